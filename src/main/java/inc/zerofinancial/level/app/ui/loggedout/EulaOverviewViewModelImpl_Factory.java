/*
 * Builds EulaOverviewViewModelImpl objects from a coroutine context provider and a prefs manager
 * provider. get() reads both and passes the values to newInstance, which calls the constructor.
 * create wraps the providers in a new factory.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class EulaOverviewViewModelImpl_Factory implements Factory<EulaOverviewViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public EulaOverviewViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public EulaOverviewViewModelImpl get() {
    // Both providers are read on every call, context first, with nothing set on the object
    // afterwards.
    return newInstance(contextProvider.get(), prefsManagerProvider.get());
  }

  public static EulaOverviewViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new EulaOverviewViewModelImpl_Factory(contextProvider, prefsManagerProvider);
  }

  /**
   * Builds the view model directly from given values, with no provider involved.
   */
  public static EulaOverviewViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroPrefsManager prefsManager) {
    return new EulaOverviewViewModelImpl(contextProvider, prefsManager);
  }
}
