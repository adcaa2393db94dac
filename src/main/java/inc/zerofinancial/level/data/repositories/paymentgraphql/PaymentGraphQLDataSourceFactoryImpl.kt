/*
 * Exposes the two injected payment data sources, credit card and loan, as the factory's
 * properties; the class is open.
 */
package inc.zerofinancial.level.data.repositories.paymentgraphql

import javax.inject.Inject

open class PaymentGraphQLDataSourceFactoryImpl @Inject constructor(
    override val localCreditCardDataSource: ICreditCardPaymentGraphQLLocalDataSource,
    override val localLoanDataSource: ILoanPaymentGraphQLLocalDataSource,
) : IPaymentGraphQLDataSourceFactory
