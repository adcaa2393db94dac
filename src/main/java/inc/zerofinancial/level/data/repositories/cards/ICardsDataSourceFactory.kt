/*
 * Declares the local and remote card sources that the repository uses together.
 */
package inc.zerofinancial.level.data.repositories.cards

interface ICardsDataSourceFactory {
    val localDataSource: ICardsLocalDataSource
    val remoteDataSource: ICardsRemoteDataSource
}
