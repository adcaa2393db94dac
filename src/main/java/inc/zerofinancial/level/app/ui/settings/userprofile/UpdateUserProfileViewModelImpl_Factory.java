/*
 * Builds UpdateUserProfileViewModelImpl from a coroutine context provider: create wraps the
 * provider, and get pulls its current value and passes it to newInstance, which calls the
 * constructor. No field injection follows construction.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;

public final class UpdateUserProfileViewModelImpl_Factory implements Factory<UpdateUserProfileViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  public UpdateUserProfileViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public UpdateUserProfileViewModelImpl get() {
    // Each call builds a new view model; the factory caches nothing.
    return newInstance(contextProvider.get());
  }

  public static UpdateUserProfileViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider) {
    return new UpdateUserProfileViewModelImpl_Factory(contextProvider);
  }

  public static UpdateUserProfileViewModelImpl newInstance(ICoroutineContextProvider contextProvider) {
    return new UpdateUserProfileViewModelImpl(contextProvider);
  }
}
