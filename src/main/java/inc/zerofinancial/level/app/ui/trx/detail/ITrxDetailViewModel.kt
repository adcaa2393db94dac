/*
 * Declares the transaction detail view model's contract: a one-shot pair of tip strings and a call
 * to load details.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.utils.SingleLiveData

interface ITrxDetailViewModel {

    //START - output
    val showTips: SingleLiveData<Pair<String, String>>
    //END - output

    fun loadTrxDetails(productUuid: String?, category: ProductType, trxType: TrxType, trxUuid: String?)
}
