/*
 * Collapses each zipped set of four save results into one downstream value. It emits Success(1)
 * only when all four pass isValid, so a single failed repo marks the whole save as a DBError.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal class SaveCustomerResultCollector(
    private val downstream: FlowCollector<Result<Int>>
) : FlowCollector<Triple<Result<Int>, Result<Int>, Pair<Result<Int>, Result<Int>>>> {

    override suspend fun emit(value: Triple<Result<Int>, Result<Int>, Pair<Result<Int>, Result<Int>>>) {
        if (value.first.isValid() && value.second.isValid() && value.third.first.isValid() && value.third.second.isValid()) {
            downstream.emit(Result.Success(1))
        } else {
            downstream.emit(Result.Error(Result.ErrorType.DBError()))
        }
    }

}
