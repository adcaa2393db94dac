/*
 * Enumerates the known deep-link kinds, each wrapping the raw token carried in incoming links.
 * from() turns arbitrary input text into one of these constants by substring matching. Because of
 * that, declaration order decides which constant wins when several tokens could match.
 */
package inc.zerofinancial.level.app.deeplink

import inc.zerofinancial.level.core.extensions.xToLowerCase

enum class DeepLinkIdentifier(private val raw: String) {
    WORKFLOW_ENGINE("workflow_engine"),
    SHOW_LINK_NEW("show_link"),
    ACTIVATE_CARD_LOGGED_OUT("activate_card_logged_out"),
    CUSTOMER_SUPPORT("customer_support"),
    ENABLE_NOTIFICATION("enable_notifications"),
    TRANSACTION_NOTIFICATION("cc_transaction_notification"),
    APP_REVIEW("app_review"),
    HOME_PAGE("home_page"),
    CC_VIEW_STATEMENTS("cc_view_statements"),
    CC_TRANSACTIONS("cc_transactions"),
    CC_PAYMENT_HISTORY("cc_payment_history"),
    LOAN_PAYMENT_HISTORY("loan_payment_history"),
    LOAN_PRODUCT_PAGE("loan_product_page"),
    PAYMENT_PROTECTION_ENROLLMENT_PAGE("payment_protection_enrollment_page");

    fun getRaw(): String = this.raw

    companion object {
        /**
         * Both sides pass through xToLowerCase, and the first constant in declaration order whose
         * token occurs anywhere in raw is returned. For example, "open_cc_transactions_now" yields
         * CC_TRANSACTIONS. Null or unmatched input returns null.
         */
        fun from(raw: String?): DeepLinkIdentifier? {
            for (value in DeepLinkIdentifier.values()) {
                if (raw?.xToLowerCase()?.contains(value.raw.xToLowerCase()) == true) return value
            }
            return null
        }
    }
}
