/*
 * Hands the injected local application data source to callers through the factory interface, and
 * is open for subclassing.
 */
package inc.zerofinancial.level.data.repositories.applicationgraphql

import javax.inject.Inject

open class ApplicationGraphQLDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: IApplicationGraphQLLocalDataSource
) : IApplicationGraphQLDataSourceFactory
