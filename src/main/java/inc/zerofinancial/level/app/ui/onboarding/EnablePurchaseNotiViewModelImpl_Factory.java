/*
 * Creates EnablePurchaseNotiViewModelImpl instances from three providers: a coroutine context
 * provider, push-notification use cases and product use cases. create only wraps the providers.
 * get() reads all three on every call and passes them, in constructor order, to newInstance, which
 * calls the constructor. As a result, each get() returns a new view model.
 */
package inc.zerofinancial.level.app.ui.onboarding;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IPushNotifUseCases;

public final class EnablePurchaseNotiViewModelImpl_Factory implements Factory<EnablePurchaseNotiViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IPushNotifUseCases> notifUseCasesProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  public EnablePurchaseNotiViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider) {
    this.contextProvider = contextProvider;
    this.notifUseCasesProvider = notifUseCasesProvider;
    this.productUseCasesProvider = productUseCasesProvider;
  }

  /**
   * The providers are read here, at request time, not when the factory is built. Any dependency
   * that the providers create lazily is therefore resolved only when a view model is first
   * requested.
   */
  @Override
  public EnablePurchaseNotiViewModelImpl get() {
    return newInstance(contextProvider.get(), notifUseCasesProvider.get(), productUseCasesProvider.get());
  }

  public static EnablePurchaseNotiViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IPushNotifUseCases> notifUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider) {
    return new EnablePurchaseNotiViewModelImpl_Factory(contextProvider, notifUseCasesProvider, productUseCasesProvider);
  }

  /**
   * Lets callers that already hold the three dependencies build the view model without going
   * through providers. The arguments go to the constructor in the same order.
   */
  public static EnablePurchaseNotiViewModelImpl newInstance(
      ICoroutineContextProvider contextProvider, IPushNotifUseCases notifUseCases,
      IProductUseCases productUseCases) {
    return new EnablePurchaseNotiViewModelImpl(contextProvider, notifUseCases, productUseCases);
  }
}
