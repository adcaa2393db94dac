/*
 * Maps raw task-status text onto LoanTaskStatus values.
 */
package inc.zerofinancial.level.domain.usecasemodels

enum class LoanTaskStatus(val raw: String) {
    COMPLETED("completed"),
    CANCELED("cancelled"),
    RETURNED("returned"),
    UNKNOWN("unknown");

    companion object {
        /**
         * The input is lowercased and looked up by raw value, so "Completed" gives COMPLETED; null
         * or unmatched text such as "canceled" gives UNKNOWN.
         */
        fun createFrom(raw: String?) = values().associateBy { it.raw }[raw?.lowercase()] ?: UNKNOWN
    }
}
