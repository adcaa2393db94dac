/*
 * Holds BaseOnboardingViewModelImpl's fully qualified class name as the string form of its
 * ViewModel binding key.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class BaseOnboardingViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static BaseOnboardingViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.onboarding.BaseOnboardingViewModelImpl";
}
