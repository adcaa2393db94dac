/*
 * Sets the DynamicRecyclerAdapter on an existing CreditCardTrxListViewModelImpl by delegating to
 * the base class's member injector. This is the same step
 * CreditCardTrxListViewModelImpl_Factory.get() runs after construction.
 */
package inc.zerofinancial.level.app.ui.trx;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class CreditCardTrxListViewModelImpl_MembersInjector implements MembersInjector<CreditCardTrxListViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public CreditCardTrxListViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<CreditCardTrxListViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new CreditCardTrxListViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(CreditCardTrxListViewModelImpl instance) {
    // A new get() on each call, so each instance receives whatever the adapter provider yields at
    // that moment.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
