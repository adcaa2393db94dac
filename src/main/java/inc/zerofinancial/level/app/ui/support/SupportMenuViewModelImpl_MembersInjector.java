/*
 * Injects the DynamicRecyclerAdapter into an existing SupportMenuViewModelImpl. It delegates to
 * the base recycler view model's injector, the same routine the factory uses after construction.
 */
package inc.zerofinancial.level.app.ui.support;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class SupportMenuViewModelImpl_MembersInjector implements MembersInjector<SupportMenuViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public SupportMenuViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<SupportMenuViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new SupportMenuViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(SupportMenuViewModelImpl instance) {
    // The provider is asked again on every call, so repeated injection may supply a different
    // adapter unless the provider is scoped.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
