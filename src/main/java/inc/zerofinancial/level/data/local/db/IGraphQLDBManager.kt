/*
 * Contract for obtaining the GraphQLDB instance and clearing all of its tables.
 */
package inc.zerofinancial.level.data.local.db

interface IGraphQLDBManager {
    fun provideGraphQLDB(): GraphQLDB
    fun nukeGraphQLDB()
}
