/*
 * Supplies the constant true from WhatIsNewViewModellImpl_HiltModules.KeyModule as a Dagger
 * Factory of Boolean. create returns one shared instance, and get boxes the static provide result.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class WhatIsNewViewModellImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatIsNewViewModellImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhatIsNewViewModellImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The nested holder class is initialized only on first use by create, so the single instance is
   * built lazily and exactly once through Java class loading.
   */
  private static final class InstanceHolder {
    static final WhatIsNewViewModellImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatIsNewViewModellImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
