package inc.zerofinancial.level.app.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavDirections
import inc.zerofinancial.level.app.ui.dialog.SimpleMsgDataEntity
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

abstract class BaseViewModelImpl(
        open val contextProvider: ICoroutineContextProvider
) : ViewModel(), IBaseViewModel {

    /**
     * Each ...Private holder is public and writable; the override beside it is the read-only view
     * exposed through IBaseViewModel.
     */
    val loadingPrivate = MutableSingleLiveData<Boolean>()
    override val loading: SingleLiveData<Boolean> = loadingPrivate

    val toastErrorPrivate = MutableSingleLiveData<ToastGenericEntity>()
    override val toastError: SingleLiveData<ToastGenericEntity> = toastErrorPrivate

    val dismissPrivate = MutableSingleLiveData<Result.ErrorType>()
    override val dismiss: SingleLiveData<Result.ErrorType> = dismissPrivate

    val toolbarTitlePrivate = MutableSingleLiveData<String>()
    override val toolbarTitle: SingleLiveData<String> = toolbarTitlePrivate

    val navigationDirectionPrivate = MutableSingleLiveData<NavDirections>()
    override val navigationDirection: SingleLiveData<NavDirections> = navigationDirectionPrivate

    val navigationActionPrivate = MutableSingleLiveData<NavigationData>()
    override val navigationAction: SingleLiveData<NavigationData> = navigationActionPrivate

    val popupActionPrivate = MutableSingleLiveData<Int>()
    override val popupAction: SingleLiveData<Int> = popupActionPrivate

    val showBottomDialogPrivate = MutableSingleLiveData<BottomDialogData>()
    override val showBottomDialog: SingleLiveData<BottomDialogData> = showBottomDialogPrivate

  val showCenterDialogPrivate = MutableSingleLiveData<SimpleMsgDataEntity>()
  override val showCenterDialog: SingleLiveData<SimpleMsgDataEntity> = showCenterDialogPrivate

    /**
     * Invocate browser with URL
     */
    val launchExternalUrlPrivate = MutableSingleLiveData<String>()
    override val launchExternalUrl: SingleLiveData<String> = launchExternalUrlPrivate

    /**
     * Passed into every launch, this Job replaces viewModelScope's own as parent, so clearing the
     * scope alone won't cancel this work; onCleared cancels it. It is a supervisor: one
     * uncaught failure does not cancel the other coroutines sharing it.
     */
    private val job = SupervisorJob()
    private val coroutineExceptionHandler = CoroutineExceptionHandler { _, exception ->
        handleCoroutineException(exception)
    }

    /**
     * Final, so subclasses customise setup() and recycle() instead; both always run on
     * contextProvider.io.
     */
    final override fun setupIOConvenience(): Job = launchCoroutineIO {
        setup()
    }

    final override fun recycleIOConvenience(): Job = launchCoroutineIO {
        recycle()
    }

    /**
     * Coroutines are launched with the shared job and the exception handler:
     *  1) Uncaught exceptions are passed to handleCoroutineException.
     *  2) Canceling the job will cancel any work performed within that scope. This is used in onCleared method below.
     */
    fun launchCoroutineIO(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(
            contextProvider.io + job + coroutineExceptionHandler
    ) {
        block()
    }

    /**
     * Main-thread counterpart of launchCoroutineIO, with the same job and exception handler.
     */
    fun launchCoroutineMain(block: suspend CoroutineScope.() -> Unit) = viewModelScope.launch(
            contextProvider.main + job + coroutineExceptionHandler
    ) {
        block()
    }

    override fun onCleared() {
        super.onCleared()
        // Cancels every coroutine started through the two launch helpers.
        job.cancel()
    }
}
