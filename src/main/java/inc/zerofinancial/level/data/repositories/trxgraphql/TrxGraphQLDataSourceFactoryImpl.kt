/*
 * Holds the injected local and remote transaction data sources and exposes them unchanged through
 * the factory interface.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql

import javax.inject.Inject

open class TrxGraphQLDataSourceFactoryImpl @Inject constructor(
    override val localCreditTrxDataSource: ICreditCardTrxGraphQLLocalDataSource,
    override val remoteCreditTrxDataSource: ICreditCardTrxGraphQLRemoteDataSource
) : ITrxGraphQLDataSourceFactory
