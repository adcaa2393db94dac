/*
 * Contract for a statement-list view model: a one-shot stream of year options, a statement-load
 * call and a chosen-year callback.
 */
package inc.zerofinancial.level.app.ui.statement

import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.general.OptionEntity

interface IStatementListViewModel {
    val showYearOptions: SingleLiveData<List<OptionEntity>>

    fun loadStatements(
        productUuid: String?,
        accountLastFour: String?,
        endDate: String?
    )

    fun onYearSelected(selectedOption: OptionEntity)
}
