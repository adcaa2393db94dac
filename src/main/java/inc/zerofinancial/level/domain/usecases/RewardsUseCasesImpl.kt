/*
 * Wraps the rewards repository's flows for the domain layer, so that a thrown exception becomes an
 * emitted error result instead of failing the flow. The history path first syncs remote data. On
 * success it writes the redemptions to local storage and then streams the stored history. On a
 * failed sync it streams the stored history directly. The remaining methods pass repository flows
 * through with the same catch handling.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.repositoriesgraphql.IRewardsDataRepository
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.transformLatest

class RewardsUseCasesImpl @Inject constructor(
    private val rewardsRepo: IRewardsDataRepository
) : IRewardsUseCases {

    override suspend fun syncAndGetRewardsHistory(customerUuid: String, correlationId: String):
            Flow<Result<List<RedeemHistoryOverview>>> {
        // transformLatest cancels work still running for an earlier sync result when a newer one
        // arrives, so only the latest result decides what is emitted.
        return rewardsRepo.syncRewardsHistory(correlationId)
            .transformLatest {
                // On a failed sync, fall back to the locally stored history
                if (it !is Result.Success) {
                    emitAll(rewardsRepo.getLocalRewardsHistory(customerUuid))
                } else {
                    // A success with null data or a null list still runs the local update, with an
                    // empty list.
                    val rewardRedemptions = it.data?.rewardRedemptions ?: emptyList()

                    emitAll(
                        rewardsRepo.updateLocalRewardsHistory(
                            rewards = rewardRedemptions, customerUuid = customerUuid
                        ).transformLatest {
                            // Each value from the update flow restarts this local read, so the
                            // history is read only after the write has reported.
                            emitAll(rewardsRepo.getLocalRewardsHistory(customerUuid))
                        }
                    )
                }
            }.catch {
                // Emits an unknown-error result followed by Loading(false), and the caught
                // exception itself is dropped.
                xEmitSequentially(Result.Error(Result.ErrorType.Unknown()), Result.Loading(false))
            }
    }

    override suspend fun getLocalRewardsHistory(customerUuid: String): Flow<Result<List<RedeemHistoryOverview>>> {
        return rewardsRepo.getLocalRewardsHistory(customerUuid)
            .catch {
                xEmitSequentially(Result.Error(Result.ErrorType.Unknown()), Result.Loading(false))
            }
    }

    override suspend fun deleteAllRewardsHistory(): Flow<Result<Int>> {
        return rewardsRepo.deleteAllRewardsHistory()
            .catch {
                xEmitSequentially(Result.Error(Result.ErrorType.Unknown()), Result.Loading(false))
            }
    }

    override suspend fun getRewards(correlationId: String): Flow<Result<RewardsResponse>> {
        return rewardsRepo.getRewards(correlationId)
            .catch {
                // Unlike the history methods, this error is not followed by Loading(false).
                xEmitSequentially(Result.Error(Result.ErrorType.Unknown()))
            }
    }

    override suspend fun redeemRewards(
        uuid: String,
        amountToRedeem: Int,
        correlationId: String
    ): Flow<Result<RedeemRewardsResponse>> {
        return rewardsRepo.redeemRewards(
            uuid = uuid,
            amount = amountToRedeem,
            correlationId = correlationId
        ).catch {
            xEmitSequentially(Result.Error(Result.ErrorType.Unknown()))
        }
    }

    override suspend fun getRewardsEligibility(correlationId: String):
            Flow<Result<EligibilityResponse>> {
        return rewardsRepo.getRewardsEligibility(correlationId)
            .catch {
                xEmitSequentially(Result.Error(Result.ErrorType.Unknown()))
            }
    }
}
