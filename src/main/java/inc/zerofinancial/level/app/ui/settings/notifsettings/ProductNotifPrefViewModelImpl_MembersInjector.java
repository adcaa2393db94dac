/*
 * Injects the recycler adapter into a ProductNotifPrefViewModelImpl that already exists, so it
 * runs after construction; create and the constructor only store the adapter provider, and
 * injectMembers fetches a value from it on each call.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class ProductNotifPrefViewModelImpl_MembersInjector implements MembersInjector<ProductNotifPrefViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public ProductNotifPrefViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductNotifPrefViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new ProductNotifPrefViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ProductNotifPrefViewModelImpl instance) {
    // The adapter is set through the base recycler view model's own injector, so any change to how
    // that field is injected belongs there.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
