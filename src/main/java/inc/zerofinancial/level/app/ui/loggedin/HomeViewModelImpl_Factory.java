/*
 * Builds HomeViewModelImpl instances for Dagger in two steps. First the constructor receives
 * fifteen dependencies. Then the DynamicRecyclerAdapter is set as a member through the base
 * recycler view model's injector. create stores sixteen providers, and each get() asks every one
 * of them for a value, constructs the view model through newInstance and injects the adapter
 * before returning it. newInstance alone returns a view model without an injected adapter.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.ui.onboarding.IOnboardingAnalyticsService;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.manager.IBiometricsManager;
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager;
import inc.zerofinancial.level.domain.usecases.ICustomerGraphQLUseCases;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;
import inc.zerofinancial.level.domain.usecasesexternal.IMarketContentUseCases;
import inc.zerofinancial.level.manager.ZeroConnectivityManager;
import inc.zerofinancial.level.manager.ZeroGatewayManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroPushManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

/**
 * Implements Dagger's Factory so that Hilt can request new HomeViewModelImpl objects through
 * get(). The class keeps no state other than its providers.
 */
public final class HomeViewModelImpl_Factory implements Factory<HomeViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<ICustomerGraphQLUseCases> customerUseCasesProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  private final Provider<IMarketContentUseCases> marketContentUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  /**
   * First of two ZeroGatewayManager providers. It feeds gatewayManager, the constructor's eighth
   * parameter.
   */
  private final Provider<ZeroGatewayManager> gatewayManagerProvider;

  private final Provider<OnBoardingStepManager> onBoardingStepManagerProvider;

  private final Provider<ZeroPushManager> pushManagerProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<ZeroConnectivityManager> connectivityManagerProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  private final Provider<IOnboardingAnalyticsService> analyticsServiceProvider;

  /**
   * Second ZeroGatewayManager provider, bound to the constructor's last parameter,
   * zeroGatewayManager. Each parameter keeps its own provider, so whether both return the same
   * object depends on how each one is bound.
   */
  private final Provider<ZeroGatewayManager> zeroGatewayManagerProvider;

  /**
   * Never passed to the constructor. It is used only after construction to set the adapter the
   * view model inherits from its base recycler class.
   */
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  /**
   * Only stores the providers. Nothing is resolved until get() runs, so building the factory
   * creates no dependencies.
   */
  public HomeViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<Moshi> moshiProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<IMarketContentUseCases> marketContentUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroGatewayManager> gatewayManagerProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<ZeroPushManager> pushManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroConnectivityManager> connectivityManagerProvider,
      Provider<IBiometricsManager> biometricsManagerProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.customerUseCasesProvider = customerUseCasesProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.notifUseCasesProvider = notifUseCasesProvider;
    this.marketContentUseCasesProvider = marketContentUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.gatewayManagerProvider = gatewayManagerProvider;
    this.onBoardingStepManagerProvider = onBoardingStepManagerProvider;
    this.pushManagerProvider = pushManagerProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.zeroGatewayManagerProvider = zeroGatewayManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Every call builds a new view model and queries all sixteen providers again, so the cost of
   * each call follows the cost of those providers.
   */
  @Override
  public HomeViewModelImpl get() {
    // The arguments follow the constructor's parameter order exactly. Two parameters share the
    // ZeroGatewayManager type, so swapping gatewayManagerProvider and zeroGatewayManagerProvider
    // here would still compile but would send each value to the wrong parameter.
    HomeViewModelImpl instance = newInstance(contextProvider.get(), moshiProvider.get(), customerUseCasesProvider.get(), productUseCasesProvider.get(), notifUseCasesProvider.get(), marketContentUseCasesProvider.get(), prefsManagerProvider.get(), gatewayManagerProvider.get(), onBoardingStepManagerProvider.get(), pushManagerProvider.get(), sharedStateManagerProvider.get(), connectivityManagerProvider.get(), biometricsManagerProvider.get(), analyticsServiceProvider.get(), zeroGatewayManagerProvider.get());
    // The adapter is set only after the constructor has returned. While the HomeViewModelImpl
    // constructor runs, the adapter has not yet been set on this path.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  /**
   * The argument order matches the constructor's, with adapterProvider last.
   */
  public static HomeViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider, Provider<Moshi> moshiProvider,
      Provider<ICustomerGraphQLUseCases> customerUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<IMarketContentUseCases> marketContentUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<ZeroGatewayManager> gatewayManagerProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<ZeroPushManager> pushManagerProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<ZeroConnectivityManager> connectivityManagerProvider,
      Provider<IBiometricsManager> biometricsManagerProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider,
      Provider<ZeroGatewayManager> zeroGatewayManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new HomeViewModelImpl_Factory(contextProvider, moshiProvider, customerUseCasesProvider, productUseCasesProvider, notifUseCasesProvider, marketContentUseCasesProvider, prefsManagerProvider, gatewayManagerProvider, onBoardingStepManagerProvider, pushManagerProvider, sharedStateManagerProvider, connectivityManagerProvider, biometricsManagerProvider, analyticsServiceProvider, zeroGatewayManagerProvider, adapterProvider);
  }

  /**
   * Takes the fifteen constructor dependencies but no adapter. Callers must still set the adapter
   * through BaseRecyclerViewModelImpl_MembersInjector.injectAdapter, as get() does.
   */
  public static HomeViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      Moshi moshi, ICustomerGraphQLUseCases customerUseCases, IProductUseCases productUseCases,
      IPushNotifUseCases notifUseCases, IMarketContentUseCases marketContentUseCases,
      ZeroPrefsManager prefsManager, ZeroGatewayManager gatewayManager,
      OnBoardingStepManager onBoardingStepManager, ZeroPushManager pushManager,
      ZeroSharedStateManager sharedStateManager, ZeroConnectivityManager connectivityManager,
      IBiometricsManager biometricsManager, IOnboardingAnalyticsService analyticsService,
      ZeroGatewayManager zeroGatewayManager) {
    return new HomeViewModelImpl(contextProvider, moshi, customerUseCases, productUseCases, notifUseCases, marketContentUseCases, prefsManager, gatewayManager, onBoardingStepManager, pushManager, sharedStateManager, connectivityManager, biometricsManager, analyticsService, zeroGatewayManager);
  }
}
