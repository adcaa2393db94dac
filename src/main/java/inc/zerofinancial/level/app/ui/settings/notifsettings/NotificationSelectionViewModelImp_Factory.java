/*
 * Creates NotificationSelectionViewModelImp for Dagger. It passes six dependencies to the
 * constructor, then sets the recycler adapter through the base recycler view model's static
 * injector. The seven provider fields are fixed at construction, and each get() pulls one value
 * from every one of them, so repeated calls can yield distinct view models if the providers are
 * unscoped. create builds the factory from providers, and newInstance builds the bare object from
 * ready values.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroPushManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

@SuppressWarnings("unchecked")
public final class NotificationSelectionViewModelImp_Factory implements Factory<NotificationSelectionViewModelImp> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPushManager> zeroPushManagerProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public NotificationSelectionViewModelImp_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.zeroPushManagerProvider = zeroPushManagerProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.notifUseCasesProvider = notifUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public NotificationSelectionViewModelImp get() {
    // The argument order must follow the constructor exactly: context, shared state manager, push
    // manager, product use cases, notification use cases, then prefs manager. Reordering providers
    // of the same type would silently swap values.
    NotificationSelectionViewModelImp instance = newInstance(contextProvider.get(), sharedStateManagerProvider.get(), zeroPushManagerProvider.get(), productUseCasesProvider.get(), notifUseCasesProvider.get(), prefsManagerProvider.get());
    // The adapter is injected after construction, so the constructor cannot rely on it; it is only
    // guaranteed once get() returns.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static NotificationSelectionViewModelImp_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new NotificationSelectionViewModelImp_Factory(contextProvider, sharedStateManagerProvider, zeroPushManagerProvider, productUseCasesProvider, notifUseCasesProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * Returns a view model with no adapter. Callers that bypass get() need to run
   * NotificationSelectionViewModelImp_MembersInjector, or set the adapter some other way, before
   * using it.
   */
  public static NotificationSelectionViewModelImp newInstance(ICoroutineContextProvider ctx,
      ZeroSharedStateManager sharedStateManager, ZeroPushManager zeroPushManager,
      IProductUseCases productUseCases, IPushNotifUseCases notifUseCases,
      ZeroPrefsManager prefsManager) {
    return new NotificationSelectionViewModelImp(ctx, sharedStateManager, zeroPushManager, productUseCases, notifUseCases, prefsManager);
  }
}
