/*
 * Holds one reward redemption record from a remote RewardHistory, tagged with the owning customer,
 * and maps it to the domain RedeemHistoryOverview. The constructor copies the fields, replacing a
 * missing uuid with an empty string and a missing redeem amount with zero. toBridgeModel keeps
 * only uuid, amount, status and a time.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import inc.zerofinancial.level.core.extensions.xDateISOMillis
import inc.zerofinancial.level.data.remote.responses.RewardHistory
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryStatus

data class RoomRewardsHistory(
    var uuid: String = "",
    var customerUuid: String = "",
    var amount: Int = 0,
    var status: String? = null,
    var createdAt: String? = null,
    var updatedAt: String? = null,
    var confirmationId: String? = null,
    var orderNumber: String? = null,
    var remainingRewardPoints: Int? = null
): IBridgeModelMapper<RedeemHistoryOverview> {

    constructor(rewardHistory: RewardHistory, customerUuid: String): this() {
        this.customerUuid = customerUuid
        uuid = rewardHistory.uuid.orEmpty()
        amount = rewardHistory.amountToRedeem ?: 0
        status = rewardHistory.status
        createdAt = rewardHistory.createdAt
        updatedAt = rewardHistory.updatedAt
        confirmationId = rewardHistory.confirmationId
        orderNumber = rewardHistory.orderNumber
        remainingRewardPoints = rewardHistory.remainingRewardPoints
    }

    /**
     * updateTime is taken from createdAt through xDateISOMillis, and a null createdAt gives a null
     * updateTime; the status string goes through RedeemHistoryStatus.createFrom.
     */
    override fun toBridgeModel(): RedeemHistoryOverview =
        RedeemHistoryOverview(uuid = uuid, amount = amount, status = RedeemHistoryStatus.createFrom(status), updateTime = createdAt?.xDateISOMillis())
}
