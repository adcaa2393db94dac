/*
 * Implements the remote rewards calls by delegating each one to the injected rewards API service.
 * It returns that service's Retrofit Response as is, with no mapping, caching or error handling.
 * The caller's correlationId is forwarded into every service call.
 */
package inc.zerofinancial.level.data.repositories.rewardshistory

import inc.zerofinancial.level.data.remote.apiservice.IRewardsAPIService
import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsBody
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import javax.inject.Inject
import retrofit2.Response

class RewardsRemoteDataSourceImpl @Inject constructor(
    private val rewardsService: IRewardsAPIService
) : IRewardsRemoteDataSource {

    /**
     * Delegates to the service's redeemHistory call, passing the same correlationId.
     */
    override suspend fun getRewardsHistory(
        correlationId: String
    ): Response<RewardHistoryResponse> = rewardsService.redeemHistory(
        correlationId = correlationId
    )

    override suspend fun getRewards(
        correlationId: String
    ): Response<RewardsResponse> = rewardsService.getRewards(
        correlationId = correlationId
    )

    /**
     * Unlike the other calls, this one packs its arguments into a RedeemRewardsBody, so the
     * correlationId travels inside the request body. The amount maps to the body's amountToRedeem
     * field; for example, amount 500 is sent as amountToRedeem 500.
     */
    override suspend fun redeemRewards(
        uuid: String,
        amount: Int,
        correlationId: String
    ): Response<RedeemRewardsResponse> = rewardsService.redeemRewards(
        body = RedeemRewardsBody(
            uuid = uuid,
            amountToRedeem = amount,
            correlationId = correlationId
        )
    )

    override suspend fun getRewardsEligibility(
        correlationId: String
    ): Response<EligibilityResponse> = rewardsService.getRewardsEligibility(
        correlationId = correlationId
    )
}
