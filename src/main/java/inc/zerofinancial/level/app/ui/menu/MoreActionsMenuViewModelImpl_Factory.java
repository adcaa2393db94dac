/*
 * Builds MoreActionsMenuViewModelImpl instances for Dagger in two steps. get first constructs the
 * view model through newInstance, passing a coroutine context provider, product use cases and a
 * prefs manager. It then sets a DynamicRecyclerAdapter on the new instance through
 * BaseRecyclerViewModelImpl_MembersInjector. Every get call creates a new view model and queries
 * all four providers again.
 */
package inc.zerofinancial.level.app.ui.menu;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class MoreActionsMenuViewModelImpl_Factory implements Factory<MoreActionsMenuViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public MoreActionsMenuViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public MoreActionsMenuViewModelImpl get() {
    // Constructor arguments are resolved and the constructor runs before the adapter is injected,
    // so code in the view model's constructor cannot yet use the adapter.
    MoreActionsMenuViewModelImpl instance = newInstance(contextProvider.get(), productUseCasesProvider.get(), prefsManagerProvider.get());
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static MoreActionsMenuViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new MoreActionsMenuViewModelImpl_Factory(contextProvider, productUseCasesProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * newInstance only constructs the object; the adapter injection that get adds is not applied
   * here.
   */
  public static MoreActionsMenuViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases productUseCases, ZeroPrefsManager prefsManager) {
    return new MoreActionsMenuViewModelImpl(contextProvider, productUseCases, prefsManager);
  }
}
