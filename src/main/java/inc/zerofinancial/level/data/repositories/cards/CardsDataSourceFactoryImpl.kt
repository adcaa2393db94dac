/*
 * Supplies the injected local and remote card data sources to the card repository.
 */
package inc.zerofinancial.level.data.repositories.cards

import javax.inject.Inject

open class CardsDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: ICardsLocalDataSource,
    override val remoteDataSource: ICardsRemoteDataSource
) : ICardsDataSourceFactory
