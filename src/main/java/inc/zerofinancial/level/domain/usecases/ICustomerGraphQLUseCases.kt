/*
 * Declares the customer domain calls: reading the current customer in several shapes, running
 * syncs that report an integer, and fetching SavvyMoney resources. Every call suspends and returns
 * a Flow of Result, so callers collect its emissions instead of receiving one value.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.local.graphql_entities.relations.RoomCustomerWithEverythingGraphQL
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyScoreResponse
import inc.zerofinancial.level.domain.bridgemodels.CustomerGraphQLModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerWithAccountsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface ICustomerGraphQLUseCases {
    /**
     * Returns stored Room relation rows as a list rather than a single bridge model.
     */
    suspend fun getCustomerWithEverything(): Flow<Result<List<RoomCustomerWithEverythingGraphQL>>>


    suspend fun getCurrentCustomerGraphQL(): Flow<Result<CustomerGraphQLModel>>


    suspend fun getCurrentCustomer(): Flow<Result<CustomerModel>>

    suspend fun getCurrentCustomerWithAccountsModel(): Flow<Result<CustomerWithAccountsModel>>

    /** Synchronizes known [CustomerData.personalInfo] data for the current customer */
    suspend fun syncPersonalInfo(): Flow<Result<Int>>

    /** Synchronizes known [CustomerData] for the current customer */
    suspend fun syncCustomer(): Flow<Result<Int>>

    /**
     * The wrapped response is nullable, so a Success can still carry no response.
     */
    suspend fun fetchSavvyMoneyResource(isWidget: Boolean): Flow<Result<SavvyMoneyResponse?>>

    /**
     * Takes an access token supplied by the caller, and its wrapped response is likewise nullable.
     */
    suspend fun fetchSavvyMoneyScoreResource(
        accessToken: String,
    ): Flow<Result<SavvyMoneyScoreResponse?>>
}
