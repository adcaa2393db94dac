package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.LoanPaymentModel
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.Result.Error
import inc.zerofinancial.level.domain.usecasemodels.Result.Success
import inc.zerofinancial.level.domain.usecasemodels.toPaymentDetailData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows for mapping [Result] values of [LoanPaymentModel] to [LoanPaymentDetails] through its
 * [FlowCollector]. Makes use of [Result.error] to map it to [FlowCollector] upon error.
 *
 * @param res [Result] containing [LoanPaymentModel] to map through [FlowCollector] directly
 */
internal fun mapLoanPaymentDetailsFlow(
    res: Result<LoanPaymentModel?>
): suspend FlowCollector<Result<LoanPaymentDetails?>>.() -> Unit = {
    if (res is Success) emit(
        Success(data = res.data?.toPaymentDetailData())
    ) else emit(Error(res.error))
}
