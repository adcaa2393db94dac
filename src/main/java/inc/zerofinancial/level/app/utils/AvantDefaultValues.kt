/*
 * Gathers the company name, postal address and web links the app shows into const vals, which the
 * compiler copies inline wherever they are read.
 */
package inc.zerofinancial.level.app.utils

object AvantDefaultValues {
    const val companyName = "Lendwell"
    const val companyAddress = "Lendwell, LLC, P.O. Box 1000 - Springfield, ST 00000"
    /**
     * The utm_source query parameter tags visits as coming from the mobile app.
     */
    const val creditCardActivationUrl: String = "https://www.lendwell.example/activate?utm_source=mobileapp"
    const val faqUrl: String = "https://support.lendwell.example/category/28-mobile"
    const val privacyNoticeUrl: String = "https://www.lendwell.example/privacy_notice"
    const val termsOfUseUrl: String = "https://www.lendwell.example/terms_of_use"
    const val privacyPolicyUrl: String = "https://www.lendwell.example/privacy_policy"
    const val avantUrl: String = "https://www.lendwell.example"
}
