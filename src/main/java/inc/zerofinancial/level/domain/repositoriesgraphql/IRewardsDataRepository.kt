/*
 * Declares the rewards operations: a remote read, an eligibility check, redemption and history
 * sync, plus local storage, reading and clearing of history. Remote calls take a caller-supplied
 * correlationId. The local history calls are keyed by customer UUID. Each member suspends and
 * emits a Flow of Result.
 */
package inc.zerofinancial.level.domain.repositoriesgraphql

import inc.zerofinancial.level.data.remote.responses.EligibilityResponse
import inc.zerofinancial.level.data.remote.responses.RedeemRewardsResponse
import inc.zerofinancial.level.data.remote.responses.RewardHistory
import inc.zerofinancial.level.data.remote.responses.RewardHistoryResponse
import inc.zerofinancial.level.data.remote.responses.RewardsResponse
import inc.zerofinancial.level.domain.usecasemodels.RedeemHistoryOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IRewardsDataRepository {
    suspend fun getRewards(
        correlationId: String,
    ): Flow<Result<RewardsResponse>>

    suspend fun getRewardsEligibility(
        correlationId: String
    ): Flow<Result<EligibilityResponse>>

    suspend fun redeemRewards(
        uuid: String,
        amount: Int,
        correlationId: String
    ): Flow<Result<RedeemRewardsResponse>>

    /**
     * Returns the remote history response. The caller then passes its RewardHistory items to
     * updateLocalRewardsHistory to store them.
     */
    suspend fun syncRewardsHistory(
        correlationId: String,
    ): Flow<Result<RewardHistoryResponse>>

    /**
     * Stores the given history entries under customerUuid and emits an Int result.
     */
    suspend fun updateLocalRewardsHistory(
        rewards: List<RewardHistory>,
        customerUuid: String
    ): Flow<Result<Int>>


    /**
     * Local history comes back as RedeemHistoryOverview use case models rather than the raw
     * RewardHistory entries that were stored.
     */
    suspend fun getLocalRewardsHistory(
        customerUuid: String
    ): Flow<Result<List<RedeemHistoryOverview>>>


    /**
     * Takes no customer UUID, so it is not scoped to one customer, unlike the read and update
     * calls.
     */
    suspend fun deleteAllRewardsHistory(): Flow<Result<Int>>
}
