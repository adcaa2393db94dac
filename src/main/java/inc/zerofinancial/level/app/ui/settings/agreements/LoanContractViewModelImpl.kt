/*
 * Loads a loan contract's text from local storage for the contract screen. It publishes that text,
 * along with loading and retry flags, through single-shot LiveData. loadLoanContract raises
 * loading and collects the use case's flow in an IO coroutine. Each emission goes to
 * populateModel, which clears loading, posts the contract text and requests a retry when the text
 * is missing or blank.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.domain.usecases.IProductUseCases
import javax.inject.Inject

class LoanContractViewModelImpl @Inject constructor(override val contextProvider: ICoroutineContextProvider, private val useCases: IProductUseCases) :
    BaseViewModelImpl(contextProvider), ILoanContractViewModel {

    val loanContractsPrivate = MutableSingleLiveData<String>()
    override val loanContract: SingleLiveData<String> = loanContractsPrivate

    val showRetryPrivate = MutableSingleLiveData<Boolean>()
    override val showRetry: SingleLiveData<Boolean> = showRetryPrivate

    override suspend fun setup() { }

    override fun loadLoanContract(contractUuid: String) {
        // Loading is posted before the coroutine starts so that observers see it before any result
        // arrives.
        loadingPrivate.postValue(true)

        launchCoroutineIO {
            // Each emission calls populateModel again. A result with null data or a null contract
            // becomes a null text, which triggers a retry.
            useCases.getLocalLoanContractByUuid(contractUuid).collect { result ->
                populateModel(result.data?.contract)
            }
        }
    }

    /**
     * Posts the contract even when it is null or blank, so observers always receive a value. Retry
     * is only ever set to true here and is never reset to false.
     */
    fun populateModel(contract: String?) {

        loadingPrivate.postValue(false)

        loanContractsPrivate.postValue(contract)

        // Null, "" and "   " all request a retry, while "Terms" does not.
        if( contract.isNullOrBlank() ) {
            showRetryPrivate.postValue(true)
        }

    }
}
