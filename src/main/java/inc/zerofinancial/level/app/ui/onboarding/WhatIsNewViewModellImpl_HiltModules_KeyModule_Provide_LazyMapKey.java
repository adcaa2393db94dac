/*
 * Records the fully qualified name of WhatIsNewViewModellImpl as a string map key for the key-set
 * entry, so the key needs no loaded class.
 */
package inc.zerofinancial.level.app.ui.onboarding;

public final class WhatIsNewViewModellImpl_HiltModules_KeyModule_Provide_LazyMapKey {
  static WhatIsNewViewModellImpl keepFieldType;

  public static String lazyClassKeyName = "inc.zerofinancial.level.app.ui.onboarding.WhatIsNewViewModellImpl";
}
