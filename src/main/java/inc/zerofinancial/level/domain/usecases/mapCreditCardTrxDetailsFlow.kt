package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.Result.Error
import inc.zerofinancial.level.domain.usecasemodels.Result.Success
import inc.zerofinancial.level.domain.usecasemodels.toTrxDetailData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows for mapping [Result] values of [CreditCardTrxModel] to [CreditCardTrxDetails] through its
 * [FlowCollector]. Makes use of [Result.error] to map it to [FlowCollector] upon error.
 * @param res [Result] containing [CreditCardTrxModel] to map through [FlowCollector] directly
 */
internal fun mapCreditCardTrxDetailsFlow(
    res: Result<CreditCardTrxModel?>
): suspend FlowCollector<Result<CreditCardTrxDetails?>>.() -> Unit = {
    if (res is Success) emit(
        Success(data = res.data?.toTrxDetailData())
    ) else emit(Error(res.error))
}
