/*
 * Builds RewardsViewModelImpl instances for Dagger from four providers: a coroutine context
 * provider, product use cases, rewards use cases and the prefs manager. create wraps the providers
 * once. Each get() then takes one value from every provider and passes them through newInstance to
 * the view model constructor, in the order that constructor declares.
 */
package inc.zerofinancial.level.app.ui.holders.product;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IRewardsUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

public final class RewardsViewModelImpl_Factory implements Factory<RewardsViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<IRewardsUseCases> rewardsUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public RewardsViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IRewardsUseCases> rewardsUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    this.contextProvider = contextProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.rewardsUseCasesProvider = rewardsUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public RewardsViewModelImpl get() {
    // Every provider is asked again on each call, so every call builds a new view model, and any
    // sharing of dependencies comes only from the providers' own scoping.
    return newInstance(contextProvider.get(), productUseCasesProvider.get(), rewardsUseCasesProvider.get(), prefsManagerProvider.get());
  }

  public static RewardsViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<IRewardsUseCases> rewardsUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new RewardsViewModelImpl_Factory(contextProvider, productUseCasesProvider, rewardsUseCasesProvider, prefsManagerProvider);
  }

  /**
   * Static path that skips the providers, for callers that already hold all four dependencies.
   */
  public static RewardsViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IProductUseCases productUseCases, IRewardsUseCases rewardsUseCases,
      ZeroPrefsManager prefsManager) {
    return new RewardsViewModelImpl(contextProvider, productUseCases, rewardsUseCases, prefsManager);
  }
}
