/*
 * Exposes KeyModule.provide as a Factory of Boolean that always yields true. create returns one
 * shared instance kept in a nested holder class, which Java initializes only on first use.
 */
package inc.zerofinancial.level.app.ui.security;

import dagger.internal.Factory;

public final class BiometricsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BiometricsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BiometricsViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final BiometricsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BiometricsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
