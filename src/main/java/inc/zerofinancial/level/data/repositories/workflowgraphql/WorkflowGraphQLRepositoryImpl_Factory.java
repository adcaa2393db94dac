/*
 * Builds WorkflowGraphQLRepositoryImpl objects from a workflow GraphQL data source factory.
 * create() and the constructor only store the provider. get() resolves it and passes the result to
 * newInstance, which calls the constructor.
 */
package inc.zerofinancial.level.data.repositories.workflowgraphql;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkflowGraphQLRepositoryImpl_Factory implements Factory<WorkflowGraphQLRepositoryImpl> {
  private final Provider<IWorkflowGraphQLDataSourceFactory> dataSourceFactoryProvider;

  public WorkflowGraphQLRepositoryImpl_Factory(
      Provider<IWorkflowGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public WorkflowGraphQLRepositoryImpl get() {
    // Every call yields a new repository wrapping whatever the provider returns at that moment.
    return newInstance(dataSourceFactoryProvider.get());
  }

  public static WorkflowGraphQLRepositoryImpl_Factory create(
      Provider<IWorkflowGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    return new WorkflowGraphQLRepositoryImpl_Factory(dataSourceFactoryProvider);
  }

  public static WorkflowGraphQLRepositoryImpl newInstance(
      IWorkflowGraphQLDataSourceFactory dataSourceFactory) {
    return new WorkflowGraphQLRepositoryImpl(dataSourceFactory);
  }
}
