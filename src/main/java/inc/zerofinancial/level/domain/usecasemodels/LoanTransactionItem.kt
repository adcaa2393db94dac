/*
 * Wraps a loan payment or a loan task in one sealed type, exposing each wrapped item's own date
 * through the shared nullable date property.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

sealed class LoanTransactionItem {
    abstract val date: Date?

    data class Payment(val payment: LoanPaymentOverview) : LoanTransactionItem() {
        override val date: Date? = payment.date
    }

    data class Task(val task: LoanTaskOverview) : LoanTransactionItem() {
        override val date: Date? = task.date
    }
}
