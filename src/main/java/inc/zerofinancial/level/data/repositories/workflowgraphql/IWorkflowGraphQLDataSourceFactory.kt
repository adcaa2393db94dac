/*
 * Exposes the remote workflow GraphQL data source through one injectable dependency.
 */
package inc.zerofinancial.level.data.repositories.workflowgraphql

interface IWorkflowGraphQLDataSourceFactory {
    val remoteWorkflowDataSource: IWorkflowGraphQLRemoteDataSource
}
