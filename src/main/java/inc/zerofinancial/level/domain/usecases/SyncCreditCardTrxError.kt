/*
 * Emits one Result.Error of type Unknown to the collector for a caught throwable.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Int>>.syncCreditCardTrxError(
    e: Throwable,
) {
    emit(Result.Error(Result.ErrorType.Unknown()))
}
