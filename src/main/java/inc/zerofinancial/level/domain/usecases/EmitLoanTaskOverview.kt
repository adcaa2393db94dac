/*
 * Maps a result holding loan task models into a result of task overview items and emits it to the
 * collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.toTaskOverviewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<LoanTaskOverview>>>.emitLoanTaskOverview(
    res: Result<List<LoanTaskModel>?>,
) {
    // Null success data becomes an empty list, so collectors get a non-null list.
    when (res) {
        is Result.Success -> emit(
            Result.Success(
                res.data?.map {
                    it.toTaskOverviewData()
                } ?: listOf()
            )
        )
        else -> {
            // Any non-Success result is re-emitted as an error with the same error value.
            emit(Result.Error(res.error))
        }
    }
}
