/*
 * Builds ProductOverviewViewModelImpl for Dagger in two steps. It first constructs the view model
 * with the coroutine context provider and product use cases, then injects a DynamicRecyclerAdapter
 * through the base recycler view model's injector. create stores the three providers, and get runs
 * both steps and returns the finished instance.
 */
package inc.zerofinancial.level.app.ui.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;

public final class ProductOverviewViewModelImpl_Factory implements Factory<ProductOverviewViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> useCasesProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public ProductOverviewViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> useCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.useCasesProvider = useCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductOverviewViewModelImpl get() {
    // The adapter is not a constructor argument, so the instance lacks it until the next line sets
    // it.
    ProductOverviewViewModelImpl instance = newInstance(contextProvider.get(), useCasesProvider.get());
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static ProductOverviewViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> useCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new ProductOverviewViewModelImpl_Factory(contextProvider, useCasesProvider, adapterProvider);
  }

  /**
   * This method only constructs the view model, so callers of newInstance must inject the adapter
   * themselves, as get does.
   */
  public static ProductOverviewViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases useCases) {
    return new ProductOverviewViewModelImpl(contextProvider, useCases);
  }
}
