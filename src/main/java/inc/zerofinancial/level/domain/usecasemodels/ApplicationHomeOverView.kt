/*
 * Summarizes one application for a home screen. It holds parsed status, stage and product type,
 * optional open and close dates, and amounts paired with display strings.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.core.extensions.xAddDays
import java.util.Date

data class ApplicationHomeOverView(
    val uuid: String,
    val status: ApplicationStatus,
    val stage: ApplicationStage,
    val productType: ApplicationProductType,
    val createdAt: Date?,
    val closedAt: Date?,
    val creditLimit: Double?,
    val creditLimitDisplay: String?,
    val installmentAmount: Double?,
    val installmentAmountDisplay: String?,
) {

    fun isRecentlyDeclined(): Boolean {
        // Without a close date, an application never counts as recently declined.
        closedAt ?: return false

        // True only for a known product type in the DECLINED stage while closedAt, moved forward
        // by xAddDays(30), is still after the current time.
        return productType != ApplicationProductType.UNKNOWN
            && stage == ApplicationStage.DECLINED
            && closedAt.xAddDays(30).after(Date())
    }
}
