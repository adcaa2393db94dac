/*
 * Sets the DynamicRecyclerAdapter on an already constructed WorkflowMenuViewModelImpl. The
 * provider given to create or the constructor is stored. Each injectMembers call fetches a value
 * from it and hands that value to the base recycler view model's injector. This is the same step
 * WorkflowMenuViewModelImpl_Factory.get performs right after construction.
 */
package inc.zerofinancial.level.app.ui.workflow;

import dagger.MembersInjector;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowMenuViewModelImpl_MembersInjector implements MembersInjector<WorkflowMenuViewModelImpl> {
  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public WorkflowMenuViewModelImpl_MembersInjector(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<WorkflowMenuViewModelImpl> create(
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new WorkflowMenuViewModelImpl_MembersInjector(adapterProvider);
  }

  @Override
  public void injectMembers(WorkflowMenuViewModelImpl instance) {
    // Only the adapter is injected; constructor dependencies must already be in place on the
    // instance passed in.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
  }
}
