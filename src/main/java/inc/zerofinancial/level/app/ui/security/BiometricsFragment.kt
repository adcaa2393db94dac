/*
 * Keeps the screen locked until the user passes a biometric prompt. The prompt starts on every
 * resume and on a tap of the image, and goes through the hosting MainActivity with a callback
 * built here. On success, true is posted to the injected state manager's biometrics-or-PIN stream
 * and the screen navigates up. Lockout asks the view model for a dialog, while unavailable
 * biometrics or a confirmed sign-out call the view model's logout. The back button is disabled for
 * this screen.
 */
package inc.zerofinancial.level.app.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels

import dagger.hilt.android.AndroidEntryPoint

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.base.ZeroBasicBottomDialogFragment
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xShow
import inc.zerofinancial.level.databinding.FragmentBiometricsBinding
import inc.zerofinancial.level.domain.manager.BiometricsStateManager
import inc.zerofinancial.level.domain.manager.IBiometricsManager

import javax.inject.Inject

@AndroidEntryPoint
class BiometricsFragment : Hilt_BiometricsFragment<BiometricsViewModelImpl>() {
    private lateinit var binding: FragmentBiometricsBinding

    @Inject
    lateinit var biometricsStateManager: BiometricsStateManager

    override val viewModel: BiometricsViewModelImpl by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The binding is held in a lateinit field, so nothing may read it before onCreateView has
        // run.
        binding = FragmentBiometricsBinding.inflate(inflater, container, false)

        // Tapping the image lets the user start the prompt again, for example after dismissing it.
        binding.biometricsImageView.setOnClickListener {
            startBiometricsAuth()
        }

        binding.signOut.setOnClickListener {
            onSignOutButtonClicked()
        }

        return binding.root
    }

    override fun observeViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Disable back button in this screen
        xDisableBackButton()
    }

    override fun onResume() {
        super.onResume()
        // Because the prompt starts on each resume, the lock comes back whenever this screen
        // returns to the foreground, not only when it is first shown.
        startBiometricsAuth()
    }

    private fun startBiometricsAuth() {
        // A new callback is built on each call. If the activity is not a MainActivity, the safe
        // cast yields null and no prompt appears.
        val callback = object : IBiometricsManager.BiometricsPromptCallback {
            override fun onSuccess() {
                // The flag is posted before navigating up, so observers of the stream learn that
                // the check passed even though this screen is leaving.
                biometricsStateManager.passBiometricsOrPinStream.postValue(true)
                xNavigateUp()
            }

            override fun onError(errorCode: Int, errString: CharSequence) {
                // Don't need to do anything here, the API handles warning messages as part of its UI
            }

            override fun onFailed() {
                // There could be something to display here (ex. "You're not recognized, try again."),
                // but for now, we'll let the Biometric API handle it.
            }

            // The lockout dialog comes from the view model, and its primary button signs out.
            override fun onLockoutError() {
                viewModel.showBiometricsLockoutDialog()
            }

            override fun onUnavailable(errorCode: Int) {
                // When biometrics can't be used at all, the user is signed out instead of being
                // left on a prompt that can never succeed.
                viewModel.logout()
            }
        }

        (activity as? MainActivity)?.authenticateBiometrics(
            this,
            callback,
            R.string.biometrics_prompt_title_unlock,
            R.string.biometrics_prompt_subtitle_unlock,
        )
    }

    private fun onSignOutButtonClicked() {
        ZeroBasicBottomDialogFragment.newInstance(
            DialogDataEntity(
                mTitleTextID = R.string.do_you_want_to_sign_out_text,
                mBodyTextID = R.string.are_you_sure_to_sign_out_on_this_device_text,
                mPrimaryButtonTextID = R.string.yes_sign_out_text,
                mPrimaryButtonContentDescription = "sign_out_modal_confirm_button",
                mSecondaryButtonContentDescription = "sign_out_modal_cancel_button",
                mSecondaryButtonVisible = true,
                mModalContentDescription = "sign_out_modal"
            ), {
            // Only the dialog's primary action is given a handler, and it uses the same logout
            // path as unavailable biometrics.
            viewModel.logout()
        }).xShow(this)
    }
}
