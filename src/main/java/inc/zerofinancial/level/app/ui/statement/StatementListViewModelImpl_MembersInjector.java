/*
 * Injects the DynamicRecyclerAdapter into an already constructed StatementListViewModelImpl. It
 * delegates to the base recycler view model's injector, so the adapter is set by the same routine
 * the factory uses.
 */
package inc.zerofinancial.level.app.ui.statement;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

public final class StatementListViewModelImpl_MembersInjector implements MembersInjector<StatementListViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public StatementListViewModelImpl_MembersInjector(Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<StatementListViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new StatementListViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(StatementListViewModelImpl instance) {
    // Each call takes a fresh value from the provider, so two calls on one instance may inject
    // different adapters if the provider is unscoped.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
