/*
 * Injects the fields of an already constructed DevToolViewModelImpl. Its only field dependency is
 * the DynamicRecyclerAdapter inherited from BaseRecyclerViewModelImpl, so injectMembers forwards
 * to the base class's static injectAdapter.
 */
package inc.zerofinancial.level.app.ui.dev;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class DevToolViewModelImpl_MembersInjector implements MembersInjector<DevToolViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public DevToolViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<DevToolViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new DevToolViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(DevToolViewModelImpl instance) {
    // The adapter provider is asked on every call, so injecting the same view model twice replaces
    // its adapter with whatever the provider returns then.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
