/*
 * Pairs a payment status with a nullable post date and amount in cents.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class CreditPaymentHomeOverview(
    val status: CreditCardPaymentStatus,
    val postDate: Date?,
    val amountCents: Long
)
