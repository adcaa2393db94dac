/*
 * Converts a result of loan payment models into a result of payment overview items and emits it;
 * failures keep their error.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.toPaymentOverviewData
import kotlinx.coroutines.flow.FlowCollector

internal suspend fun FlowCollector<Result<List<LoanPaymentOverview>>>.emitLoanPaymentOverview(
    res: Result<List<LoanPaymentModel>?>,
) {
    // Success with null data emits an empty list, e.g. Success(null) becomes Success(listOf()).
    when (res) {
        is Result.Success -> emit(
            Result.Success(
                res.data?.map {
                    it.toPaymentOverviewData()
                } ?: listOf()
            )
        )
        else -> {
            emit(Result.Error(res.error))
        }
    }
}
