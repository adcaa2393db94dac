/*
 * Resolves a raw status string to its enum constant through a lookup keyed by each constant's raw
 * text; null or unmatched input yields UNKNOWN.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

/**
 * The transaction status.
 */
enum class CreditCardTrxStatus(val raw: String) {
    PENDING("pending"),
    HOLDING("holding"),
    POSTED("posted"),
    DECLINED("declined"),
    /**
     * Lookup matches the double-l spelling "cancelled", not "canceled".
     */
    CANCELED("cancelled"),
    UNKNOWN("unknown");

    companion object {
        private val map = values().associateBy(CreditCardTrxStatus::raw)

        /**
         * The key is passed through xToLowerCase before lookup.
         */
        fun createFrom(raw: String?) = map[raw?.xToLowerCase()] ?: UNKNOWN
    }
}
