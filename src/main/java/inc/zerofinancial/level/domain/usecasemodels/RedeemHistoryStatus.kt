/*
 * Maps raw status strings onto three redeem states.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class RedeemHistoryStatus(val raw: String) {
    PENDING("pending"),
    COMPLETED("completed"),
    FAILED("failed");

    companion object {
        /**
         * Normalises the input with xToLowerCase and looks it up in a map keyed by raw, so null or
         * unmatched input yields null.
         */
        fun createFrom(raw: String?): RedeemHistoryStatus? =
            values().associateBy(RedeemHistoryStatus::raw)[raw?.xToLowerCase()]
    }
}
