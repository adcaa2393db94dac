/*
 * Runs the app settings screen, leaving the logic to a view model and turning its events into
 * on-screen actions. Observers set up in observeViewModel send auto-lock clicks to a selection
 * dialog and biometrics toggles to the host activity's biometric prompt. The prompt's outcome goes
 * back to the view model. The screen is refreshed from the view model on each resume and after any
 * failed, errored or unavailable prompt. A passcode-created signal from the injected biometrics
 * state manager is forwarded to the view model.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings

import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.main.MainActivity
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.general.GeneralSelectionDialogFragment
import inc.zerofinancial.level.core.general.OptionEntity
import inc.zerofinancial.level.core.general.SelectionGenericEntity
import inc.zerofinancial.level.domain.manager.BiometricsStateManager
import inc.zerofinancial.level.domain.manager.IBiometricsManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

@AndroidEntryPoint
class AppSettingsFragment : AppSettingsFragmentBase<AppSettingsViewModelImpl>() {
    override val viewModel: AppSettingsViewModelImpl by viewModels()

    @Inject
    lateinit var mPrefsManager: ZeroPrefsManager

    @Inject
    lateinit var pincodeBiometricsStateManager: BiometricsStateManager

    override fun configureHeader() {
        binding.toolbarNav.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        binding.toolbarNav.toolbarTitle.xSetText(R.string.app_settings_text)
    }

    override fun observeViewModel() {
        super.observeViewModel()
        // Each observer is tied to the view lifecycle owner rather than the fragment, so it
        // follows the view's lifetime.
        pincodeBiometricsStateManager.pincodeSuccessfulCreationAfterDisablingBiometrics.observe(
            viewLifecycleOwner
        ) { onPasscodeCreatedSuccessAfterDisablingBiometrics() }

        viewModel.autoLockClick.observe(
            viewLifecycleOwner,
            { this.onAutoLockClick(it) })
        viewModel.biometricsToggle.observe(viewLifecycleOwner, {
            this.authenticateBiometrics(it)
        })
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the UI is rebuilt from the view model each time the
        // fragment returns to the foreground.
        viewModel.updateUI(requireActivity())
    }

    private fun onPasscodeCreatedSuccessAfterDisablingBiometrics() {
        viewModel.onPasscodeCreatedSuccessfully()
    }

    /**
     * If the host activity is not a MainActivity, the safe cast yields null, so no prompt is shown
     * and the view model is never told.
     */
    private fun authenticateBiometrics(enable: Boolean) {
        (activity as? MainActivity)?.authenticateBiometrics(
            this,
            object : IBiometricsManager.BiometricsPromptCallback {
                override fun onSuccess() {
                    // The requested toggle value is passed through, so the view model applies the
                    // state the user asked for.
                    viewModel.onBiometricsAuthSuccess(requireActivity(), enable)
                }

                // A lockout gets its own dialog instead of a plain refresh.
                override fun onLockoutError() {
                    viewModel.showBiometricsLockoutDialog()
                }

                // This path never calls onBiometricsAuthSuccess, so the requested change is not
                // applied and the UI is refreshed from the view model.
                override fun onError(errorCode: Int, errString: CharSequence) {
                    viewModel.updateUI(requireActivity())
                }

                override fun onFailed() {
                    viewModel.updateUI(requireActivity())
                }

                override fun onUnavailable(errorCode: Int) {
                    viewModel.updateUI(requireActivity())
                }
            },
            R.string.biometrics_prompt_title_settings,
            R.string.biometrics_prompt_subtitle_settings
        )
    }

    private fun onAutoLockClick(autoLockOptions: List<OptionEntity>) {
        val selectionDialog = GeneralSelectionDialogFragment.instance(
            SelectionGenericEntity(
                mSelectionOptions = autoLockOptions,
                mOnSelectionCallback = {
                    viewModel.onAuthLockOptionChanged(requireActivity(), it)
                },
                mHeaderText = getString(R.string.auto_lock_time_text).uppercase()
            )
        )
        // Showing the dialog through childFragmentManager ties it to this fragment, and the chosen
        // option reaches onAuthLockOptionChanged.
        selectionDialog.show(childFragmentManager, GeneralSelectionDialogFragment.TAG)
    }
}
