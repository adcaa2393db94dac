/*
 * Builds WhatsNewCarouselViewModelImpl for Dagger by constructor injection of one coroutine
 * context provider. create wraps a Provider in a factory. Each get resolves that Provider and
 * passes the result to newInstance, which only calls the constructor, so no field injection
 * follows.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;

public final class WhatsNewCarouselViewModelImpl_Factory implements Factory<WhatsNewCarouselViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  public WhatsNewCarouselViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public WhatsNewCarouselViewModelImpl get() {
    // The provider is resolved on every call, and newInstance uses new, so each get returns a
    // separate view model.
    return newInstance(contextProvider.get());
  }

  public static WhatsNewCarouselViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider) {
    return new WhatsNewCarouselViewModelImpl_Factory(contextProvider);
  }

  public static WhatsNewCarouselViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider) {
    return new WhatsNewCarouselViewModelImpl(contextProvider);
  }
}
