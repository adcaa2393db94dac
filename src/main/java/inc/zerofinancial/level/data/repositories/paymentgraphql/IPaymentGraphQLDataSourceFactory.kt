/*
 * Groups the local credit card and loan payment data sources behind one injectable interface.
 */
package inc.zerofinancial.level.data.repositories.paymentgraphql

interface IPaymentGraphQLDataSourceFactory {

    val localCreditCardDataSource: ICreditCardPaymentGraphQLLocalDataSource

    val localLoanDataSource: ILoanPaymentGraphQLLocalDataSource
}
