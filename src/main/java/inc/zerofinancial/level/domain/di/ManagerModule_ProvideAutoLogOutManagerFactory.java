/*
 * Supplies IAutoLogOutManager instances to Dagger by delegating to
 * ManagerModule.provideAutoLogOutManager with a ZeroPrefsManager drawn from the injected provider.
 * Each get call fetches the prefs manager again and calls the module again. This class keeps no
 * instance between calls.
 */
package inc.zerofinancial.level.domain.di;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import dagger.internal.QualifierMetadata;

import inc.zerofinancial.level.domain.manager.IAutoLogOutManager;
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
public final class ManagerModule_ProvideAutoLogOutManagerFactory implements Factory<IAutoLogOutManager> {
  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public ManagerModule_ProvideAutoLogOutManagerFactory(
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public IAutoLogOutManager get() {
    return provideAutoLogOutManager(prefsManagerProvider.get());
  }

  public static ManagerModule_ProvideAutoLogOutManagerFactory create(
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new ManagerModule_ProvideAutoLogOutManagerFactory(prefsManagerProvider);
  }

  public static IAutoLogOutManager provideAutoLogOutManager(ZeroPrefsManager prefsManager) {
    // checkNotNullFromProvides throws NullPointerException if the module method returns null, so
    // callers never receive null from this method.
    return Preconditions.checkNotNullFromProvides(ManagerModule.INSTANCE.provideAutoLogOutManager(prefsManager));
  }
}
