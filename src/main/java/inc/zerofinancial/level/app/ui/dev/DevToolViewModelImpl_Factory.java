/*
 * Builds DevToolViewModelImpl instances for Dagger in two stages. First, get() pulls ten
 * dependencies from their providers and passes them to the constructor through newInstance. Then
 * it sets the inherited adapter field through
 * BaseRecyclerViewModelImpl_MembersInjector.injectAdapter. The eleven providers are fixed at
 * construction and reused for every get(), so each call yields a fresh view model whose
 * dependencies come from whatever those providers return at that moment. create() and
 * newInstance() are static entry points for building the factory or the bare object directly.
 */
package inc.zerofinancial.level.app.ui.dev;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.manager.DevStateManager;
import inc.zerofinancial.level.domain.manager.LoginStateManager;
import inc.zerofinancial.level.domain.usecases.ITrxUseCases;
import inc.zerofinancial.level.domain.usecases.IUserIdentityUseCases;
import inc.zerofinancial.level.domain.usecases.IUserUseCases;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroUserManager;

public final class DevToolViewModelImpl_Factory implements Factory<DevToolViewModelImpl> {
  /**
   * Supplies the coroutine context provider, which is separate from androidContextProvider, the
   * source of the Android Context.
   */
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<Context> androidContextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<ZeroUserManager> userManagerProvider;

  private final Provider<ZeroGatewayManager> gatewayManagerProvider;

  private final Provider<DevStateManager> devStateManagerProvider;

  private final Provider<LoginStateManager> loginStateProvider;

  private final Provider<IUserUseCases> userUseCasesProvider;

  private final Provider<IUserIdentityUseCases> userIdentityUseCasesProvider;

  private final Provider<ITrxUseCases> trxUseCasesProvider;

  /**
   * This is the only provider not passed to the constructor, because its value is written into a
   * field after construction.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  /**
   * Stores the providers without calling them, so no dependency is resolved until get() runs.
   */
  public DevToolViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<Context> androidContextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroUserManager> userManagerProvider,
      Provider<ZeroGatewayManager> gatewayManagerProvider,
      Provider<DevStateManager> devStateManagerProvider,
      Provider<LoginStateManager> loginStateProvider,
      Provider<IUserUseCases> userUseCasesProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.androidContextProvider = androidContextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.userManagerProvider = userManagerProvider;
    this.gatewayManagerProvider = gatewayManagerProvider;
    this.devStateManagerProvider = devStateManagerProvider;
    this.loginStateProvider = loginStateProvider;
    this.userUseCasesProvider = userUseCasesProvider;
    this.userIdentityUseCasesProvider = userIdentityUseCasesProvider;
    this.trxUseCasesProvider = trxUseCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public DevToolViewModelImpl get() {
    // Each of the ten providers is asked once per call, in constructor parameter order, so one
    // get() produces exactly one new view model.
    DevToolViewModelImpl instance = newInstance(contextProvider.get(), androidContextProvider.get(), prefsManagerProvider.get(), userManagerProvider.get(), gatewayManagerProvider.get(), devStateManagerProvider.get(), loginStateProvider.get(), userUseCasesProvider.get(), userIdentityUseCasesProvider.get(), trxUseCasesProvider.get());
    // The adapter is set only after the constructor returns, so code running during construction
    // cannot rely on adapter; it is usable once get() has finished.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * Takes the same eleven providers in the same order as the constructor and only wraps them.
   */
  public static DevToolViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<Context> androidContextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroUserManager> userManagerProvider,
      Provider<ZeroGatewayManager> gatewayManagerProvider,
      Provider<DevStateManager> devStateManagerProvider,
      Provider<LoginStateManager> loginStateProvider,
      Provider<IUserUseCases> userUseCasesProvider,
      Provider<IUserIdentityUseCases> userIdentityUseCasesProvider,
      Provider<ITrxUseCases> trxUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new DevToolViewModelImpl_Factory(contextProvider, androidContextProvider, prefsManagerProvider, userManagerProvider, gatewayManagerProvider, devStateManagerProvider, loginStateProvider, userUseCasesProvider, userIdentityUseCasesProvider, trxUseCasesProvider, adapterProvider);
  }

  /**
   * A view model from this method has no adapter until injectAdapter or
   * DevToolViewModelImpl_MembersInjector sets it.
   */
  public static DevToolViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      Context androidContext, ZeroPrefsManager prefsManager, ZeroUserManager userManager,
      ZeroGatewayManager gatewayManager, DevStateManager devStateManager,
      LoginStateManager loginState, IUserUseCases userUseCases,
      IUserIdentityUseCases userIdentityUseCases, ITrxUseCases trxUseCases) {
    return new DevToolViewModelImpl(contextProvider, androidContext, prefsManager, userManager, gatewayManager, devStateManager, loginState, userUseCases, userIdentityUseCases, trxUseCases);
  }
}
