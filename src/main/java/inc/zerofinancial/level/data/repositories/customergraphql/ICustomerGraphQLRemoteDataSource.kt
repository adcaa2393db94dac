/*
 * Network contract for customer data, where every call suspends and returns a Retrofit Response,
 * so callers must check status and body themselves. Three sync calls share the CustomerGraphQL
 * response type. Two calls fetch SavvyMoney data, and the second of these takes an access token.
 * Four rewards calls each take a correlationId, and redeemRewards also takes a uuid and an Int
 * amount.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse

import retrofit2.Response

interface ICustomerGraphQLRemoteDataSource {
    suspend fun syncCustomer(): Response<CustomerGraphQL>

    suspend fun syncPersonalInfo(): Response<CustomerGraphQL>

    suspend fun syncPartialPersonalInfo(): Response<CustomerGraphQL>

    suspend fun fetchSavvyMoneyResource(isWidget: Boolean): Response<SavvyMoneyResponse>

    suspend fun fetchSavvyMoneyCreditResource(accessToken: String): Response<SavvyMoneyScoreResponse>

    suspend fun getRewards(correlationId: String): Response<RewardsResponse>

    suspend fun getRewardsEligibility(correlationId: String): Response<EligibilityResponse>

    suspend fun redeemRewards(uuid: String, amount: Int,correlationId: String): Response<RedeemRewardsResponse>

    suspend fun redeemHistory(correlationId: String): Response<RewardHistoryResponse>
}
