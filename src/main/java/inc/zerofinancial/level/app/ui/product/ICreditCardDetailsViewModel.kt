/*
 * Declares what the credit card details screen needs from its view model. That covers one-shot
 * SingleLiveData events for progress, workflow starts and deep links, and separately pushed top
 * and bottom immutable model lists. It also covers a request lifecycle of restoring, clearing,
 * enqueuing, checking the next queued request and loading by request id.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.app.deeplink.DeepLinkIdentifier
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter

interface ICreditCardDetailsViewModel {
    val showProgressAndDisableTouch: SingleLiveData<Boolean>
    val startWorkflow: SingleLiveData<Triple<Int, StartWorkflowData, WorkflowProductType>>
    val deeplinkNavigation: SingleLiveData<Triple<String, DeepLinkIdentifier, String?>>
    /**
     * Top and bottom lists are pushed independently, each paired with its own update listener
     * registered below.
     */
    fun pushTopImmutableList(models: List<BaseViewHolderModel>)
    fun pushBottomImmutableList(models: List<BaseViewHolderModel>)
    fun setupTopModelDataUpdateListener(listener: DynamicRecyclerAdapter.DataUpdateListener)
    fun setupBottomModelDataUpdateListener(listener: DynamicRecyclerAdapter.DataUpdateListener)

    fun restoreValues(productUuid:String?)
    fun clearValues()
    fun enqueueRequest(productUuid: String?, force: Boolean)
    fun checkNextQueuedRequest(productUuid: String?)
    fun loadCreditDetails(requestId: Long)

}
