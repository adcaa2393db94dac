/*
 * Exposes KeyModule.provide as a Factory of Boolean that always yields true. create returns one
 * shared instance kept in a nested holder class, which Java initializes only on first use.
 */
package inc.zerofinancial.level.app.ui.security;

import dagger.internal.Factory;

public final class UpdateAppViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static UpdateAppViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return UpdateAppViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final UpdateAppViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new UpdateAppViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
