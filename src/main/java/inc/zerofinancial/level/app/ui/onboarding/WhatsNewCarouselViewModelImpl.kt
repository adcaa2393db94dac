/*
 * Turns a feature identifier string into the ordered slides of a "what's new" carousel. Each slide
 * pairs an image resource with a description string resource, and may add a header and a title.
 * The identifier is resolved through FeatureId.fromId, and a when expression then picks a fixed
 * list for that feature. The lists are built fresh on every call and nothing is kept between
 * calls, so setup has nothing to prepare before callers ask for items.
 */
package inc.zerofinancial.level.app.ui.onboarding

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import javax.inject.Inject

/**
 * The injected coroutine context provider is both exposed as the interface property and handed to
 * BaseViewModelImpl, so the base class and callers share the same provider.
 */
class WhatsNewCarouselViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider
) : BaseViewModelImpl(contextProvider), IWhatsNewCarouselViewModel {
    /**
     * Left empty because slide lists are computed on demand rather than loaded ahead of time.
     */
    override suspend fun setup() {}

    /**
     * List order is slide order, so index 0 is the first slide. In every list only that first item
     * sets titleRes, so the title travels with slide one alone, while headerRes, where used, is
     * set on each slide. Any FeatureId result not matched below gives an empty list, so callers
     * must cope with a carousel of zero slides.
     */
    override fun getOnboardingItemsForFeature(featureId: String): List<OnboardingItem> {
        return when (FeatureId.fromId(featureId)) {
            // Seven slides that all repeat balance_alert_title as their header. The first slide
            // also uses that string as its title, so header and title read the same there.
            FeatureId.FEATURE_ID_BALANCE_ALERT -> listOf(
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step1,
                    descriptionRes = R.string.balance_alert_step1,
                    headerRes = R.string.balance_alert_title,
                    titleRes = R.string.balance_alert_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step2,
                    descriptionRes = R.string.balance_alert_step2,
                    headerRes = R.string.balance_alert_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step3,
                    descriptionRes = R.string.balance_alert_step3,
                    headerRes = R.string.balance_alert_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step4,
                    descriptionRes = R.string.balance_alert_step4,
                    headerRes = R.string.balance_alert_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step5,
                    descriptionRes = R.string.balance_alert_step5,
                    headerRes = R.string.balance_alert_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step6,
                    descriptionRes = R.string.balance_alert_step6,
                    headerRes = R.string.balance_alert_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_balance_alert_step7,
                    descriptionRes = R.string.balance_alert_step7,
                    headerRes = R.string.balance_alert_title
                )
            )

            // Four slides whose headers differ slide by slide (analysis, report, simulator,
            // goals). The title on slide one comes from a separate credit_builder_title string
            // rather than from a header.
            FeatureId.FEATURE_ID_SAVVY_MONEY -> listOf(
                OnboardingItem(
                    imageRes = R.drawable.img_credit_builder_step1,
                    descriptionRes = R.string.credit_builder_step1,
                    headerRes = R.string.credit_analysis,
                    titleRes = R.string.credit_builder_title
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_credit_builder_step2,
                    descriptionRes = R.string.credit_builder_step2,
                    headerRes = R.string.credit_report
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_credit_builder_step3,
                    descriptionRes = R.string.credit_builder_step3,
                    headerRes = R.string.credit_simulator
                ),
                OnboardingItem(
                    imageRes = R.drawable.img_credit_builder_step4,
                    descriptionRes = R.string.credit_builder_step4,
                    headerRes = R.string.credit_goals
                )
            )

            // This feature and the next two pass image and description positionally and leave
            // headerRes null, so their slides carry no header. Only the first item names titleRes.
            FeatureId.FEATURE_ID_UPDATE_PII -> listOf(
                OnboardingItem(
                    R.drawable.img_update_info_step1,
                    R.string.update_pii_step1,
                    titleRes = R.string.update_pii_title
                ),
                OnboardingItem(
                    R.drawable.img_update_info_step2,
                    R.string.update_pii_step2
                ),
                OnboardingItem(
                    R.drawable.img_update_info_step3,
                    R.string.update_pii_step3
                ),
                OnboardingItem(
                    R.drawable.img_update_info_step4,
                    R.string.update_pii_step4
                )
            )

            // Eight slides, the longest list here. The step numbers in the resource names run 1 to
            // 8 in the same order as the list.
            FeatureId.FEATURE_ID_PURCHASE_ALERT -> listOf(
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step1,
                    R.string.purchase_alerts_step1,
                    titleRes = R.string.purchase_alerts_title
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step2,
                    R.string.purchase_alerts_step2
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step3,
                    R.string.purchase_alerts_step3
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step4,
                    R.string.purchase_alerts_step4
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step5,
                    R.string.purchase_alerts_step5
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step6,
                    R.string.purchase_alerts_step6
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step7,
                    R.string.purchase_alerts_step7
                ),
                OnboardingItem(
                    R.drawable.img_purchase_alerts_step8,
                    R.string.purchase_alerts_step8
                )
            )

            // Five slides, built the same way as the update and purchase lists: positional image
            // and description, with a title on the first slide only.
            FeatureId.FEATURE_ID_PAYMENT_REMINDER -> listOf(
                OnboardingItem(
                    R.drawable.img_payment_reminder_step1,
                    R.string.payment_reminder_step1,
                    titleRes = R.string.payment_reminder_title
                ),
                OnboardingItem(
                    R.drawable.img_payment_reminder_step2,
                    R.string.payment_reminder_step2
                ),
                OnboardingItem(
                    R.drawable.img_payment_reminder_step3,
                    R.string.payment_reminder_step3
                ),
                OnboardingItem(
                    R.drawable.img_payment_reminder_step4,
                    R.string.payment_reminder_step4
                ),
                OnboardingItem(
                    R.drawable.img_payment_reminder_step5,
                    R.string.payment_reminder_step5
                )
            )

            else -> emptyList()
        }
    }

    /**
     * An immutable value for one slide that holds resource ids, not text or images. A null
     * headerRes or titleRes means that slide has none. imageRes and descriptionRes are both Int
     * and come first, so the positional calls above depend on this order; swapping the two
     * parameters would still compile but show the wrong resources.
     */
    data class OnboardingItem(
        val imageRes: Int,
        val descriptionRes: Int,
        val headerRes: Int? = null,
        val titleRes: Int? = null
    )
}
