/*
 * Maps each onboarding feature to its string id. fromId searches the five values in order and
 * returns null when no id matches exactly.
 */
package inc.zerofinancial.level.app.ui.onboarding

enum class FeatureId(val id: String) {
    FEATURE_ID_UPDATE_PII("update_pii_feature"),
    FEATURE_ID_SAVVY_MONEY("savvy_money_feature"),
    FEATURE_ID_PAYMENT_REMINDER("payment_reminder_feature"),
    FEATURE_ID_PURCHASE_ALERT("purchase_alert_feature"),
    FEATURE_ID_BALANCE_ALERT("balance_alert_feature");

    companion object {
        fun fromId(id: String): FeatureId? {
            // The match is case-sensitive, and a blank or unknown id yields null rather than
            // throwing.
            return values().find { it.id == id }
        }
    }
}
