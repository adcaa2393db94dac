/*
 * Builds NotifPrefViewModelImpl for Dagger in two steps: constructor injection of six
 * dependencies, then field injection of the recycler adapter through the base recycler view
 * model's injector. The factory holds seven providers, and each get() draws one value from every
 * one of them, so a single call returns a fully wired view model. The static create and
 * newInstance methods let a component build the factory, or the bare object, without an existing
 * factory instance.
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
public final class NotifPrefViewModelImpl_Factory implements Factory<NotifPrefViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPushManager> zeroPushManagerProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public NotifPrefViewModelImpl_Factory(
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
  public NotifPrefViewModelImpl get() {
    // The provider values must line up with the newInstance parameters in this exact order
    // (context, shared state, push manager, product use cases, notification use cases, prefs).
    // Swapping two providers of different types breaks compilation; the order itself is what keeps
    // each value in its slot.
    NotifPrefViewModelImpl instance = newInstance(contextProvider.get(), sharedStateManagerProvider.get(), zeroPushManagerProvider.get(), productUseCasesProvider.get(), notifUseCasesProvider.get(), prefsManagerProvider.get());
    // The adapter is set only after the constructor returns, so constructor code in the view model
    // cannot see it. It is present by the time get() hands the instance out.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static NotifPrefViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPushManager> zeroPushManagerProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new NotifPrefViewModelImpl_Factory(contextProvider, sharedStateManagerProvider, zeroPushManagerProvider, productUseCasesProvider, notifUseCasesProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * Calls the constructor only and leaves the adapter unset. Code that uses this method directly
   * must inject the adapter itself, for example through NotifPrefViewModelImpl_MembersInjector.
   */
  public static NotifPrefViewModelImpl newInstance(ICoroutineContextProvider ctx,
      ZeroSharedStateManager sharedStateManager, ZeroPushManager zeroPushManager,
      IProductUseCases productUseCases, IPushNotifUseCases notifUseCases,
      ZeroPrefsManager prefsManager) {
    return new NotifPrefViewModelImpl(ctx, sharedStateManager, zeroPushManager, productUseCases, notifUseCases, prefsManager);
  }
}
