/*
 * Builds StatementListViewModelImpl in two steps. The constructor gets a coroutine context
 * provider and the statement GraphQL use cases. The DynamicRecyclerAdapter is then set through the
 * base recycler view model's members injector. Each get call asks every provider again, so whether
 * instances are shared depends on how those providers are scoped.
 */
package inc.zerofinancial.level.app.ui.statement;

import dagger.internal.Factory;
import dagger.internal.Provider;

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl_MembersInjector;
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider;
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter;
import inc.zerofinancial.level.domain.usecases.IStatementGraphQLUseCases;

public final class StatementListViewModelImpl_Factory implements Factory<StatementListViewModelImpl> {
  private final Provider<ICoroutineContextProvider> contextProvider;

  private final Provider<IStatementGraphQLUseCases> statementUseCasesProvider;

  private final Provider<DynamicRecyclerAdapter> adapterProvider;

  public StatementListViewModelImpl_Factory(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IStatementGraphQLUseCases> statementUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    this.contextProvider = contextProvider;
    this.statementUseCasesProvider = statementUseCasesProvider;
    this.adapterProvider = adapterProvider;
  }

  @Override
  public StatementListViewModelImpl get() {
    // The adapter is not a constructor argument, so the instance exists without it until the next
    // line injects it; construction has to come first because member injection needs an existing
    // object.
    StatementListViewModelImpl instance = newInstance(contextProvider.get(), statementUseCasesProvider.get());
    BaseRecyclerViewModelImpl_MembersInjector.injectAdapter(instance, adapterProvider.get());
    return instance;
  }

  public static StatementListViewModelImpl_Factory create(
      Provider<ICoroutineContextProvider> contextProvider,
      Provider<IStatementGraphQLUseCases> statementUseCasesProvider,
      Provider<DynamicRecyclerAdapter> adapterProvider) {
    return new StatementListViewModelImpl_Factory(contextProvider, statementUseCasesProvider, adapterProvider);
  }

  /**
   * This static path takes already resolved dependencies and does no adapter injection, so a
   * caller using it directly must set the adapter itself.
   */
  public static StatementListViewModelImpl newInstance(ICoroutineContextProvider contextProvider,
      IStatementGraphQLUseCases statementUseCases) {
    return new StatementListViewModelImpl(contextProvider, statementUseCases);
  }
}
