/*
 * Turns any failure while loading the SavvyMoney resource into one unknown-error result, whatever
 * the throwable, and sends it to this collector through xEmitSequentially.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * Emits an unknown error when loading the SavvyMoney resource fails.
 */
private suspend fun FlowCollector<Result<SavvyMoneyResponse>>.emitSavvyMoneyResourceError(e: Throwable) {
    xEmitSequentially(Result.Error<SavvyMoneyResponse>(Result.ErrorType.Unknown()))
}
