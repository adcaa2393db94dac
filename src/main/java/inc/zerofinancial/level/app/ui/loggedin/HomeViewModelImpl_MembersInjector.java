/*
 * Sets the recycler adapter on an existing HomeViewModelImpl by delegating to the base recycler
 * view model's injector. The factory uses the same setter.
 */
package inc.zerofinancial.level.app.ui.loggedin;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class HomeViewModelImpl_MembersInjector implements MembersInjector<HomeViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public HomeViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<HomeViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new HomeViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(HomeViewModelImpl instance) {
    // Asks the provider for an adapter on every call, so injecting the same view model twice
    // replaces the adapter it holds.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
