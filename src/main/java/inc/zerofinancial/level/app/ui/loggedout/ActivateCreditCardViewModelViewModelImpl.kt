/*
 * Activates a credit card from an email plus the last four digits of the card and of the SSN, and
 * checks each field's input beforehand. activateCard runs the use case in a coroutine, collects
 * its result flow and posts a Pair of success flag and message to activateCardResultPrivate. The
 * screen reads that value through activateCardResult. validateInput is synchronous and separate
 * from the activation call.
 */
package inc.zerofinancial.level.app.ui.loggedout

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.extensions.xValidateEmail
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecases.IActivateCreditCardGraphQLUseCases
import javax.inject.Inject

class ActivateCreditCardViewModelViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val activateCardUseCase: IActivateCreditCardGraphQLUseCases
) : BaseViewModelImpl(contextProvider), IActivateCreditCardViewModelViewModel {

    /**
     * Holds Pair(success, message). Each result the flow emits posts one value.
     */
    val activateCardResultPrivate = MutableSingleLiveData<Pair<Boolean, String>>()
    val activateCardResult: SingleLiveData<Pair<Boolean, String>>
        get() = activateCardResultPrivate

    /**
     * Nothing is prepared here, so activateCard needs no earlier call.
     */
    override suspend fun setup() {
    }

    override fun activateCard(
        email: String,
        cardLast4: String,
        ssnLast4: String
    ) {
        launchCoroutineIO {
            activateCardUseCase.activateCard(
                email,
                cardLast4,
                ssnLast4
            ).collect { result ->
                when (result) {
                    is Result.Success -> {
                        // Success counts only when data is non-null, first is true and second is
                        // empty. For example, (true, "expired") still posts a failure, and the
                        // server's text is replaced by the generic message.
                        result.data.let { pair ->
                            if (pair != null && pair.first == true && pair.second.isEmpty()) {
                                activateCardResultPrivate.postValue(Pair(true, ""))
                            } else {
                                activateCardResultPrivate.postValue(Pair(false, "An error has occurred"))
                            }
                        }
                    }
                    else -> {
                        // Any non-Success result gets the same generic failure message.
                        activateCardResultPrivate.postValue(Pair(false, "An error has occurred"))
                    }
                }
            }
        }
    }

    /**
     * Returns a Boolean. The card and SSN checks test only length, so "12a4" passes.
     */
    fun validateInput(input: String, type: IActivateCreditCardViewModelViewModel.InputType) =
        when (type) {
            IActivateCreditCardViewModelViewModel.InputType.EMAIL -> {
                input.xValidateEmail()
            }
            IActivateCreditCardViewModelViewModel.InputType.CREDIT_CARD -> {
                input.length == 4
            }
            IActivateCreditCardViewModelViewModel.InputType.SSN -> {
                input.length == 4
            }
        }
}
