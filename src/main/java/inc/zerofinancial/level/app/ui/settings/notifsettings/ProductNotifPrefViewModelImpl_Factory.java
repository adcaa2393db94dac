/*
 * Builds ProductNotifPrefViewModelImpl for Dagger. The constructor takes just three dependencies:
 * context, shared state and notification use cases. The recycler adapter is then set through the
 * base recycler view model's injector. Each get() draws one value from each of the four providers.
 * create wraps providers into a factory, and newInstance constructs the object from ready values.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

@SuppressWarnings("unchecked")
public final class ProductNotifPrefViewModelImpl_Factory implements Factory<ProductNotifPrefViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public ProductNotifPrefViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.notifUseCasesProvider = notifUseCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public ProductNotifPrefViewModelImpl get() {
    // Values must follow the constructor's parameter order of context, shared state manager, then
    // notification use cases.
    ProductNotifPrefViewModelImpl instance = newInstance(contextProvider.get(), sharedStateManagerProvider.get(), notifUseCasesProvider.get());
    // Set after construction, so the adapter is not yet available inside the constructor.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static ProductNotifPrefViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new ProductNotifPrefViewModelImpl_Factory(contextProvider, sharedStateManagerProvider, notifUseCasesProvider, adapterProvider);
  }

  /**
   * Returns the view model without an adapter; callers using it directly must set one themselves.
   */
  public static ProductNotifPrefViewModelImpl newInstance(ICoroutineContextProvider ctx,
      ZeroSharedStateManager sharedStateManager, IPushNotifUseCases notifUseCases) {
    return new ProductNotifPrefViewModelImpl(ctx, sharedStateManager, notifUseCases);
  }
}
