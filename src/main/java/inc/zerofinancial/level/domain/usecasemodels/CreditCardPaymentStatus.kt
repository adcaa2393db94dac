/*
 * Parses a payment's raw status string into a fixed set of states, with UNKNOWN as the fallback.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class CreditCardPaymentStatus(val raw: String) {

    RETURNED("returned"),
    SCHEDULED("scheduled"),
    CANCELED("canceled"),
    PENDING("pending"),
    DECLINED("declined"),
    POSTED("posted"),
    UNKNOWN("unknown");

    companion object {
        /**
         * Unlike the origin parser, the input goes through xToLowerCase before the exact lookup;
         * null or any unlisted value gives UNKNOWN.
         */
        fun createFrom(raw: String?) = CreditCardPaymentStatus.values().associateBy(CreditCardPaymentStatus::raw)[raw?.xToLowerCase()] ?: UNKNOWN
    }
}
