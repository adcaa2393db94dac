/*
 * Holds the class name string used as the lazy key for the KeyModule entry, plus a typed field
 * that references the view model class.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class OnboardingStepViewModelImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static OnboardingStepViewModelImpl keepFieldType;

  public static String lazyClassKeyName =
      "inc.zerofinancial.level.app.ui.onboarding.OnboardingStepViewModelImpl";
}
