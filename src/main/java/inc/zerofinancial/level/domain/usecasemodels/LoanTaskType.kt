/*
 * Lists fee task kinds with their raw text, which createFrom matches regardless of case.
 */
package inc.zerofinancial.level.domain.usecasemodels

enum class LoanTaskType(val raw: String) {
    ADD_NSF_FEE("add_nsf_fee"),
    FORGIVE_NSF_FEE("forgive_nsf_fee"),
    ADD_FEE("add_fee"),
    FORGIVE_FEE("forgive_fee"),
    TAKE_NSF_FEE("take_nsf_fee"),
    UNKNOWN("unknown");

    companion object {
        /**
         * "ADD_FEE" lowercases to "add_fee" and gives ADD_FEE; null or an unlisted kind such as
         * "refund" falls back to UNKNOWN.
         */
        fun createFrom(raw: String?) = values().associateBy { it.raw }[raw?.lowercase()] ?: UNKNOWN
    }
}
