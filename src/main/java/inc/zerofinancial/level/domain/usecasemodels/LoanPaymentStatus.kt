/*
 * Turns a loan payment model into a status by checking its flags in a fixed order: complete,
 * returned, canceled, then future, with processing as the fallback.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel

enum class LoanPaymentStatus(val raw: String) {
    RETURNED("returned"),
    SCHEDULED("scheduled"),
    CANCELED("cancelled"),
    PROCESSING("processing"),
    COMPLETED("paid"),
    AUTOPAY_MAYBE("autopay_maybe");

    companion object {
        /**
         * The order sets priority, so a payment flagged both complete and returned reports
         * COMPLETED.
         */
        fun createFrom(payment: LoanPaymentModel) : LoanPaymentStatus {
            if (payment.isComplete) {
                return COMPLETED
            }

            if (payment.wasReturned) {
                return RETURNED
            }

            if (payment.wasCanceled) {
                return CANCELED
            }

            if (payment.isFuture) {
                // Future payments whose origin is Payment Plan or Installment, in any case, become
                // AUTOPAY_MAYBE; a null origin yields SCHEDULED.
                if (payment.origin?.equals("Payment Plan", ignoreCase = true) == true
                    || payment.origin?.equals("Installment", ignoreCase = true) == true) {
                    return AUTOPAY_MAYBE
                }

                return SCHEDULED
            }

            return PROCESSING
        }
    }
}
