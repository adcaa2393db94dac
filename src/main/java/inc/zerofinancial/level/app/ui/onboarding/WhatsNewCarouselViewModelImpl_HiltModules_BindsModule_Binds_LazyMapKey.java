/*
 * Records the fully qualified name of WhatsNewCarouselViewModelImpl as a string map key for the
 * binds entry, so the key needs no loaded class.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class WhatsNewCarouselViewModelImpl_HiltModules_BindsModule_Binds_LazyMapKey {
  static WhatsNewCarouselViewModelImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.onboarding.WhatsNewCarouselViewModelImpl";
}
