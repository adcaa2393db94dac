/*
 * Produces IFirebaseManager for Dagger by passing an AnalyticsManager and a ZeroPrefsManager to
 * ManagerModule.provideFirebaseManager. The factory keeps only the two providers, and each get
 * call asks both for a value and invokes the module again. The static method lets callers that
 * already hold both dependencies skip the providers.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.IFirebaseManager;
import inc.zerofinancial.level.manager.AnalyticsManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideFirebaseManagerFactory implements Factory<IFirebaseManager> {
  private final Provider<AnalyticsManager> analyticsManagerProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public ManagerModule_ProvideFirebaseManagerFactory(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IFirebaseManager get() {
    // The analytics provider is queried before the prefs provider, matching the module's parameter
    // order.
    return provideFirebaseManager(analyticsManagerProvider.get(), prefsManagerProvider.get());
  }

  public static ManagerModule_ProvideFirebaseManagerFactory create(
      Provider<AnalyticsManager> analyticsManagerProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new ManagerModule_ProvideFirebaseManagerFactory(analyticsManagerProvider, prefsManagerProvider);
  }

  public static IFirebaseManager provideFirebaseManager(AnalyticsManager analyticsManager,
      ZeroPrefsManager prefsManager) {
    // A null result from the module is turned into a NullPointerException, so the returned manager
    // is never null.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideFirebaseManager(analyticsManager, prefsManager));
  }
}
