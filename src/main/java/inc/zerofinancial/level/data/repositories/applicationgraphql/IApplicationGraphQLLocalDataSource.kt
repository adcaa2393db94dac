/*
 * Persists application entities, and the repository reads a returned count above zero as success.
 */
package inc.zerofinancial.level.data.repositories.applicationgraphql

import inc.zerofinancial.level.data.local.graphql_entities.RoomApplicationGraphQL

interface IApplicationGraphQLLocalDataSource {

    suspend fun updateApplications(applications: List<RoomApplicationGraphQL>): Int
}
