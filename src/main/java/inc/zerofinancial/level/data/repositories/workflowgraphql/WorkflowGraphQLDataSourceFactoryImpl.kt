/*
 * Supplies the injected remote workflow data source; open so it can be subclassed.
 */
package inc.zerofinancial.level.data.repositories.workflowgraphql

import javax.inject.Inject

open class WorkflowGraphQLDataSourceFactoryImpl @Inject constructor(
    override val remoteWorkflowDataSource: IWorkflowGraphQLRemoteDataSource,
) : IWorkflowGraphQLDataSourceFactory
