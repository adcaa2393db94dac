/*
 * Wraps rewards operations in cold flows that emit a single Result each time they are collected.
 * Remote calls fetch history, rewards, redemption and eligibility. Local calls store, read and
 * clear history per customer uuid. Every remote method follows the same pattern: a response that
 * passes xIsValid is unwrapped to its body, and any other response is turned into an error with
 * xToError. Nothing runs until a flow is collected, so collecting it again repeats the network or
 * database call.
 */
package inc.zerofinancial.level.data.repositories.rewardshistory

import inc.zerofinancial.level.data.extensions.xIsValid
import inc.zerofinancial.level.data.extensions.xToError
import inc.zerofinancial.level.data.local.graphql_entities.RoomRewardsHistory
import inc.zerofinancial.level.data.remote.responses.RewardHistory
import inc.zerofinancial.level.domain.repositoriesgraphql.IRewardsDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result

import javax.inject.Inject

import kotlinx.coroutines.flow.flow

/**
 * The injected factory provides both the remote and local data sources, and every method reads
 * them from it on each call.
 */
class RewardsDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: IRewardsDataSourceFactory
) :
    IRewardsDataRepository {

    override suspend fun syncRewardsHistory(correlationId: String) = flow {
        val response =
            dataSourceFactory.remoteDataSource.getRewardsHistory(correlationId)
        if (response.xIsValid()) {
            // A valid response is assumed to carry a body, because the non-null assertion throws
            // during collection if it is null.
            emit(Result.Success(response.body()!!))
        } else {
            emit(
                Result.Error(
                    response.xToError(),
                    null
                )
            )
        }
    }

    override suspend fun updateLocalRewardsHistory(
        rewards: List<RewardHistory>,
        customerUuid: String
    ) =
        flow {
            val response = dataSourceFactory.localDataSource.updateRewards(
                rewards.map { RoomRewardsHistory(it, customerUuid) })
            // Any returned number above zero counts as success, so a result of 0 emits DBError.
            if (response > 0) {
                // Emits the constant 1, not the number returned by updateRewards.
                emit(Result.Success(1))
            } else {
                emit(Result.Error(Result.ErrorType.DBError()))
            }

        }

    override suspend fun getLocalRewardsHistory(customerUuid: String) = flow {
        // Each stored row is mapped with toBridgeModel, so with no rows the flow emits Success
        // with an empty list.
        emit(Result.Success(dataSourceFactory.localDataSource.getAllRewards(customerUuid).map { it.toBridgeModel() }))
    }

    override suspend fun deleteAllRewardsHistory() = flow {
        // Success is emitted only after deleteAll returns, and an exception it throws reaches the
        // collector instead of becoming a Result.Error.
        dataSourceFactory.localDataSource.deleteAll()
        emit(Result.Success(1))
    }

    override suspend fun getRewards(correlationId: String) =
        flow {
            val response =
                dataSourceFactory.remoteDataSource.getRewards(correlationId)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(
                        response.xToError(),
                        null
                    )
                )
            }
        }

    override suspend fun redeemRewards(uuid: String, amount: Int, correlationId: String) =
        flow {
            // The uuid and amount are forwarded exactly as given, with no checks in this method.
            val response = dataSourceFactory.remoteDataSource.redeemRewards(
                uuid,
                amount,
                correlationId
            )
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(
                        response.xToError(),
                        null
                    )
                )
            }
        }

    override suspend fun getRewardsEligibility(correlationId: String) =
        flow {
            val response =
                dataSourceFactory.remoteDataSource.getRewardsEligibility(correlationId)
            if (response.xIsValid()) {
                emit(Result.Success(response.body()!!))
            } else {
                emit(
                    Result.Error(
                        response.xToError(),
                        null
                    )
                )
            }
        }
}
