/*
 * Holds the class name string that serves as the lazy key of the Binds entry, and a typed field
 * that references the view model class.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class OnboardingStepViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static OnboardingStepViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.onboarding.OnboardingStepViewModelImpl";
}
