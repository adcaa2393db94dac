/*
 * Groups every data source the product code uses behind one injectable interface: the local
 * customer, credit card and loan stores, plus the remote credit card, loan and external gateway
 * sources.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLLocalDataSource

interface IProductGraphQLDataSourceFactory {

    val localCreditCardDataSource: ICreditCardProductGraphQLLocalDataSource

    val localCustomerDataSource: ICustomerGraphQLLocalDataSource

    val localLoanDataSource: ILoanProductGraphQLLocalDataSource

    val remoteCreditCardDataSource: ICreditCardProductGraphQLRemoteDataSource

    val remoteLoanDataSource: ILoanProductGraphQLRemoteDataSource

    val remoteProductExternalDataSource: IProductExternalRemoteDataSource
}
