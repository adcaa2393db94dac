/*
 * Collects a card number, email and SSN to activate a card, and swaps the form for a finished
 * state once activation succeeds. Each field is checked through viewModel.validateInput with its
 * InputType when it loses focus, and all three are checked again before submitting. Submitting
 * turns on the button's loading state and calls viewModel.activateCard. The outcome comes back
 * through the activateCardResult observer, which clears loading and either shows the finished
 * state or navigates to an error toast. The finish button leaves the screen and then shows a
 * success toast.
 */
package inc.zerofinancial.level.app.ui.loggedout

import android.os.Bundle
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xHideKeyboard
import inc.zerofinancial.level.core.extensions.xSetSoftInputMode
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xTextString
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.databinding.FragmentActivateCardBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

@AndroidEntryPoint
class ActivateCreditCardFragment() :
  Hilt_ActivateCreditCardFragment<ActivateCreditCardViewModelViewModelImpl>() {

  /**
   * Assigned in onCreateView; the field getters, observers and status updates all read it, so
   * touching it before the view exists throws UninitializedPropertyAccessException.
   */
  lateinit var binding: FragmentActivateCardBinding

  @Inject
  lateinit var mPrefsManager: ZeroPrefsManager

  override val viewModel: ActivateCreditCardViewModelViewModelImpl by viewModels()

  /**
   * Read fresh from the field on every access, so validation and submission always see the current
   * text.
   */
  private val creditCard: String
    get() = binding.creditCardField.xTextString()

  private val email: String
    get() = binding.emailField.xTextString()

  private val ssn: String
    get() = binding.ssnField.xTextString()

  /**
   * The result is a pair whose first value is the success flag and second the error message, which
   * may be null.
   */
  override fun observeViewModel() {
    viewModel.loading.observe(viewLifecycleOwner) {
      binding.activateCardButton.setIsLoading(it)
    }

    viewModel.activateCardResult.observe(viewLifecycleOwner) {
      finishActivateCard(it.first, it.second)
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentActivateCardBinding.inflate(inflater, container, false)

    // Both the toolbar navigation icon and the close container go back the same way.
    binding.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
    binding.closeButtonContainer.setOnClickListener { activity?.onBackPressed() }

    // The button starts idle; it is set loading only after all three inputs pass validation.
    binding.activateCardButton.setIsLoading(false)
    binding.activateCardButton.setClickListener { attemptToActivateCard() }
    binding.finishButton.setClickListener {
      // Taken before leaving: once this screen is popped it has no nav controller of its own.
      val navController = findNavController()
      activity?.onBackPressed()
      navController.navigate(
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
          ToastGenericEntity(
            mMessageTextID = R.string.activated_card_success,
            autoDismiss = true,
            mSuccess = true
          )
        )
      )
    }

    // Only the SSN field submits from the keyboard; the other fields just validate on focus loss.
    binding.ssnField.setOnEditorActionListener { _, i, event ->
      onEditorActionTriggered(i, event)
    }

    // Fields are validated when focus leaves them, not on each keystroke, so an error shows only
    // after the user moves on.
    binding.ssnField.onFocusChangeListener =
      View.OnFocusChangeListener { _, isFocused ->
        onSsnFieldFocusChanged(
          isFocused
        )
      }
    binding.creditCardField.onFocusChangeListener =
      View.OnFocusChangeListener { _, isFocused ->
        onCreditCardFieldFocusChanged(
          isFocused
        )
      }

    binding.emailField.onFocusChangeListener =
      View.OnFocusChangeListener { _, isFocused -> onEmailFieldFocusChanged(isFocused) }

    binding.toolbarContainer.contentDescription = "nav_bar_container"
    binding.closeButton.contentDescription = "nav_bar_close_button"

    return binding.root
  }

  override fun onResume() {
    super.onResume()
    // Set on every resume so the window pans to keep the focused field above the keyboard instead
    // of resizing.
    activity?.xSetSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
  }

  override fun onPause() {
    super.onPause()
    xHideKeyboard()
  }

  private fun onEditorActionTriggered(actionId: Int, event: KeyEvent?): Boolean {
    // For a plain IME action the event is null, so the key-code check is false and only actionId
    // decides; either Enter or Done submits.
    if (event?.keyCode == KeyEvent.KEYCODE_ENTER ||
      actionId == EditorInfo.IME_ACTION_DONE
    ) {
      attemptToActivateCard()
      // False is returned in both branches, so the action is never reported as consumed and the
      // default IME handling still runs.
      return false
    }

    return false
  }

  private fun onCreditCardFieldFocusChanged(isFocused: Boolean) {
    if (isFocused) {
      return
    }

    updateCreditCardFieldStatus()
  }

  private fun onEmailFieldFocusChanged(isFocused: Boolean) {
    if (isFocused) {
      return
    }

    updateEmailFieldStatus()
  }

  /**
   * A valid value clears the error and restores the normal background; an invalid one sets the
   * message and the error background. The other two update methods follow the same pattern.
   */
  private fun updateCreditCardFieldStatus() {
    if (viewModel.validateInput(
        creditCard,
        IActivateCreditCardViewModelViewModel.InputType.CREDIT_CARD
      )
    ) {
      binding.creditCardInputLayout.error = null
      binding.creditCardField.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_background)
    } else {
      binding.creditCardInputLayout.error = getString(R.string.pls_enter_a_valid_credit_card)
      binding.creditCardField.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_background_error)
    }
  }

  private fun updateEmailFieldStatus() {
    if (viewModel.validateInput(email, IActivateCreditCardViewModelViewModel.InputType.EMAIL)) {
      binding.emailInputLayout.error = null
      binding.emailField.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_background)
    } else {
      binding.emailInputLayout.error = getString(R.string.pls_enter_a_valid_email_address)
      binding.emailField.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_background_error)
    }
  }

  private fun onSsnFieldFocusChanged(isFocused: Boolean) {
    if (isFocused) {
      return
    }

    updateSnnFieldStatus()
  }

  private fun updateSnnFieldStatus() {
    if (viewModel.validateInput(ssn, IActivateCreditCardViewModelViewModel.InputType.SSN)) {
      binding.ssnInputLayout.error = null
      binding.ssnField.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_background)
    } else {
      binding.ssnInputLayout.error = getString(R.string.pls_enter_a_valid_ssn)
      binding.ssnField.background =
        ContextCompat.getDrawable(requireContext(), R.drawable.edit_text_background_error)
    }
  }

  private fun attemptToActivateCard() {
    // The checks stop at the first failure, but all three status updates then run, so fields the
    // user never focused also show their errors.
    if (!viewModel.validateInput(creditCard, IActivateCreditCardViewModelViewModel.InputType.CREDIT_CARD) ||
      !viewModel.validateInput(ssn, IActivateCreditCardViewModelViewModel.InputType.SSN) ||
      !viewModel.validateInput(email, IActivateCreditCardViewModelViewModel.InputType.EMAIL)
    ) {
      updateCreditCardFieldStatus()
      updateSnnFieldStatus()
      updateEmailFieldStatus()

      return
    }

    // Cleared again in finishActivateCard(success, error) when the result arrives.
    binding.activateCardButton.setIsLoading(true)
    viewModel.activateCard(email, creditCard, ssn)
  }

  /**
   * On failure the message goes to the toast as raw text; if it is null, the toast gets a null
   * mMessageText.
   */
  private fun finishActivateCard(success: Boolean, error: String?) {
    binding.activateCardButton.setIsLoading(false)
    if (success) {
      finishActivateCard()
    } else {
      xNavigateTo(
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
          ToastGenericEntity(
            mMessageText = error,
            autoDismiss = true,
            mSuccess = false
          )
        )
      )
    }
  }

  /**
   * Reached only on success: the inputs give way to the finish button, and the subtitle changes to
   * the finish text.
   */
  private fun finishActivateCard() {
    binding.inputContainer.xHide(true)
    binding.finishButton.xShow(true)
    binding.activateCardButton.xShow(false)
    binding.activateCardSubtitle.xSetText(R.string.activate_card_finish_subtitle)
    // Removing the icon leaves the finished screen without a toolbar back arrow; the close
    // container still calls onBackPressed.
    binding.toolbar.navigationIcon = null
  }
}
