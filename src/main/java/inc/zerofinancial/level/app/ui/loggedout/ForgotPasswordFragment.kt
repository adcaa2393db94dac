/*
 * Collects an email address for a password reset, checks it locally, and hands it to the view
 * model at most once per fragment instance. A tap on the button or a GO/DONE keyboard action calls
 * submit, which locks the form before calling viewModel.submit. The loading observer drives the
 * button spinner and the overlay, and the responseMessage observer replaces the form with a
 * confirmation panel. While the fragment is resumed, the activity window uses resize mode for the
 * keyboard, and onPause restores the previous mode, so the two calls must stay paired.
 */
package inc.zerofinancial.level.app.ui.loggedout

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xShowKeyboard
import inc.zerofinancial.level.core.extensions.xValidateEmail
import inc.zerofinancial.level.databinding.FragmentForgotPasswordBinding

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment<ForgotPasswordViewModelImpl>() {

    override val viewModel: ForgotPasswordViewModelImpl by viewModels()
    private lateinit var bindings: FragmentForgotPasswordBinding
    private var previousSoftInputMode: Int? = null
    /**
     * Set after a valid email is sent and never cleared here, so later button taps or keyboard
     * actions do nothing for this instance.
     */
    private var hasSubmitted = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = FragmentForgotPasswordBinding.inflate(inflater, container, false)

        bindings.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }

        bindings.sendResetButton.setClickListener { submit() }

        bindings.emailField.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                // Both GO and DONE submit, and returning true marks the action as handled; any
                // other action returns false and is left to default handling.
                EditorInfo.IME_ACTION_GO, EditorInfo.IME_ACTION_DONE -> {
                    submit()
                    true
                }
                else -> false
            }
        }

        bindings.closeButton.setOnClickListener { activity?.onBackPressed() }

        bindings.emailField.requestFocus()
        // Posted so the keyboard request runs on a later pass of the view's message queue, after
        // focus has been requested.
        bindings.emailField.post {
            xShowKeyboard(bindings.emailField)
        }

        return bindings.root
    }

    private fun submit() {
        if (hasSubmitted) return

        val email = bindings.emailField.text?.toString()?.trim().orEmpty()

        if (!email.xValidateEmail()) {
            bindings.emailInputLayout.error = getString(R.string.pls_enter_a_valid_email_address)
            return
        }

        bindings.emailInputLayout.error = null
        // The flag, the disabled button and the disabled field together block a second request
        // while the first is pending; the generic error text is passed along for the view model to
        // use.
        hasSubmitted = true
        bindings.sendResetButton.setIsDisabled(true)
        bindings.emailField.isEnabled = false

        viewModel.submit(email, getString(R.string.forgot_password_generic_error))
    }

    override fun onResume() {
        super.onResume()
        // Remember the activity's soft input mode so it can be restored in onPause
        activity?.window?.let { window ->
            previousSoftInputMode = window.attributes.softInputMode
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        }
    }

    override fun onPause() {
        super.onPause()
        previousSoftInputMode?.let { flag ->
            activity?.window?.setSoftInputMode(flag)
        }
        // Cleared so that a second pause without a resume in between does not apply a stale mode
        // again.
        previousSoftInputMode = null
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { isLoading ->
            setLoading(isLoading)
        }

        // A response hides the form entirely, and nothing in this fragment shows it again.
        viewModel.responseMessage.observe(viewLifecycleOwner) { message ->
            showConfirmation(message)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        bindings.sendResetButton.setIsLoading(isLoading)
        bindings.loadingOverlay.visibility = if (isLoading) View.VISIBLE else View.GONE
    }

    private fun showConfirmation(message: String) {
        bindings.confirmationMessage.text = message
        bindings.formContainer.visibility = View.GONE
        bindings.confirmationContainer.visibility = View.VISIBLE
    }
}
