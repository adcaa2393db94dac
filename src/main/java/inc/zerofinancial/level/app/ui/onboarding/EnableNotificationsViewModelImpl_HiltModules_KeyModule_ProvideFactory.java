/*
 * Exposes KeyModule's constant true for EnableNotificationsViewModelImpl as a Factory<Boolean>,
 * forwarding each get() to KeyModule.provide().
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class EnableNotificationsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static EnableNotificationsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return EnableNotificationsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Lazily created on first use of this nested class, so create() always hands back the same
   * stateless factory.
   */
  private static final class InstanceHolder {
    static final EnableNotificationsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new EnableNotificationsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
