/*
 * Contract whose loader takes the Fragment along with an optional product id.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.fragment.app.Fragment

interface ICreditCardTrxListViewModel {
  fun loadAllTrx(fragment: Fragment, productUuid: String?)
}
