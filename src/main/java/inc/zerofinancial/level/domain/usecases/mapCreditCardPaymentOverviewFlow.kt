package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.Result.Error
import inc.zerofinancial.level.domain.usecasemodels.Result.Success
import inc.zerofinancial.level.domain.usecasemodels.toPaymentOverviewData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows for mapping [Result] values of [CreditCardPaymentModel] to [CreditCardPaymentOverview]
 * through its [FlowCollector]. Missing data is mapped to an empty list. Makes use of
 * [Result.error] to map it to [FlowCollector] upon error.
 * @param res [Result] containing [CreditCardPaymentModel] to map through [FlowCollector] directly
 */
internal fun mapCreditCardPaymentOverviewFlow(
    res: Result<List<CreditCardPaymentModel>?>
): suspend FlowCollector<Result<List<CreditCardPaymentOverview>>>.() -> Unit = {
    if (res is Success) emit(
        Success(
            data = res.data?.map { data ->
                data.toPaymentOverviewData()
            } ?: emptyList())
    ) else emit(Error(res.error))
}
