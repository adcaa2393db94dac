/*
 * Turns any exception thrown upstream in a Result<Int> flow into an Unknown error result, emitted
 * through xEmitSequentially instead of failing the collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch

fun Flow<Result<Int>>.syncCustomerErrorFlow() = catch {
    xEmitSequentially(Result.Error(Result.ErrorType.Unknown()))
}
