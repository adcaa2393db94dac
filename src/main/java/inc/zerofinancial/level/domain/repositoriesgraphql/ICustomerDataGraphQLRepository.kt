/*
 * Declares the customer side of the GraphQL repository layer: syncing and reading the customer
 * record, fetching two credit resources, and reading, checking and redeeming rewards. Every member
 * is a suspend function that returns a Flow of Result, so a caller must run in a coroutine and
 * collect the flow to get either a value or an error. The sync and fetch members return remote
 * response types. The local read members return a bridge model or Room relation objects.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerGraphQL
import inc.zerofinancial.level.data.remote.responses.CustomerMyDataGraphQL
import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * USECASE Interface class
 * */
interface ICustomerDataGraphQLRepository {

    suspend fun syncCustomer(): Flow<Result<CustomerGraphQL>>
    suspend fun updateLocalCustomer(data: CustomerMyDataGraphQL): Flow<Result<Int>>
    suspend fun getCurrentCustomer(): Flow<Result<CustomerGraphQLModel>>
    /**
     * Both personal info sync calls allow a null CustomerGraphQL inside a successful Result, so
     * callers must handle a missing customer as well as a failure.
     */
    suspend fun syncPersonalInfo(): Flow<Result<CustomerGraphQL?>>

    suspend fun syncPartialPersonalInfo(): Flow<Result<CustomerGraphQL?>>
    /**
     * Returns a list rather than a single relation object, so an empty list is a possible outcome
     * that callers must handle.
     */
    suspend fun getCustomerWithEverything(): Flow<Result<List<RoomCustomerWithEverythingGraphQL>>>

    suspend fun fetchSavvyMoneyResource(
        isWidget: Boolean,
    ): Flow<Result<SavvyMoneyResponse>>


    /**
     * Unlike fetchSavvyMoneyResource, which takes only a widget flag, this call needs an access
     * token that the caller supplies.
     */
    suspend fun fetchSavvyMoneyCreditResource(
        accessToken: String,
    ): Flow<Result<SavvyMoneyScoreResponse>>

    /**
     * Every rewards member here takes a correlationId string that the caller passes on each
     * request.
     */
    suspend fun getRewardsResource(correlationId: String): Flow<Result<RewardsResponse>>
    suspend fun getRewardsEligibility(
        correlationId: String
    ): Flow<Result<EligibilityResponse>>

    /**
     * Amount is an Int, and uuid names what the rewards are redeemed against.
     */
    suspend fun redeemRewards(
        uuid: String,
        amount: Int,
        correlationId: String
    ): Flow<Result<RedeemRewardsResponse>>

    suspend fun redeemHistory(
        correlationId: String,
    ): Flow<Result<RewardHistoryResponse>>
}
