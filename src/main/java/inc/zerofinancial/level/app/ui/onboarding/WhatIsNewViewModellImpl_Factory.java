/*
 * Builds WhatIsNewViewModellImpl in two steps. First, the constructor receives the coroutine
 * context provider, the shared state manager and the prefs manager. Then the recycler adapter is
 * set on the new instance through BaseRecyclerViewModelImpl_MembersInjector. create only stores
 * the four providers. Each get() reads all of them and returns a new view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class WhatIsNewViewModellImpl_Factory implements Factory<WhatIsNewViewModellImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public WhatIsNewViewModellImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * The adapter is assigned only after the constructor returns. Any code that runs during
   * construction sees the adapter field before injection, not the provided DynamicRecyclerAdapter.
   */
  @Override
  public WhatIsNewViewModellImpl get() {
    WhatIsNewViewModellImpl instance = newInstance(contextProvider.get(), sharedStateManagerProvider.get(), prefsManagerProvider.get());
    // Uses the base class's static setter, because the adapter field belongs to
    // BaseRecyclerViewModelImpl rather than being a constructor parameter.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static WhatIsNewViewModellImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new WhatIsNewViewModellImpl_Factory(contextProvider, sharedStateManagerProvider, prefsManagerProvider, adapterProvider);
  }

  /**
   * Calls only the constructor with the three arguments. The adapter is not set here, so callers
   * that use newInstance directly must call injectAdapter themselves to get the same result as
   * get().
   */
  public static WhatIsNewViewModellImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroSharedStateManager sharedStateManager, ZeroPrefsManager prefsManager) {
    return new WhatIsNewViewModellImpl(contextProvider, sharedStateManager, prefsManager);
  }
}
