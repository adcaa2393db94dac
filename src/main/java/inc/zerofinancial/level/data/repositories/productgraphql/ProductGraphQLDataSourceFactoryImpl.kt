/*
 * Implements the product data source factory by exposing all six injected data sources unchanged
 * as its properties. The constructor order differs from the interface's property order. That
 * matters only to code that calls the constructor positionally, since injection resolves each
 * parameter by type.
 */
package inc.zerofinancial.level.data.repositories.productgraphql

import inc.zerofinancial.level.data.repositories.customergraphql.ICustomerGraphQLLocalDataSource

import javax.inject.Inject

open class ProductGraphQLDataSourceFactoryImpl @Inject constructor(
    override val localCustomerDataSource: ICustomerGraphQLLocalDataSource,
    override val localCreditCardDataSource: ICreditCardProductGraphQLLocalDataSource,
    override val localLoanDataSource: ILoanProductGraphQLLocalDataSource,
    override val remoteCreditCardDataSource: ICreditCardProductGraphQLRemoteDataSource,
    override val remoteLoanDataSource: ILoanProductGraphQLRemoteDataSource,
    override val remoteProductExternalDataSource: IProductExternalRemoteDataSource,
) : IProductGraphQLDataSourceFactory
