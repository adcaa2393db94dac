/*
 * Adapts KeyModule.provide to a Dagger Factory<Boolean>; get and the static provide both yield
 * true.
 */
package inc.zerofinancial.level.app.ui.ratings;

import dagger.internal.Factory;

public final class ReviewUsViewModelImpl_HiltModules_KeyModule_ProvideFactory implements Factory<Boolean> {
  @Override
  public Boolean get() {
    return provide();
  }

  public static ReviewUsViewModelImpl_HiltModules_KeyModule_ProvideFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static boolean provide() {
    return ReviewUsViewModelImpl_HiltModules.KeyModule.provide();
  }

  /**
   * Loaded on the first create call, giving one stateless shared instance built lazily and exactly
   * once under JVM class-initialization locking.
   */
  private static final class InstanceHolder {
    static final ReviewUsViewModelImpl_HiltModules_KeyModule_ProvideFactory INSTANCE = new ReviewUsViewModelImpl_HiltModules_KeyModule_ProvideFactory();
  }
}
