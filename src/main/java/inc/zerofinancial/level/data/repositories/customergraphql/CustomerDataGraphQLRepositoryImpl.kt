/*
 * Wraps a remote data source and a local Room-backed data source, both reached through one
 * injected factory, as cold Flows that each emit a single Result per collection. Remote methods
 * call the source, test the response with xIsValid, then emit Success with the body or an Error.
 * Local methods convert between domain data and Room entities. No work happens until a flow is
 * collected, and each new collection repeats the call. An exception thrown by a call is not caught
 * here and reaches the collector.
 */
package inc.zerofinancial.level.data.repositories.customergraphql

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.extensions.xToError
import inc.zerofinancial.level.data.local.graphql_entities.RoomCustomerGraphQL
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
import inc.zerofinancial.level.domain.repositoriesgraphql.ICustomerDataGraphQLRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

/**
 * Keeps no state of its own. Every method reads remoteDataSource or localDataSource from the
 * factory when its flow is collected.
 */
class CustomerDataGraphQLRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ICustomerGraphQLDataSourceFactory
) : ICustomerDataGraphQLRepository {

    override suspend fun syncCustomer(): Flow<Result<CustomerGraphQL>> {

        // Returning flow makes the call lazy: calling syncCustomer does no network work, and only
        // collecting the flow runs the request.
        return flow {
            val response = dataSourceFactory.remoteDataSource.syncCustomer()
            if (response.xIsValid()) {
                // The !! relies on xIsValid having passed for a response whose body is present. A
                // valid response with a null body would throw NullPointerException to the
                // collector.
                emit(Result.Success(response.body()!!))
            } else {
                // Only the error body text, or null when there is none, goes into the Throwable,
                // so the HTTP status code is not kept in this error.
                emit(
                    Result.Error(
                        Result.ErrorType.HttpError(Throwable(response.errorBody()?.string())),
                        null
                    )
                )
            }
        }
    }

    override suspend fun updateLocalCustomer(data: CustomerMyDataGraphQL): Flow<Result<Int>> {
        return flow {
            // The domain data is wrapped in a RoomCustomerGraphQL entity before the write.
            val result = dataSourceFactory.localDataSource.updateCustomer(RoomCustomerGraphQL(data))
            // Any positive result becomes Success(1), so a result of 3 is also reported as 1. A
            // result of zero or below becomes DBError.
            val out = if (result > 0) Result.Success(1) else Result.Error(
                Result.ErrorType.DBError()
            )
            emit(out)
        }
    }

    override suspend fun getCurrentCustomer(): Flow<Result<CustomerGraphQLModel>> {

        return flow {
            // Only the first stored customer is used. With rows [A, B] it emits A's bridge model,
            // and with no rows it emits DBError.
            val adapter = dataSourceFactory.localDataSource.getCustomers().firstOrNull()
            if (adapter != null) {
                emit(Result.Success(adapter.toBridgeModel()))
            } else {
                emit(
                    Result.Error(Result.ErrorType.DBError())
                )
            }
        }
    }

    override suspend fun getCustomerWithEverything(): Flow<Result<List<RoomCustomerWithEverythingGraphQL>>> {

        // The query result is emitted as Success
        return flow {
            // There is no error branch here, so an empty query result still arrives as
            // Success(emptyList()).
            emit(Result.Success(dataSourceFactory.localDataSource.getCustomerWithEverything()))
        }
    }

    override suspend fun syncPersonalInfo(): Flow<Result<CustomerGraphQL>> {
        return flow {
            // Follows the same pattern as syncCustomer against a different remote call, and builds
            // the HttpError by hand from the error body.
            val response = dataSourceFactory.remoteDataSource.syncPersonalInfo()
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(
                        Result.ErrorType.HttpError(Throwable(response.errorBody()?.string())),
                        null
                    )
                )
            }
        }
    }

    override suspend fun syncPartialPersonalInfo(): Flow<Result<CustomerGraphQL>> {
        return flow {
            // Follows the same pattern again for the partial personal-info request, and maps
            // failures the same way as syncPersonalInfo.
            val response = dataSourceFactory.remoteDataSource.syncPartialPersonalInfo()
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(
                        Result.ErrorType.HttpError(Throwable(response.errorBody()?.string())),
                        null
                    )
                )
            }
        }
    }

    override suspend fun fetchSavvyMoneyResource(isWidget: Boolean): Flow<Result<SavvyMoneyResponse>> {
        return flow {
            // From this method on, failed responses are mapped with xToError instead of being
            // wrapped in HttpError here. The isWidget flag is passed through unchanged.
            val response = dataSourceFactory.remoteDataSource.fetchSavvyMoneyResource(isWidget)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(response.xToError(), null)
                )
            }
        }
    }

    override suspend fun fetchSavvyMoneyCreditResource(accessToken: String): Flow<Result<SavvyMoneyScoreResponse>> {
        return flow {
            // The access token goes to the remote call as given, and this layer makes no check on
            // it.
            val response = dataSourceFactory.remoteDataSource.fetchSavvyMoneyCreditResource(accessToken)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(response.xToError(), null)
                )
            }
        }
    }

    override suspend fun getRewardsResource(correlationId: String): Flow<Result<RewardsResponse>> {
        return flow {
            // The correlationId is forwarded unchanged, and the same pattern of a Success body or
            // an xToError failure applies.
            val response = dataSourceFactory.remoteDataSource.getRewards(correlationId)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(response.xToError(), null)
                )
            }
        }

    }

    override suspend fun redeemRewards(uuid: String, amount: Int, correlationId: String): Flow<Result<RedeemRewardsResponse>> {
        return flow {
            // uuid, amount and correlationId go to the remote call unchanged. Zero or negative
            // amounts are not filtered here, so the remote side decides their outcome.
            val response = dataSourceFactory.remoteDataSource.redeemRewards(uuid, amount, correlationId)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(response.xToError(), null)
                )
            }
        }

    }

    override suspend fun getRewardsEligibility(correlationId: String): Flow<Result<EligibilityResponse>> {
        return flow {
            // Eligibility uses the same single-emit flow, so a failed request yields an Error
            // rather than an empty value.
            val response = dataSourceFactory.remoteDataSource.getRewardsEligibility(correlationId)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(response.xToError(), null)
                )
            }
        }

    }


    override suspend fun redeemHistory(correlationId: String): Flow<Result<RewardHistoryResponse>> {
        return flow {
            // The reward history request follows the same pattern, and its error carries null as
            // its second argument like the other remote methods.
            val response = dataSourceFactory.remoteDataSource.redeemHistory(correlationId)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(response.xToError(), null)
                )
            }
        }

    }

}
