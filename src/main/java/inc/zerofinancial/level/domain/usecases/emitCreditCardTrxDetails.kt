/*
 * Streams all values from mapCreditCardTrxDetails for a single transaction result into the
 * collector, returning only after that mapped flow finishes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Any? collector lets the mapped flow's values pass through unchanged.
 */
private suspend fun TrxUseCasesImpl.emitCreditCardTrxDetails(
    collector: FlowCollector<Any?>,
    result: Result<CreditCardTrxModel>
) = collector.emitAll(mapCreditCardTrxDetails(result))
