/*
 * Builds EnableNotificationsViewModelImpl instances from providers of a coroutine context, an
 * onboarding step manager and an analytics service. create() or the constructor stores the three
 * providers. Each get() resolves all three and hands them to newInstance, which calls the
 * view-model constructor, so every call yields a new view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager;

public final class EnableNotificationsViewModelImpl_Factory implements Factory<EnableNotificationsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<OnBoardingStepManager> onBoardingStepManagerProvider;

  private final Provider<IOnboardingAnalyticsService> analyticsServiceProvider;

  public EnableNotificationsViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider) {
    this.contextProvider = contextProvider;
    this.onBoardingStepManagerProvider = onBoardingStepManagerProvider;
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public EnableNotificationsViewModelImpl get() {
    // Argument order follows the view-model constructor: context, then step manager, then
    // analytics service.
    return newInstance(contextProvider.get(), onBoardingStepManagerProvider.get(), analyticsServiceProvider.get());
  }

  public static EnableNotificationsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<OnBoardingStepManager> onBoardingStepManagerProvider,
      Provider<IOnboardingAnalyticsService> analyticsServiceProvider) {
    return new EnableNotificationsViewModelImpl_Factory(contextProvider, onBoardingStepManagerProvider, analyticsServiceProvider);
  }

  /**
   * Lets a caller with resolved dependencies build the view model directly, bypassing the
   * providers.
   */
  public static EnableNotificationsViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider, OnBoardingStepManager onBoardingStepManager,
      IOnboardingAnalyticsService analyticsService) {
    return new EnableNotificationsViewModelImpl(contextProvider, onBoardingStepManager, analyticsService);
  }
}
