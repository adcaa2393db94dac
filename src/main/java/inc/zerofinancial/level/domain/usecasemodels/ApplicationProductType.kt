/*
 * Maps a raw product-type string to an enum constant, falling back to UNKNOWN.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class ApplicationProductType(val raw: String) {
    CREDIT_CARD("credit_card"),
    INSTALLMENT("installment"),
    UNKNOWN("unknown"),
    ;

    companion object {
        fun createFrom(raw: String?): ApplicationProductType {
            // Only the input is lowercased, and the keys are matched as stored. Null or unmatched
            // input yields UNKNOWN.
            return values().associateBy { it.raw }[raw?.xToLowerCase()]
                ?: UNKNOWN
        }
    }
}
