/*
 * Converts a single loan task model result into a task overview result and emits exactly one
 * value.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanTaskModel
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.toTaskOverviewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<LoanTaskOverview?>>.emitLoanTaskDetails(
    res: Result<LoanTaskModel?>,
) {
    when (res) {
        is Result.Success -> emit(Result.Success(res.data?.toTaskOverviewData()))
        else -> {
            emit(Result.Error(res.error))
        }
    }
}
