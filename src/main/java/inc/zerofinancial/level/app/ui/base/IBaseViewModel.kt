/*
 * Sets the contract every screen view model exposes: observable fields for loading, toasts,
 * dialogs, dismissal, navigation, external URLs, popups and toolbar titles, plus setup and
 * teardown hooks.
 */
package inc.zerofinancial.level.app.ui.base

import androidx.lifecycle.LiveData
import androidx.navigation.NavDirections
import inc.zerofinancial.level.app.ui.dialog.SimpleMsgDataEntity
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.Job

interface IBaseViewModel {
    val loading: SingleLiveData<Boolean>
    val toastError: SingleLiveData<ToastGenericEntity>
    val showCenterDialog: SingleLiveData<SimpleMsgDataEntity>
    val showBottomDialog: SingleLiveData<BottomDialogData>
    /**
     * Only dismiss is a plain LiveData rather than a SingleLiveData, and it carries an error type.
     */
    val dismiss: LiveData<Result.ErrorType>
    val navigationDirection: SingleLiveData<NavDirections>
    val navigationAction: SingleLiveData<NavigationData>
    val launchExternalUrl: SingleLiveData<String>
    val popupAction: SingleLiveData<Int>
    val toolbarTitle: SingleLiveData<String>
    fun setupIOConvenience(): Job
    fun recycleIOConvenience(): Job
    /**
     * The empty default body ignores the exception unless an implementation overrides it.
     */
    fun handleCoroutineException(exception: Throwable){}
    suspend fun setup()
    suspend fun recycle(){}
}
