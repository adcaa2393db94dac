/*
 * Maps a payment's raw origin string to an enum value and picks the string resource used as its
 * title.
 */
package inc.zerofinancial.level.domain.usecasemodels

import androidx.annotation.StringRes
import inc.zerofinancial.level.R

enum class CreditCardPaymentOrigin(val raw: String) {
    MOBILE("mobile"), AUTOPAY("autopay"), UNKNOWN("unknown");

    companion object {
        /**
         * The lookup is exact and case-sensitive, so null or an unmatched string such as "Mobile"
         * falls back to UNKNOWN.
         */
        fun createFrom(raw: String?) = values().associateBy(CreditCardPaymentOrigin::raw)[raw] ?: UNKNOWN
    }

    @StringRes
    fun getOriginDescriptionTitle(): Int {
        // UNKNOWN shares the one-time payment title with MOBILE, so only AUTOPAY gets its own
        // label.
        return when (this) {
            AUTOPAY -> R.string.autopay_text
            MOBILE -> R.string.one_time_payment_title
            UNKNOWN -> R.string.one_time_payment_title
        }
    }
}
