/*
 * Forwards every value of the flow that mapCreditCardPaymentDetails builds from one
 * CreditCardPaymentModel result into the given collector, suspending until that flow completes.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

/**
 * Collector is typed Any?, so whatever element type the mapped flow carries passes through without
 * casting.
 */
private suspend fun TrxUseCasesImpl.emitCreditCardPaymentDetails(
    collector: FlowCollector<Any?>,
    result: Result<CreditCardPaymentModel>
) = collector.emitAll(mapCreditCardPaymentDetails(result))
