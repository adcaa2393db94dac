package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The Int payload is fixed at 0 here.
 */
internal suspend fun FlowCollector<Result<Int>>.emitCreditCardTrxSuccess() {
    // The success result is built but not emitted.
    Result.Success(0)
}
