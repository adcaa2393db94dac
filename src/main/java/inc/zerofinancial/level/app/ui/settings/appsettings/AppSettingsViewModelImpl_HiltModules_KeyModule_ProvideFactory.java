/*
 * Exposes KeyModule.provide as a Dagger factory that always yields true. create returns one shared
 * instance from a holder class, which the JVM initialises on first access. Every caller therefore
 * gets the same stateless factory.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings;

import dagger.internal.Factory;

public final class AppSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static AppSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return AppSettingsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final AppSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new AppSettingsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
