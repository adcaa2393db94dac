/*
 * Maps notification category strings to enum constants, with from matching text against each
 * constant's type value.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

enum class NotificationCategoryType(val type: String) {
    PURCHASE_NOTIFICATION("card_high_purchase_notification"),
    PAYMENT_REMINDER("credit_payment_reminder"),
    CREDIT_BALANCE_EXCEEDS("credit_balance_exceeds");


    companion object {
        /**
         * Ignores case and returns null for null or unknown input, for example
         * "CREDIT_PAYMENT_REMINDER" gives PAYMENT_REMINDER.
         */
        fun from(type: String?): NotificationCategoryType? {
            for (notificationType in values()) {
                if (notificationType.type.equals(type, true)) {
                    return notificationType
                }
            }
            return null
        }
    }

}
