/*
 * Provides KeyModule's constant true value through a Factory. create() shares one stateless
 * instance, and each get() delegates to the static provide().
 */
package inc.zerofinancial.level.app.ui.dev;

import dagger.internal.Factory;

public final class DevToolViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    // Autoboxes the primitive boolean into the Boolean that Factory<Boolean> requires.
    return provide();
  }

  public static DevToolViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return DevToolViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final DevToolViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new DevToolViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
