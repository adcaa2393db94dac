/*
 * One redeem history entry, in which amount defaults to 0 and status and update time may be null.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class RedeemHistoryOverview(
    val uuid: String,
    val amount: Int = 0,
    val status: RedeemHistoryStatus?,
    val updateTime: Date? = null
)
