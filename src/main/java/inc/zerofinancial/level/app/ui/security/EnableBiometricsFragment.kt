/*
 * Shows a screen that offers to turn on biometric sign-in during a flow. The inflated view binding
 * connects the enable button to a biometric prompt run through the hosting MainActivity, and
 * connects an optional later button to a skip. A successful prompt stores the enabled flag through
 * the view model, posts to the state manager's success stream, records the step as completed and
 * navigates up. When biometrics are unavailable, the screen records a skip and navigates up, and a
 * lockout shows a dialog.
 */
package inc.zerofinancial.level.app.ui.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentEnableBiometricsBinding
import inc.zerofinancial.level.domain.manager.BiometricsStateManager
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import javax.inject.Inject

@AndroidEntryPoint
class EnableBiometricsFragment : Hilt_EnableBiometricsFragment<EnableBiometricsViewModelImpl>() {

    /**
     * Assigned in onCreateView, so reading it before the view is created throws.
     */
    private lateinit var binding: FragmentEnableBiometricsBinding

    @Inject
    lateinit var biometricsStateManager: BiometricsStateManager

    override val viewModel: EnableBiometricsViewModelImpl by viewModels()
    private val args: EnableBiometricsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentEnableBiometricsBinding.inflate(inflater, container, false)

        binding.enableBiometricsButton.setClickListener {
            startBiometricsAuth()
        }

        binding.biometricToolbar.toolbarTitle.xSetText(R.string.biometrics)
        binding.biometricToolbar.toolbar.xHide(true)

        binding.laterButton.apply {
            // The later button is shown only when the argument allows skipping; a missing argument
            // defaults to true, so the button shows.
            xHide(!args.isSkippable)
            setOnClickListener {
                // The skip is recorded under the onboarding destination id, while success records
                // fragment_enable_biometrics.
                viewModel.trackStepSkipped(R.id.fragment_enable_biometrics_onboarding)
                xNavigateUp()
            }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back disabled, the user leaves by skipping, by succeeding or because biometrics are
        // unavailable.
        xDisableBackButton()
    }

    override fun observeViewModel() {}

    /**
     * The safe cast means a tap does nothing if the host is not MainActivity.
     */
    private fun startBiometricsAuth() {
        (activity as? MainActivity)?.authenticateBiometrics(
            fragment = this,
            callback = object : IBiometricsManager.BiometricsPromptCallback {
                override fun onSuccess() {
                    viewModel.updateBiometricsEnabled(true)
                    // postValue lets this run from any thread, and observers get the value later
                    // on the main thread.
                    biometricsStateManager.biometricsSuccessfulCreationStream.postValue(Unit)
                    viewModel.trackStepCompleted(R.id.fragment_enable_biometrics)
                    xNavigateUp()
                }

                // Errors and failed attempts leave the screen as it is, so the user can tap enable
                // again.
                override fun onError(errorCode: Int, errString: CharSequence) {}

                override fun onLockoutError() {
                    viewModel.showBiometricsLockoutDialog()
                }

                // Unavailable hardware or enrolment is treated the same as pressing later.
                override fun onUnavailable(errorCode: Int) {
                    viewModel.trackStepSkipped(R.id.fragment_enable_biometrics_onboarding)
                    xNavigateUp()
                }

                override fun onFailed() {}
            },
            titleResId = R.string.biometrics_prompt_title_enroll,
            subtitleResId = R.string.biometrics_prompt_subtitle_enroll,
        )
    }
}
