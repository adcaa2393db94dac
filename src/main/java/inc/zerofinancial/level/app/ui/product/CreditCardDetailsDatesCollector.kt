/*
 * Turns each emitted credit card product into the view model's statement-date options. A null
 * product posts an unknown error to the view model's dismiss channel. Otherwise the product's
 * statementDates JSON string array is parsed with the view model's Moshi instance into rawDates,
 * which then rebuilds dateOptions.
 */
package inc.zerofinancial.level.app.ui.product

import com.squareup.moshi.Types

import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.domain.bridgemodels.CreditCardProductModel
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

class CreditCardDetailsDatesCollector(
    private val viewModel: CreditCardDetailsViewModelImpl
): FlowCollector<Result<CreditCardProductModel?>> {
    override suspend fun emit(value: Result<CreditCardProductModel?>) {
        val creditCardModel = value.data
        if (creditCardModel == null) {
            viewModel.dismissPrivate.postValue(Result.ErrorType.Unknown())
        } else {
            val adapter = viewModel.moshi.adapter<List<String>>(Types.newParameterizedType(List::class.java, String::class.java))
            // Null statementDates defaults to an empty JSON array, and a parse error or null parse
            // result also leaves rawDates as an empty list instead of throwing.
            viewModel.rawDates = try {
                adapter.fromJson(creditCardModel.statementDates ?: "[]")
            } catch (t: Throwable) {
                null
            } ?: listOf()
            // Clearing first keeps repeated emissions from stacking duplicates: a fixed Recent
            // entry heads the list, then one entry per raw date, keyed by the raw string and
            // labelled with its formatted form.
            viewModel.dateOptions.clear()
            viewModel.dateOptions.add(OptionEntity("", "Recent"))
            viewModel.rawDates.map { date ->
                OptionEntity(date, date.xMonthDayYearCalendar())
            }.let {
                viewModel.dateOptions.addAll(it)
            }
        }
    }
}
