package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.Result.Error
import inc.zerofinancial.level.domain.usecasemodels.Result.Success
import inc.zerofinancial.level.domain.usecasemodels.toPaymentDetailData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows for mapping [Result] values of [CreditCardPaymentModel] to [CreditCardPaymentDetails]
 * through its [FlowCollector]. Makes use of [Result.error] to map it to [FlowCollector] upon
 * error.
 *
 * @param res [Result] containing [CreditCardPaymentModel] to map through [FlowCollector] directly
 */
internal fun mapCreditCardPaymentDetailsFlow(
    res: Result<CreditCardPaymentModel?>
): suspend FlowCollector<Result<CreditCardPaymentDetails?>>.() -> Unit = {
    if (res is Success) emit(
        Success(data = res.data?.toPaymentDetailData())
    ) else emit(Error(res.error))
}
