/*
 * Fills the adapter field of a BaseRecyclerViewModelImpl after it has been constructed, taking the
 * DynamicRecyclerAdapter from a provider. injectAdapter is static, so the dev tool view model
 * factory and injector can set the same inherited field without an instance of this injector.
 */
package inc.zerofinancial.level.app.ui.base;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class BaseRecyclerViewModelImpl_MembersInjector implements MembersInjector<BaseRecyclerViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public BaseRecyclerViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<BaseRecyclerViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new BaseRecyclerViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(BaseRecyclerViewModelImpl instance) {
    injectAdapter(instance, adapterProvider.get());
  }

  public static void injectAdapter(BaseRecyclerViewModelImpl instance,
      DynamicRecyclerAdapter adapter) {
    // This is a direct field write, so adapter must be visible from this package, and a later call
    // replaces any adapter set before.
    instance.adapter = adapter;
  }
}
