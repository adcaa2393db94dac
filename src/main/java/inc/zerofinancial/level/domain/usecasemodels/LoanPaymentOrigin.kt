/*
 * Maps a loan payment's raw origin text to an enum and to string resource ids for its type and
 * title.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.R

enum class LoanPaymentOrigin(val raw: String) {
    INSTALLMENT("Installment"),
    NSF_FEE("NSF Fee"),
    UNKNOWN("Unknown");

    fun getOriginDescriptionType(): Int? {
        return when (this) {
            INSTALLMENT -> R.string.payment_monthly_type
            NSF_FEE -> null
            else -> null
        }

    }

    fun getOriginDescriptionTitle(): Int {
        return when (this) {
            INSTALLMENT -> R.string.monthly_installment_title
            NSF_FEE -> R.string.one_time_payment_title
            else -> R.string.one_time_payment_title
        }
    }

    companion object {
        fun createFrom(raw: String?): LoanPaymentOrigin {
            // Matching is exact and case-sensitive on raw, so null or unmatched text such as
            // "installment" yields UNKNOWN; the lookup map is rebuilt on each call.
            return values().associateBy(LoanPaymentOrigin::raw)[raw] ?: UNKNOWN
        }
    }
}
