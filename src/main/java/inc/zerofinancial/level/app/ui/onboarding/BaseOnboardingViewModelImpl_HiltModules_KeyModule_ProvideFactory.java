/*
 * Exposes KeyModule's constant true as a Factory<Boolean>, delegating each get() to
 * KeyModule.provide() through the static provide().
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class BaseOnboardingViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static BaseOnboardingViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return BaseOnboardingViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Holder idiom: the JVM creates INSTANCE on first use of this nested class, so create() always
   * returns one shared, stateless factory.
   */
  private static final class InstanceHolder {
    static final BaseOnboardingViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new BaseOnboardingViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
