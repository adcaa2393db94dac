/*
 * Wraps KeyModule's constant true as a Dagger Factory. create hands out one shared instance, and
 * get delegates through provide to KeyModule.provide.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class OnboardingStepViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static OnboardingStepViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return OnboardingStepViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class builds the single instance lazily, on the first call to create. Java class
   * initialization makes that instance visible safely to every thread.
   */
  private static final class InstanceHolder {
    static final OnboardingStepViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new OnboardingStepViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
