/*
 * Produces EnableBiometricsViewModelImpl instances from five providers: coroutine context,
 * biometrics manager, preferences manager, onboarding step manager and onboarding analytics
 * service. create only stores the providers. get resolves each provider once, left to right, and
 * forwards the values to newInstance, which calls the constructor in the same argument order.
 * Because resolution happens inside get, each call yields a separate view model, and any provider
 * failure surfaces there rather than when the factory is created.
 */
package inc.zerofinancial.level.app.ui.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.onboarding.IOnboardingAnalyticsService;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.manager.IBiometricsManager;
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class EnableBiometricsViewModelImpl_Factory implements Factory<EnableBiometricsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IBiometricsManager> biometricsManagerProvider;

  /**
   * Supplies the preferences manager handed to the view model as its third argument.
   */
  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<OnBoardingStepManager> onBoardingStepManagerProvider;

  private final Provider<IOnboardingAnalyticsService> analyticsServiceProvider;

  public EnableBiometricsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IBiometricsManager> biometricsManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.biometricsManagerProvider = biometricsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.onBoardingStepManagerProvider = onBoardingStepManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public EnableBiometricsViewModelImpl get() {
    // Providers are resolved in field order before the constructor runs, so a provider that throws
    // stops the view model from being built.
    return newInstance(contextProvider.get(), biometricsManagerProvider.get(), prefsManagerProvider.get(), onBoardingStepManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static EnableBiometricsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IBiometricsManager> biometricsManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider) {
    return new EnableBiometricsViewModelImpl_Factory(contextProvider, biometricsManagerProvider, prefsManagerProvider, onBoardingStepManagerProvider, analyticsServiceProvider);
  }

  /**
   * Static path for callers that already hold all five dependencies; it performs no provider
   * lookups.
   */
  public static EnableBiometricsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IBiometricsManager biometricsManager, ZeroPrefsManager prefsManager,
      OnBoardingStepManager onBoardingStepManager, IOnboardingAnalyticsService analyticsService) {
    return new EnableBiometricsViewModelImpl(contextProvider, biometricsManager, prefsManager, onBoardingStepManager, analyticsService);
  }
}
