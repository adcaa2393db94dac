/*
 * Exposes KeyModule.provide as a Dagger Factory<Boolean>; get and the static provide both delegate
 * to it and so return true.
 */
package inc.zerofinancial.level.app.ui.ratings;

import dagger.internal.Factory;

public final class FeedbackConfirmationViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static FeedbackConfirmationViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return FeedbackConfirmationViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, so the one stateless instance is built lazily and exactly
   * once under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    static final FeedbackConfirmationViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new FeedbackConfirmationViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
