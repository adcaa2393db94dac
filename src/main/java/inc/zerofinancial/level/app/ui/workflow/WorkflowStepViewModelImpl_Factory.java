/*
 * Creates WorkflowStepViewModelImpl from five providers: context, Moshi, workflow use cases,
 * product use cases and prefs manager. The providers are stored at construction. Each get call
 * asks every one of them once, left to right, and passes the results to newInstance, which calls
 * the view model's constructor. No member injection follows, so the constructor arguments are
 * everything this factory supplies.
 */
package inc.zerofinancial.level.app.ui.workflow;

import com.squareup.moshi.Moshi;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.domain.usecases.IProductUseCases;
import inc.zerofinancial.level.domain.usecases.IWorkflowUseCases;
import inc.zerofinancial.level.manager.ZeroPrefsManager;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class WorkflowStepViewModelImpl_Factory implements Factory<WorkflowStepViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<IWorkflowUseCases> workflowUseCasesProvider;

  private final Provider<IProductUseCases> productUseCasesProvider;

  private final Provider<ZeroPrefsManager> prefsManagerProvider;

  public WorkflowStepViewModelImpl_Factory(Provider<ICoroutineContextProvider> contextProvider,
      Provider<Moshi> moshiProvider, Provider<IWorkflowUseCases> workflowUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    // Storing the providers does not call them, so building the factory creates no dependency.
    this.contextProvider = contextProvider;
    this.moshiProvider = moshiProvider;
    this.workflowUseCasesProvider = workflowUseCasesProvider;
    this.productUseCasesProvider = productUseCasesProvider;
    this.prefsManagerProvider = prefsManagerProvider;
  }

  @Override
  public WorkflowStepViewModelImpl get() {
    // If any provider throws, the providers after it are not called and no view model is built.
    return newInstance(contextProvider.get(), moshiProvider.get(), workflowUseCasesProvider.get(), productUseCasesProvider.get(), prefsManagerProvider.get());
  }

  public static WorkflowStepViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider, Provider<Moshi> moshiProvider,
      Provider<IWorkflowUseCases> workflowUseCasesProvider,
      Provider<IProductUseCases> productUseCasesProvider,
      Provider<ZeroPrefsManager> prefsManagerProvider) {
    return new WorkflowStepViewModelImpl_Factory(contextProvider, moshiProvider, workflowUseCasesProvider, productUseCasesProvider, prefsManagerProvider);
  }

  // Arguments reach the constructor positionally, so this order must match its parameter list.
  public static WorkflowStepViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      Moshi moshi, IWorkflowUseCases workflowUseCases, IProductUseCases productUseCases,
      ZeroPrefsManager prefsManager) {
    return new WorkflowStepViewModelImpl(contextProvider, moshi, workflowUseCases, productUseCases, prefsManager);
  }
}
