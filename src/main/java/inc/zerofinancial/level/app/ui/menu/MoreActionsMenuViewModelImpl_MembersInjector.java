/*
 * Injects a DynamicRecyclerAdapter into an existing MoreActionsMenuViewModelImpl, using the same
 * BaseRecyclerViewModelImpl_MembersInjector step that the view model factory applies after
 * construction. The adapter provider is stored when the injector is created and is queried on each
 * injectMembers call.
 */
package inc.zerofinancial.level.app.ui.menu;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class MoreActionsMenuViewModelImpl_MembersInjector implements MembersInjector<MoreActionsMenuViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public MoreActionsMenuViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<MoreActionsMenuViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new MoreActionsMenuViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(MoreActionsMenuViewModelImpl instance) {
    // get is called on every injection, so injecting the same instance again can replace its
    // adapter with a different object, depending on how the provider is scoped.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
