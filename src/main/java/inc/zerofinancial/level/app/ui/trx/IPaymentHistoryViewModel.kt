/*
 * Internal contract for the payment history view model: it exposes an adapter, observable row
 * models and a one-shot tab-change signal, and it loads payments by product and type.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.lifecycle.LiveData

import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter

import kotlin.Unit

internal interface IPaymentHistoryViewModel {
  val adapter: DynamicRecyclerAdapter
  val models: LiveData<List<BaseViewHolderModel>>
  /**
   * The Unit payload carries no data and only marks that the tab changed.
   */
  val tabChanged: SingleLiveData<Unit>

  fun loadAllPayment(productUuid: String?, productType: ProductType)
  /**
   * Takes the implementation's nested PaymentGroup type, so this interface depends on that class.
   */
  fun refreshPayments(paymentGroup: PaymentHistoryViewModelImpl.PaymentGroup)
  fun pushImmutableList(models: List<BaseViewHolderModel>)
}
