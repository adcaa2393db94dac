/*
 * Requests a password reset for an email address and reports a single message back to the screen.
 * submit raises the loading flag and calls the reset service inside a coroutine. It then clears
 * the flag and posts either the server's message or the fallback text that the caller passed in.
 */
package inc.zerofinancial.level.app.ui.loggedout

import inc.zerofinancial.level.app.ui.base.BaseViewModelImpl
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.data.remote.apiservice.IPasswordResetService
import inc.zerofinancial.level.networking.entities.PasswordResetEntity
import javax.inject.Inject

class ForgotPasswordViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val passwordResetService: IPasswordResetService
) : BaseViewModelImpl(contextProvider) {

    /**
     * Public mutable source behind responseMessage. Values are posted with postValue, so they can
     * be set from the background coroutine.
     */
    val responseMessagePrivate = MutableSingleLiveData<String>()
    val responseMessage: SingleLiveData<String> = responseMessagePrivate

    override suspend fun setup() {
    }

    fun submit(email: String, genericErrorMessage: String) {
        loadingPrivate.postValue(true)
        launchCoroutineIO {

            // A thrown error, a missing body, a null message, or a blank one such as "  " all
            // become null, so genericErrorMessage is posted instead.
            val message: String? = try {
                passwordResetService.requestPasswordReset(PasswordResetEntity(email)).body()?.message
                    ?.takeIf { it.isNotBlank() }
            } catch (ignore: Throwable) {
                null
            }

            // Loading is cleared before the message is posted, on success and on failure alike.
            loadingPrivate.postValue(false)
            responseMessagePrivate.postValue(message ?: genericErrorMessage)
        }
    }
}
