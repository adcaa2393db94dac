package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.Result.Error
import inc.zerofinancial.level.domain.usecasemodels.Result.Success
import inc.zerofinancial.level.domain.usecasemodels.toTrxOverviewData

import kotlinx.coroutines.flow.FlowCollector

/**
 * Allows for mapping [Result] values of [CreditCardTrxModel] to [CreditCardTrxOverview] through its
 * [FlowCollector]. Missing data is mapped to an empty list. Makes use of [Result.error] to map it
 * to [FlowCollector] upon error.
 * @param res [Result] containing [CreditCardTrxModel] to map through [FlowCollector] directly
 */
internal fun mapCreditCardTrxOverviewFlow(
    res: Result<List<CreditCardTrxModel>?>
): suspend FlowCollector<Result<List<CreditCardTrxOverview>>>.() -> Unit = {
    if (res is Success) emit(
        Success(data = res.data?.map { data ->
            data.toTrxOverviewData()
        } ?: emptyList())
    ) else emit(Error(res.error))
}
