/*
 * Declares the rewards operations. Most of the remote-facing calls take a correlationId alongside
 * their other inputs, and every result comes back as a Flow of Result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IRewardsUseCases {
    suspend fun getRewardsEligibility(correlationId: String): Flow<Result<EligibilityResponse>>
    suspend fun getRewards(correlationId: String): Flow<Result<RewardsResponse>>
    /**
     * The amount is an Int, the same type that updateLocalReward in IProductUseCases uses for its
     * reward values.
     */
    suspend fun redeemRewards(uuid: String, amountToRedeem: Int, correlationId: String): Flow<Result<RedeemRewardsResponse>>
    suspend fun getLocalRewardsHistory(customerUuid: String): Flow<Result<List<RedeemHistoryOverview>>>
    /**
     * Returns the same list shape as getLocalRewardsHistory, but it also needs a correlationId,
     * which the local read does not.
     */
    suspend fun syncAndGetRewardsHistory(customerUuid: String, correlationId: String): Flow<Result<List<RedeemHistoryOverview>>>
    suspend fun deleteAllRewardsHistory(): Flow<Result<Int>>
}
