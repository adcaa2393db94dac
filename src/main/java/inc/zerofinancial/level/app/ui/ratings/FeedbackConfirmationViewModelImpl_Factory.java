/*
 * Builds FeedbackConfirmationViewModelImpl objects for Dagger: create wraps a coroutine-context
 * provider, get resolves it, and newInstance runs the constructor, so callers that already hold a
 * plain context can skip the provider.
 */
package inc.zerofinancial.level.app.ui.ratings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;

public final class FeedbackConfirmationViewModelImpl_Factory implements Factory<FeedbackConfirmationViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  public FeedbackConfirmationViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FeedbackConfirmationViewModelImpl get() {
    // The provider is resolved on each call and nothing is cached here, so every get yields a
    // distinct view model.
    return newInstance(contextProvider.get());
  }

  public static FeedbackConfirmationViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider) {
    return new FeedbackConfirmationViewModelImpl_Factory(contextProvider);
  }

  public static FeedbackConfirmationViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider) {
    return new FeedbackConfirmationViewModelImpl(contextProvider);
  }
}
