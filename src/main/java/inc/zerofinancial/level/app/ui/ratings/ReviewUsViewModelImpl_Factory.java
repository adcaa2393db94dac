/*
 * Supplies ReviewUsViewModelImpl objects to Dagger: create keeps a coroutine-context provider and
 * a ZeroPrefsManager provider, get resolves both, and newInstance hands them to the constructor,
 * so code that already has the two values can skip the providers.
 */
package inc.zerofinancial.level.app.ui.ratings;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class ReviewUsViewModelImpl_Factory implements Factory<ReviewUsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public ReviewUsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public ReviewUsViewModelImpl get() {
    // Nothing is cached, so each get asks both providers again and returns a fresh view model.
    return newInstance(contextProvider.get(), prefsManagerProvider.get());
  }

  public static ReviewUsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new ReviewUsViewModelImpl_Factory(contextProvider, prefsManagerProvider);
  }

  public static ReviewUsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroPrefsManager prefsManager) {
    return new ReviewUsViewModelImpl(contextProvider, prefsManager);
  }
}
