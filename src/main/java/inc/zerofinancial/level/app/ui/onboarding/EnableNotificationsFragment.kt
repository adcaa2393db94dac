/*
 * Shows a notifications prompt and sends the user to grant notification permission. On Android 13
 * (API 33) and above it asks for the runtime permission; on older versions it opens the app's
 * notification settings page. When the user comes back, onResume saves whether permission is now
 * granted, clears OnBoardingStepManager's pending step and navigates up. A permission-request
 * result from ZeroPermissionUtil also clears the pending step and leaves the screen. Onboarding
 * completion or skip is tracked only when the isOnboarding argument is true.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.databinding.FragmentEnableNotificationsBinding
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager

import javax.inject.Inject

@AndroidEntryPoint
class EnableNotificationsFragment : Hilt_EnableNotificationsFragment<EnableNotificationsViewModelImpl>() {

    private lateinit var binding: FragmentEnableNotificationsBinding

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    override val viewModel by viewModels<EnableNotificationsViewModelImpl>()

    private val args: EnableNotificationsFragmentArgs by navArgs()

    private var isFirstTimeOpeningView = true

    @Suppress("EmptyFunctionBlock")
    override fun observeViewModel() {
        viewModel.notificationState.observe(viewLifecycleOwner) {
        }
        // The reported permission value is not read here: any emitted result clears the pending
        // step and navigates up.
        ZeroPermissionUtil.notificationPermissionRequest.observe(viewLifecycleOwner) { hasNotificationPermission ->
            OnBoardingStepManager.hasPendingStep = false
            xNavigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Back is blocked, so the user leaves through the buttons, the permission result or the
        // resume check.
        xDisableBackButton()
    }

    override fun onResume() {
        super.onResume()
        // The first resume only marks the view as opened; later resumes check the permission result
        if (isFirstTimeOpeningView) {
            isFirstTimeOpeningView = false
        } else {
            // When permission is granted, onboarding completion is tracked only if isOnboarding is
            // true. The denied branch also clears the pending step and leaves, but tracks nothing.
            if (ZeroPermissionUtil.hasNotificationPermission(requireActivity())) {
                prefsManager.notifPermissionGranted = true
                OnBoardingStepManager.hasPendingStep = false
                if (args.isOnboarding) {
                    viewModel.trackStepCompleted(R.id.fragment_enable_notifications_onboarding)
                }
                xNavigateUp()
            } else {
                prefsManager.notifPermissionGranted = false
                OnBoardingStepManager.hasPendingStep = false
                xNavigateUp()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEnableNotificationsBinding.inflate(inflater, container, false)
        binding.enableNotificationButton.setClickListener {
            // Runs before the permission dialog or settings page is opened, since both take the
            // user out of this screen.
            sharedStateManager.disableSecurityCurtain(true)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The current hasRationaleDisplayed flag is passed in, and it is set to true only
                // when this call returns true. Once set, it is never reset here.
                if (ZeroPermissionUtil
                        .askForNotificationPermissionAndroid33(requireActivity(), prefsManager.hasRationaleDisplayed)
                ) {
                    prefsManager.hasRationaleDisplayed = true
                }
            } else {
                ZeroPermissionUtil.launchAppNotificationPage(requireActivity())
            }
        }
        binding.enableNotificationButton.contentDescription = "notifications_modal_enable_button"

        binding.laterButton.apply {
            // xHide receives true when the screen is not skippable, so the later button depends on
            // isSkippable.
            xHide(!args.isSkippable)
            setOnClickListener {
                // A skip is tracked only during onboarding, and unlike the resume path it leaves
                // hasPendingStep unchanged.
                if (args.isOnboarding) {
                    viewModel.trackStepSkipped(R.id.fragment_enable_notifications_onboarding)
                }
                xNavigateUp()
            }
        }
        binding.laterButton.contentDescription = "notifications_modal_dismiss_button"
        return binding.root
    }
}
