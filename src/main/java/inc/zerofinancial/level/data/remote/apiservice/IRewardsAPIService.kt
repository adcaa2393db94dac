/*
 * Declares Retrofit suspend calls to post a redemption and to read rewards, redemption history and
 * eligibility. Each read is tagged with a caller-supplied correlation_id query.
 */
package inc.zerofinancial.level.data.remote.apiservice

import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsBody
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface IRewardsAPIService {

    /**
     * These paths have no leading slash, so Retrofit resolves them relative to the base URL's path
     * instead of replacing that path.
     */
    @GET("api/v1/rewards/")
    suspend fun getRewards(
        @Query("correlation_id") correlationId: String
    ): Response<RewardsResponse>

    @GET("api/v1/rewards/redemptions")
    suspend fun redeemHistory(
        @Query("correlation_id") correlationId: String
    ): Response<RewardHistoryResponse>

    @GET("api/v1/rewards/eligibility")
    suspend fun getRewardsEligibility(
        @Query("correlation_id") correlationId: String
    ): Response<EligibilityResponse>

    @POST("api/v1/rewards/redemption/redeem")
    suspend fun redeemRewards(
        @Body body: RedeemRewardsBody
    ): Response<RedeemRewardsResponse>
}
