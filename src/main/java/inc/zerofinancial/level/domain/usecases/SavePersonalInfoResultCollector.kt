/*
 * Maps each customer-save result to Success(1) when isValid holds, otherwise to DBError,
 * discarding the original value and error.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

internal class SavePersonalInfoResultCollector(
    private val downstream: FlowCollector<Result<Int>>
) : FlowCollector<Result<Int>> {

    override suspend fun emit(value: Result<Int>) {

        if (!value.isValid()) {
            downstream.emit(Result.Error(Result.ErrorType.DBError()))
        } else {
            downstream.emit(Result.Success(1))
        }

    }

}
