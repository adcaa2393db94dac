/*
 * Creates UpdateAppViewModelImpl objects from a coroutine context provider and an update state
 * manager provider. create stores both providers, get resolves them in that order on each call,
 * and newInstance passes the results to the constructor.
 */
package inc.zerofinancial.level.app.ui.security;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.manager.IUpdateStateManager;

public final class UpdateAppViewModelImpl_Factory implements Factory<UpdateAppViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  /**
   * Supplies the update state manager given to the view model as its second constructor argument.
   */
  private final Provider<IUpdateStateManager> updateSateManagerProvider;

  public UpdateAppViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUpdateStateManager> updateSateManagerProvider) {
    this.contextProvider = contextProvider;
    this.updateSateManagerProvider = updateSateManagerProvider;
  }

  @Override
  public UpdateAppViewModelImpl get() {
    // Nothing is cached here, so each call builds a new view model from freshly resolved
    // providers.
    return newInstance(contextProvider.get(), updateSateManagerProvider.get());
  }

  public static UpdateAppViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IUpdateStateManager> updateSateManagerProvider) {
    return new UpdateAppViewModelImpl_Factory(contextProvider, updateSateManagerProvider);
  }

  public static UpdateAppViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IUpdateStateManager updateSateManager) {
    return new UpdateAppViewModelImpl(contextProvider, updateSateManager);
  }
}
