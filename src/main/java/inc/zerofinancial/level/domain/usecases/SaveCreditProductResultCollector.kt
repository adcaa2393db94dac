/*
 * Reduces four write results to a single outcome and emits it to the wrapped collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Consumes the nested Triple built by saveCreditProductResultCombine.
 */
internal class SaveCreditProductResultCollector(
    private val flow: FlowCollector<Result<Int>>
) : FlowCollector<Triple<Result<Int>, Result<Int>, Pair<Result<Int>, Result<Int>>>> {

    override suspend fun emit(value: Triple<Result<Int>, Result<Int>, Pair<Result<Int>, Result<Int>>>) {
        return when {
            // All four must be valid, and any one invalid result turns the whole save into a
            // DBError.
            value.first.isValid &&
                    value.second.isValid &&
                    value.third.first.isValid &&
                    value.third.second.isValid -> {
                flow.emit(Result.Success(1))
            }
            else -> flow.emit(Result.Error(Result.ErrorType.DBError()))
        }
    }
}
