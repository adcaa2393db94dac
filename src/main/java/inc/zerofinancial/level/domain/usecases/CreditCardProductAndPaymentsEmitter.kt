/*
 * Re-emits a customer product-and-payments result as a credit-card result on the given flow
 * collector.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

internal class CreditCardProductAndPaymentsEmitter(
    private val res: Result<CustomerProductAndPaymentsModel>
) {
    suspend operator fun invoke(collector: FlowCollector<Result<CreditCardProductAndPaymentsModel>>) {
        if (res is Result.Success) {
            collector.emit(
                Result.Success(
                    if (res.data is CreditCardProductAndPaymentsModel) {
                        res.data
                    } else {
                        // Success with another product type still emits Success, with null data
                        // rather than an error.
                        null
                    }
                )
            )
        } else {
            // Any other result becomes Error carrying the same error value.
            collector.emit(Result.Error(res.error))
        }
    }
}
