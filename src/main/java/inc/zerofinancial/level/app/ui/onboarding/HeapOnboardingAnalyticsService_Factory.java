/*
 * Creates HeapOnboardingAnalyticsService objects from a ZeroPrefsManager provider. create only
 * stores the provider. get() reads the provider on every call and passes the manager to
 * newInstance, which calls the constructor, so each get() builds a new service. newInstance also
 * serves callers that already hold a manager and need no provider.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class HeapOnboardingAnalyticsService_Factory implements Factory<HeapOnboardingAnalyticsService> {
  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public HeapOnboardingAnalyticsService_Factory(Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public HeapOnboardingAnalyticsService get() {
    return newInstance(prefsManagerProvider.get());
  }

  public static HeapOnboardingAnalyticsService_Factory create(
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new HeapOnboardingAnalyticsService_Factory(prefsManagerProvider);
  }

  public static HeapOnboardingAnalyticsService newInstance(ZeroPrefsManager prefsManager) {
    return new HeapOnboardingAnalyticsService(prefsManager);
  }
}
