/*
 * Builds FeedbackListViewModelImpl objects for Dagger from two providers, a coroutine-context
 * provider and a ZeroPrefsManager provider; create stores them, get resolves both, and newInstance
 * passes them to the constructor in that order.
 */
package inc.zerofinancial.level.app.ui.ratings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class FeedbackListViewModelImpl_Factory implements Factory<FeedbackListViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public FeedbackListViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public FeedbackListViewModelImpl get() {
    // Both providers are resolved on every call and nothing is cached here, so each get returns a
    // new view model; whether the two dependencies are shared depends on their own bindings.
    return newInstance(contextProvider.get(), prefsManagerProvider.get());
  }

  public static FeedbackListViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new FeedbackListViewModelImpl_Factory(contextProvider, prefsManagerProvider);
  }

  public static FeedbackListViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroPrefsManager prefsManager) {
    return new FeedbackListViewModelImpl(contextProvider, prefsManager);
  }
}
