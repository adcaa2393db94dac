/*
 * Builds IBiometricsManager for Dagger from three dependencies: a Context, a ZeroPrefsManager and
 * an IKeyGuardManager. The QualifierMetadata annotation records that the Context is the Hilt
 * application context. get pulls one value from each provider and passes them to the static
 * provideBiometricsManager, which forwards them to ManagerModule and rejects a null result.
 */
package inc.zerofinancial.level.domain.di;

import android.content.Context;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.IBiometricsManager;
import inc.zerofinancial.level.domain.manager.IKeyGuardManager;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

@QualifierMetadata("dagger.hilt.android.qualifiers.ApplicationContext")
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class ManagerModule_ProvideBiometricsManagerFactory implements Factory<IBiometricsManager> {
  private final Provider<Context> contextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<IKeyGuardManager> keyGuardManagerProvider;

  public ManagerModule_ProvideBiometricsManagerFactory(Provider<Context> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IKeyGuardManager> keyGuardManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.keyGuardManagerProvider = keyGuardManagerProvider;
  }

  @Override
  public IBiometricsManager get() {
    // The three providers are queried in argument order on each call, and no result is kept
    // between calls.
    return provideBiometricsManager(contextProvider.get(), prefsManagerProvider.get(), keyGuardManagerProvider.get());
  }

  public static ManagerModule_ProvideBiometricsManagerFactory create(
      Provider<Context> contextProvider, Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<IKeyGuardManager> keyGuardManagerProvider) {
    return new ManagerModule_ProvideBiometricsManagerFactory(contextProvider, prefsManagerProvider, keyGuardManagerProvider);
  }

  public static IBiometricsManager provideBiometricsManager(Context context,
      ZeroPrefsManager prefsManager, IKeyGuardManager keyGuardManager) {
    // A null return from the module becomes a NullPointerException here instead of a null value in
    // the graph.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideBiometricsManager(context, prefsManager, keyGuardManager));
  }
}
