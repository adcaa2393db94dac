/*
 * Supplies WelcomeViewModelImpl's key set entry: get and provide both return KeyModule.provide's
 * value, true. The create method always returns one shared instance, built when the nested holder
 * class is first loaded.
 */
package inc.zerofinancial.level.app.ui.welcome;

import dagger.internal.Factory;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class WelcomeViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WelcomeViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WelcomeViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final WelcomeViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new WelcomeViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
