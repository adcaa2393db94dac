package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.utils.SingleLiveData

/**
 * Loan counterpart of ICreditCardDetailsViewModel, without split lists. Here the product uuid passed
 * to the request functions may be null.
 */
interface ILoanDetailsViewModel {
    val showProgressAndDisableTouch: SingleLiveData<Boolean>
    val startWorkflow: SingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>>
    val deeplinkNavigation: SingleLiveData<Pair<String, DeepLinkIdentifier>>

    fun restoreValues(productUuid:String?)
    fun clearValues()
    fun enqueueRequest(productUuid: String?, force: Boolean)
    fun checkNextQueuedRequest(productUuid: String?)
    fun loadLoanDetails(requestId: Long)

}
