/*
 * Stores applications locally by overwriting the whole table with each list it is given.
 */
package inc.zerofinancial.level.data.local.datasource

import inc.zerofinancial.level.data.local.daos.IApplicationGraphQLDao
import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL
import inc.zerofinancial.level.data.repositories.applicationgraphql.IApplicationGraphQLLocalDataSource
import inc.zerofinancial.level.manager.ZeroPrefsManager

class ApplicationGraphQLLocalDataSourceImpl(
    private val prefsManager: ZeroPrefsManager,
    private val applicationDao: IApplicationGraphQLDao
) : IApplicationGraphQLLocalDataSource {

    override suspend fun updateApplications(applications: List<RoomApplicationGraphQL>): Int {
        // Clearing first means an application missing from the new list is gone afterwards. An
        // empty list leaves the table empty, and the result is 1 whatever the count.
        applicationDao.deleteAll()
        applicationDao.insertAll(applications)
        return 1
    }
}
