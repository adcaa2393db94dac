/*
 * Turns raw application-stage strings into enum constants and gives each stage a user-facing
 * message. Messages containing %s are templates that a caller must format with one argument before
 * showing.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class ApplicationStage(val raw: String) {
    COMPLETED("completed"),
    PERSONAL("personal"),
    RATES_TERMS("ratesTerms"),
    VERIFICATION("verification"),
    REPORTS("reports"),
    DECLINED("declined"),
    UNKNOWN("unknown"),
    PASSWORD("password"),
    CONTRACT("contract"),
    ADDITIONAL_INFORMATION("additional_information"),
    BANK_ACCOUNT("bank_account"),
    PERSONAL_CONTINUED("personal_continued"),
    ;

    companion object {
        /**
         * Input and raw are lowercased before lookup. Null or unmatched values fall back to
         * UNKNOWN.
         */
        fun createFrom(raw: String?): ApplicationStage {
            // Lowercasing the keys matters for RATES_TERMS, whose raw value ratesTerms would
            // otherwise never match lowercased input.
            return values().associateBy { it.raw.xToLowerCase() }[raw?.xToLowerCase()]
                ?: UNKNOWN
        }
    }

    fun getDisplayMsg(): String {
        // Nine of the twelve stages, including every stage reaching the else branch, return a %s
        // template. BANK_ACCOUNT and CONTRACT return fixed text.
        return when (this) {
            ADDITIONAL_INFORMATION, PERSONAL -> "Provide initial information for your personal %s application process"
            BANK_ACCOUNT -> "Provide your bank information."
            CONTRACT -> "Please finish your pending application to continue with your Corvana account."
            RATES_TERMS -> "View and select your %s options"
            VERIFICATION -> "Verify your personal %s application information"
            COMPLETED -> "Your Corvana %s application is now in review"
            // An empty string means there is no message for these stages.
            DECLINED, UNKNOWN -> ""
            else -> "Continue your Corvana %s application process"
        }
    }
}
