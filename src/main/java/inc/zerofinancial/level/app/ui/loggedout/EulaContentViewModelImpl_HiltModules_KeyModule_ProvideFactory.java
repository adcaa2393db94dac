/*
 * Supplies the Boolean for EulaContentViewModelImpl's key set entry by delegating to
 * KeyModule.provide, through one shared factory object.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;

public final class EulaContentViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EulaContentViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    // The holder class is initialised on first access, so the single instance is created lazily
    // and once.
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EulaContentViewModelImpl_HiltModules.KeyModule.provide();
  }

  private static final class InstanceHolder {
    static final EulaContentViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EulaContentViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
