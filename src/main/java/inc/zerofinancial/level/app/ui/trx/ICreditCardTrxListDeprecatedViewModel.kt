/*
 * Contract for the deprecated card transaction list's view model: one-shot date-option and
 * picker-disable signals, loading by product and optional statement date, and date selection.
 */
package inc.zerofinancial.level.app.ui.trx

import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.general.OptionEntity

interface ICreditCardTrxListDeprecatedViewModel {
  val showDateOptions: SingleLiveData<List<OptionEntity>>
  val disableDatePicker: SingleLiveData<Boolean>

  fun loadAllTrx(productUuid: String?, statementDate: String? = null)
  fun onDateSelected(option: OptionEntity, force: Boolean)
}
