/*
 * Creates WorkflowMenuViewModelImpl in two steps. First, get asks three providers for constructor
 * arguments and builds the view model through newInstance. Then it takes a DynamicRecyclerAdapter
 * from the fourth provider and sets it through the base recycler view model's member injector. The
 * order matters because the adapter can only be set on an instance that already exists.
 */
package inc.zerofinancial.level.app.ui.workflow;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowMenuViewModelImpl_Factory implements Factory<WorkflowMenuViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  private final Provider<WorkflowMockCaseManager> workflowMockCaseManagerProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public WorkflowMenuViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<WorkflowMockCaseManager> workflowMockCaseManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.prefsManagerProvider = prefsManagerProvider;
    this.workflowMockCaseManagerProvider = workflowMockCaseManagerProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public WorkflowMenuViewModelImpl get() {
    // Each of these providers is asked once per get call, so a fresh view model receives whatever
    // values the providers return at that moment.
    WorkflowMenuViewModelImpl instance = newInstance(contextProvider.get(), prefsManagerProvider.get(), workflowMockCaseManagerProvider.get());
    // newInstance passes no adapter, so a view model obtained from newInstance alone has not had
    // its adapter set by this factory; this line completes it.
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static WorkflowMenuViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider,
      Provider<WorkflowMockCaseManager> workflowMockCaseManagerProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new WorkflowMenuViewModelImpl_Factory(contextProvider, prefsManagerProvider, workflowMockCaseManagerProvider, adapterProvider);
  }

  public static WorkflowMenuViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      ZeroPrefsManager prefsManager, WorkflowMockCaseManager workflowMockCaseManager) {
    return new WorkflowMenuViewModelImpl(contextProvider, prefsManager, workflowMockCaseManager);
  }
}
