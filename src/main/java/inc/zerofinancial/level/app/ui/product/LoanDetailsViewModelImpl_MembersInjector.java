/*
 * Fills the injected members of an already constructed LoanDetailsViewModelImpl. It takes a
 * DynamicRecyclerAdapter from its provider and passes it to the base recycler view model's
 * injector, which sets the adapter on the instance.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class LoanDetailsViewModelImpl_MembersInjector implements MembersInjector<LoanDetailsViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public LoanDetailsViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<LoanDetailsViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new LoanDetailsViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(LoanDetailsViewModelImpl instance) {
    // The provider is asked on every injection, so the provider decides whether the adapter is
    // shared or new.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
