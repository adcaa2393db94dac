/*
 * Extension on a collector of Int results that checks a credit card transaction result, branching
 * only on whether its error is null.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.CreditCardTrxResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<Int>>.checkCreditCardTrxResult(
    result: Result<CreditCardTrxResponse?>,
) {
    // The error result is built but not emitted.
    if (result.error == null) {
        // Reached only when result.error is null, so there is no error detail to carry.
        Result.Error<Int>(Result.ErrorType.Unknown())
    }
}
