/*
 * Builds EnablePaymentReminderViewModelImpl instances from a coroutine-context provider and a
 * push-notification use-case provider. The constructor or create() keeps both providers. Each
 * get() resolves them and passes the values to newInstance, which calls the view-model
 * constructor, so every call yields a separate view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;

public final class EnablePaymentReminderViewModelImpl_Factory implements Factory<EnablePaymentReminderViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  public EnablePaymentReminderViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider) {
    this.contextProvider = contextProvider;
    this.notifUseCasesProvider = notifUseCasesProvider;
  }

  @Override
  public EnablePaymentReminderViewModelImpl get() {
    // Both providers are resolved on every call; nothing is memoized here.
    return newInstance(contextProvider.get(), notifUseCasesProvider.get());
  }

  public static EnablePaymentReminderViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider) {
    return new EnablePaymentReminderViewModelImpl_Factory(contextProvider, notifUseCasesProvider);
  }

  /**
   * Lets a caller with resolved dependencies construct the view model without providers.
   */
  public static EnablePaymentReminderViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider, IPushNotifUseCases notifUseCases) {
    return new EnablePaymentReminderViewModelImpl(contextProvider, notifUseCases);
  }
}
