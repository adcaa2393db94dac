/*
 * Bundles the local and remote transaction data sources so one object supplies both.
 */
package inc.zerofinancial.level.data.repositories.trxgraphql

interface ITrxGraphQLDataSourceFactory {
    val localCreditTrxDataSource: ICreditCardTrxGraphQLLocalDataSource
    val remoteCreditTrxDataSource: ICreditCardTrxGraphQLRemoteDataSource
}
