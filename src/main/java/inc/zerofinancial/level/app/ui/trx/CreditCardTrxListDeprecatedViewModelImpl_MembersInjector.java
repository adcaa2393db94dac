/*
 * Sets the DynamicRecyclerAdapter on an already built CreditCardTrxListDeprecatedViewModelImpl by
 * delegating to the base class's member injector. It holds one adapter provider and nothing else.
 * This is the same step the factory's get() performs after construction.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class CreditCardTrxListDeprecatedViewModelImpl_MembersInjector implements MembersInjector<CreditCardTrxListDeprecatedViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public CreditCardTrxListDeprecatedViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CreditCardTrxListDeprecatedViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new CreditCardTrxListDeprecatedViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CreditCardTrxListDeprecatedViewModelImpl instance) {
    // The provider is asked on each call, so each instance gets whatever the provider yields at
    // that moment.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
