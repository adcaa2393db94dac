/*
 * Supplies the constant true from WhatsNewCarouselViewModelImpl_HiltModules.KeyModule as a Dagger
 * Factory of Boolean. create returns one shared instance, and get boxes the static provide result.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;

public final class WhatsNewCarouselViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static WhatsNewCarouselViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return WhatsNewCarouselViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * The holder class is initialized only when create first reads it, so the single instance is
   * built lazily and exactly once by class loading.
   */
  private static final class InstanceHolder {
    static final WhatsNewCarouselViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new WhatsNewCarouselViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
