/*
 * Builds ActivateCreditCardViewModelViewModelImpl objects from two providers: a coroutine context
 * provider and the card activation use cases. get() reads both providers and passes the values to
 * newInstance, which calls the constructor. create wraps the providers in a new factory. No member
 * is set after construction.
 */
package inc.zerofinancial.level.app.ui.loggedout;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IActivateCreditCardGraphQLUseCases;

public final class ActivateCreditCardViewModelViewModelImpl_Factory implements Factory<ActivateCreditCardViewModelViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IActivateCreditCardGraphQLUseCases> activateCardUseCaseProvider;

  public ActivateCreditCardViewModelViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IActivateCreditCardGraphQLUseCases> activateCardUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.activateCardUseCaseProvider = activateCardUseCaseProvider;
  }

  @Override
  public ActivateCreditCardViewModelViewModelImpl get() {
    // Both providers are read on every call, context first, so each view model gets whatever
    // values they return at that moment.
    return newInstance(contextProvider.get(), activateCardUseCaseProvider.get());
  }

  public static ActivateCreditCardViewModelViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IActivateCreditCardGraphQLUseCases> activateCardUseCaseProvider) {
    return new ActivateCreditCardViewModelViewModelImpl_Factory(contextProvider, activateCardUseCaseProvider);
  }

  /**
   * Usable on its own when both dependencies are already at hand.
   */
  public static ActivateCreditCardViewModelViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider,
      IActivateCreditCardGraphQLUseCases activateCardUseCase) {
    return new ActivateCreditCardViewModelViewModelImpl(contextProvider, activateCardUseCase);
  }
}
