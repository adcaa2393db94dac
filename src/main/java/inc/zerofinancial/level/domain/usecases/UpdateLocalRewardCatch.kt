/*
 * Turns any failure into one database-error result, ignoring its cause, with no Loading(false)
 * emission after it.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<Int>>.catch(cause: Throwable) {
    emit(Result.Error(Result.ErrorType.DBError()))
}
