/*
 * Builds OnboardingStepViewModelImpl from a single coroutine context provider. create wraps the
 * provider. get() reads the provider on each call and hands the value to newInstance, which calls
 * the constructor, so every get() yields a separate view model. newInstance also serves code that
 * already holds a context provider.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;

public final class OnboardingStepViewModelImpl_Factory implements Factory<OnboardingStepViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  public OnboardingStepViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public OnboardingStepViewModelImpl get() {
    return newInstance(contextProvider.get());
  }

  public static OnboardingStepViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider) {
    return new OnboardingStepViewModelImpl_Factory(contextProvider);
  }

  public static OnboardingStepViewModelImpl newInstance(ICoroutineContextProvider contextProvider) {
    return new OnboardingStepViewModelImpl(contextProvider);
  }
}
