/*
 * Drives a payment protection enrollment screen through one single-event UI state: it starts as
 * Content, turns to Loading when enrollment starts, then to Success or Error for each matching
 * result the enrollment flow emits. After a success it also syncs the product's remote details,
 * collecting and ignoring what that flow emits. Terms and ECA clicks forward their URLs to the
 * inherited external URL event.
 */
package inc.zerofinancial.level.app.ui.product

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IEnrollPaymentProtectionUseCases
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import javax.inject.Inject

class PaymentProtectionEnrollmentViewModel @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val enrollUseCases: IEnrollPaymentProtectionUseCases,
    val productUseCases: IProductUseCases
) : BaseViewModelImpl(contextProvider) {
    /**
     * Writable source of the state; uiState exposes the same object read-only.
     */
    val uiStatePrivate: MutableSingleLiveData<UiState> = MutableSingleLiveData()
    val uiState: SingleLiveData<UiState> = uiStatePrivate

    override suspend fun setup() {
        uiStatePrivate.postValue(UiState.Content)
    }

    fun onEnrollClicked(productUuid: String) {
        launchCoroutineIO {
            // postValue is used because this block runs in an IO coroutine rather than on the main
            // thread.
            uiStatePrivate.postValue(UiState.Loading)
            val resultFlow = enrollUseCases.enrollPaymentProtection(productUuid)
            // Emissions that are neither Success nor Error leave the state unchanged.
            resultFlow.collect {
                if (it is Result.Success) {
                    uiStatePrivate.postValue(UiState.Success(productUuid))
                    // The sync starts only after Success is posted, so the screen shows success
                    // without waiting for it.
                    productUseCases.syncRemoteCreditProductDetails(productUuid)
                        .collect {
                            /* No-op*/
                        }
                } else if (it is Result.Error) {
                    // A missing error gives code "-1".
                    val errorCode = (it.error?.message ?: -1).toString()
                    // The throwable message is cut to 200 characters, or "unknown" if there is
                    // none.
                    val errorMessage = it.error?.throwable?.message?.take(200) ?: "unknown"
                    uiStatePrivate.postValue(UiState.Error(productUuid, errorCode, errorMessage))
                }
            }
        }
    }

    fun onTermsClicked(termsUrl: String) {
        launchExternalUrlPrivate.postValue(termsUrl)
    }

    fun onEcaClicked(ecaUrl: String) {
        launchExternalUrlPrivate.postValue(ecaUrl)
    }

    sealed class UiState {
        object Content : UiState()

        object Loading : UiState()

        data class Error(val productUuid: String, val errorCode: String, val errorMessage: String) : UiState()

        data class Success(val productUuid: String) : UiState()
    }
}
