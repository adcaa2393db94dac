/*
 * Fills the injected members of an already constructed ProductOverviewViewModelImpl by taking a
 * DynamicRecyclerAdapter from its provider and passing it to the base recycler view model's
 * injector. This performs the same step that ProductOverviewViewModelImpl_Factory.get runs after
 * construction.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class ProductOverviewViewModelImpl_MembersInjector implements MembersInjector<ProductOverviewViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public ProductOverviewViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<ProductOverviewViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new ProductOverviewViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(ProductOverviewViewModelImpl instance) {
    // The provider is asked on every injection, so injecting twice sets whatever adapter the
    // provider returns the second time.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
