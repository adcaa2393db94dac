/*
 * Declares the payment detail view model's contract: a toolbar title string resource output and a
 * payment load request.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.utils.SingleLiveData

interface IPaymentDetailsViewModel {

    //START - output
    val showToolbarTitle: SingleLiveData<Int>
    //END - output

    fun loadPayment(productUuid: String?, category: ProductType, paymentUuid: String?)
}
