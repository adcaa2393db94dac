/*
 * Narrows a product-and-payments result to the loan model and emits it downstream.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CustomerProductAndPaymentsModel
import inc.zerofinancial.level.domain.bridgemodels.LoanProductAndPaymentsModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

/**
 * The safe cast turns a payload of another subtype into Success(null) instead of throwing, and
 * other results forward their error.
 */
@Suppress("FunctionName")
internal suspend fun MapLoanProductAndPayments(
    result: Result<CustomerProductAndPaymentsModel>,
    collector: FlowCollector<Result<LoanProductAndPaymentsModel>>
) = when (result) {
    is Result.Success -> collector.emit(Result.Success(result.data as? LoanProductAndPaymentsModel))
    else -> collector.emit(Result.Error(result.error))
}
