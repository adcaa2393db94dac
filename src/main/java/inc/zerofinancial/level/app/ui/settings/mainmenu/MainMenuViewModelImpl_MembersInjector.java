/*
 * Injects the single member field of MainMenuViewModelImpl, the recycler adapter declared in the
 * base view model. It delegates to BaseRecyclerViewModelImpl_MembersInjector and reads the adapter
 * provider once per injectMembers call. The factory repeats this step itself after construction.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class MainMenuViewModelImpl_MembersInjector implements MembersInjector<MainMenuViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public MainMenuViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MainMenuViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new MainMenuViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MainMenuViewModelImpl instance) {
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
