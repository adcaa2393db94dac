/*
 * Supplies the workflow GraphQL repository to the Dagger graph. get() reads the
 * IWorkflowGraphQLDataSourceFactory provider once per call and forwards the result to
 * provideWorkflowDataGraphQLRepository. That method asks RepositoryModule.INSTANCE for the
 * repository and throws if the module returns null.
 */
package inc.zerofinancial.level.data.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import inc.zerofinancial.level.data.repositories.workflowgraphql.IWorkflowGraphQLDataSourceFactory;
import inc.zerofinancial.level.domain.repositoriesgraphql.IWorkflowGraphQLRepository;

public final class RepositoryModule_ProvideWorkflowDataGraphQLRepositoryFactory implements Factory<IWorkflowGraphQLRepository> {
  /**
   * Held as a provider rather than a resolved value, so the data source factory is looked up only
   * when get() runs, not when this factory is built.
   */
  private final Provider<IWorkflowGraphQLDataSourceFactory> dataSourceFactoryProvider;

  public RepositoryModule_ProvideWorkflowDataGraphQLRepositoryFactory(
      Provider<IWorkflowGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    this.dataSourceFactoryProvider = dataSourceFactoryProvider;
  }

  @Override
  public IWorkflowGraphQLRepository get() {
    return provideWorkflowDataGraphQLRepository(dataSourceFactoryProvider.get());
  }

  public static RepositoryModule_ProvideWorkflowDataGraphQLRepositoryFactory create(
      Provider<IWorkflowGraphQLDataSourceFactory> dataSourceFactoryProvider) {
    return new RepositoryModule_ProvideWorkflowDataGraphQLRepositoryFactory(dataSourceFactoryProvider);
  }

  public static IWorkflowGraphQLRepository provideWorkflowDataGraphQLRepository(
      IWorkflowGraphQLDataSourceFactory dataSourceFactory) {
    return Preconditions.checkNotNullFromProvides(RepositoryModule.INSTANCE.provideWorkflowDataGraphQLRepository(dataSourceFactory));
  }
}
