/*
 * Declares the remote rewards calls: history, current rewards, redemption and eligibility. Each is
 * a suspend function that returns the raw Retrofit Response, so callers check the status and body
 * themselves.
 */
package inc.zerofinancial.level.data.repositories.rewardshistory

import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import retrofit2.Response

interface IRewardsRemoteDataSource {
    suspend fun getRewardsHistory(correlationId: String): Response<RewardHistoryResponse>
    suspend fun getRewards(correlationId: String): Response<RewardsResponse>
    /**
     * Redemption takes the reward uuid and an Int amount. Each call also takes a correlationId
     * that is sent along with the request.
     */
    suspend fun redeemRewards(
        uuid: String,
        amount: Int,
        correlationId: String
    ): Response<RedeemRewardsResponse>

    suspend fun getRewardsEligibility(
        correlationId: String
    ): Response<EligibilityResponse>
}
