/*
 * Lets a screen load one loan contract by uuid and observe its string result or a retry flag.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import inc.zerofinancial.level.app.utils.SingleLiveData

interface ILoanContractViewModel {
    fun loadLoanContract(contractUuid: String)
    val loanContract: SingleLiveData<String>
    val showRetry: SingleLiveData<Boolean>
}
