/*
 * Builds BaseOnboardingViewModelImpl instances from seven providers. The constructor or create()
 * only stores the providers. Each get() asks every provider for a value and passes the values, in
 * constructor order, to newInstance, which calls the view-model constructor directly. Nothing is
 * cached, so every get() returns a new view model. Whether the coroutine context, managers, use
 * cases and analytics service are shared between view models depends on the providers alone.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;
import inc.zerofinancial.level.manager.ZeroSharedStateManager;

public final class BaseOnboardingViewModelImpl_Factory implements Factory<BaseOnboardingViewModelImpl> {
  /**
   * Providers are held instead of values, so no dependency is resolved until get() runs.
   */
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroSharedStateManager> sharedStateManagerProvider;

  private final Provider<OnBoardingStepManager> onBoardingStepManagerProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  private final Provider<IOnboardingAnalyticsService> analyticsServiceProvider;

  public BaseOnboardingViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.sharedStateManagerProvider = sharedStateManagerProvider;
    this.onBoardingStepManagerProvider = onBoardingStepManagerProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.notifUseCasesProvider = notifUseCasesProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public BaseOnboardingViewModelImpl get() {
    // Resolves all seven providers on every call, so two calls can receive different dependency
    // instances when a provider is unscoped.
    return newInstance(contextProvider.get(), sharedStateManagerProvider.get(), onBoardingStepManagerProvider.get(), productUseCasesProvider.get(), prefsManagerProvider.get(), notifUseCasesProvider.get(), analyticsServiceProvider.get());
  }

  /**
   * Static wrapper around the constructor; each call returns a separate factory over the same
   * providers.
   */
  public static BaseOnboardingViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroSharedStateManager> sharedStateManagerProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider) {
    return new BaseOnboardingViewModelImpl_Factory(contextProvider, sharedStateManagerProvider, onBoardingStepManagerProvider, productUseCasesProvider, prefsManagerProvider, notifUseCasesProvider, analyticsServiceProvider);
  }

  /**
   * Builds the view model from values that are already resolved, so a caller holding instances
   * instead of providers can skip get() entirely.
   */
  public static BaseOnboardingViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroSharedStateManager sharedStateManager, OnBoardingStepManager onBoardingStepManager,
      IProductUseCases productUseCases, ZeroPrefsManager prefsManager,
      IPushNotifUseCases notifUseCases, IOnboardingAnalyticsService analyticsService) {
    return new BaseOnboardingViewModelImpl(contextProvider, sharedStateManager, onBoardingStepManager, productUseCases, prefsManager, notifUseCases, analyticsService);
  }
}
