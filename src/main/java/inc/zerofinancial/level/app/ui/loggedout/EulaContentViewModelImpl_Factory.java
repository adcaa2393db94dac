/*
 * Builds EulaContentViewModelImpl objects from three providers: coroutine context, prefs manager
 * and gateway manager. get() reads each provider once and passes the values to newInstance, which
 * calls the constructor. create wraps the providers in a new factory without reading them. No
 * member is set after construction.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class EulaContentViewModelImpl_Factory implements Factory<EulaContentViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ZeroGatewayManager> zeroGatewayManagerProvider;

  public EulaContentViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.zeroGatewayManagerProvider = zeroGatewayManagerProvider;
  }

  @Override
  public EulaContentViewModelImpl get() {
    // Arguments are read left to right, so the context provider is read first and the gateway
    // provider last. A provider that throws stops construction before any later provider is read.
    return newInstance(contextProvider.get(), prefsManagerProvider.get(), zeroGatewayManagerProvider.get());
  }

  public static EulaContentViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider) {
    return new EulaContentViewModelImpl_Factory(contextProvider, prefsManagerProvider, zeroGatewayManagerProvider);
  }

  /**
   * Builds the view model directly from given values, with no provider involved.
   */
  public static EulaContentViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroPrefsManager prefsManager, ZeroGatewayManager zeroGatewayManager) {
    return new EulaContentViewModelImpl(contextProvider, prefsManager, zeroGatewayManager);
  }
}
