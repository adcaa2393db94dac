/*
 * Sets the adapter on an existing TrxDetailViewModelImpl. The stored provider is asked once per
 * injectMembers call, and the write is delegated to the base type's injector. That is the same
 * method the factory's get uses, so field injection behaves alike on both paths.
 */
package inc.zerofinancial.level.app.ui.trx.detail;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class TrxDetailViewModelImpl_MembersInjector implements MembersInjector<TrxDetailViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public TrxDetailViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<TrxDetailViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new TrxDetailViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(TrxDetailViewModelImpl instance) {
    // Repeated calls replace the previously set adapter with a new value from the provider.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
