/*
 * Builds WorkflowGraphQLDataSourceFactoryImpl objects around a single remote workflow GraphQL data
 * source. The factory holds only the provider, and the data source is not requested until get()
 * runs. get() then passes it to newInstance for construction.
 */
package inc.zerofinancial.level.data.repositories.workflowgraphql;

import dagger.internal.Factory;
import dagger.internal.Provider;

public final class WorkflowGraphQLDataSourceFactoryImpl_Factory implements Factory<WorkflowGraphQLDataSourceFactoryImpl> {
  private final Provider<IWorkflowGraphQLRemoteDataSource> remoteWorkflowDataSourceProvider;

  public WorkflowGraphQLDataSourceFactoryImpl_Factory(
      Provider<IWorkflowGraphQLRemoteDataSource> remoteWorkflowDataSourceProvider) {
    this.remoteWorkflowDataSourceProvider = remoteWorkflowDataSourceProvider;
  }

  @Override
  public WorkflowGraphQLDataSourceFactoryImpl get() {
    // Asks the provider again on each call and constructs a new object, so this factory keeps no
    // instance between calls.
    return newInstance(remoteWorkflowDataSourceProvider.get());
  }

  public static WorkflowGraphQLDataSourceFactoryImpl_Factory create(
      Provider<IWorkflowGraphQLRemoteDataSource> remoteWorkflowDataSourceProvider) {
    return new WorkflowGraphQLDataSourceFactoryImpl_Factory(remoteWorkflowDataSourceProvider);
  }

  public static WorkflowGraphQLDataSourceFactoryImpl newInstance(
      IWorkflowGraphQLRemoteDataSource remoteWorkflowDataSource) {
    return new WorkflowGraphQLDataSourceFactoryImpl(remoteWorkflowDataSource);
  }
}
