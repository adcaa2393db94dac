package inc.zerofinancial.level.app.ui.settings.notifsettings

import android.os.Build
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.general.ToastGenericEntity
import inc.zerofinancial.level.core.helpers.ZeroPermissionUtil
import inc.zerofinancial.level.manager.ZeroPrefsManager
import java.util.concurrent.atomic.AtomicBoolean
import javax.inject.Inject

@AndroidEntryPoint
class NotifPrefFragment: Hilt_NotifPrefFragment<NotifPrefViewModelImpl>() {

    @Inject lateinit var prefsManager: ZeroPrefsManager

    override val viewModel: NotifPrefViewModelImpl by viewModels()
    /**
     * Records whether the spinner is up, so a second loading signal while it shows does not reload
     * the GIF.
     */
    private val isLoadSpinnerShowing = AtomicBoolean(false)

    override fun configureHeader() {
        binding.toolbarNav.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        binding.toolbarNav.toolbarTitle.xSetText(R.string.notifications_text)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Both loading streams drive the same spinner, so the hide rule lives in
        // updateLoadingSpinner.
        viewModel.updateUILoading.observe(viewLifecycleOwner) { isLoading ->
            updateLoadingSpinner(isLoading)
        }

        viewModel.checkPermissionLoading.observe(viewLifecycleOwner) { isLoading ->
            updateLoadingSpinner(isLoading)
        }

        viewModel.notificationError.observe(viewLifecycleOwner) {
            /** Default to a push notification error */
            xNavigateTo(NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(ToastGenericEntity(
                mMessageTextID = R.string.push_notifications_error,
                mSuccess = false,
                mActionButtonVisible = false
            )))
        }

        viewModel.notificationClick.observe(viewLifecycleOwner) {
            handleNotificationsClick()
        }
    }

    override fun onResume() {
        super.onResume()
        // Checked on every resume, so a permission changed in system settings is picked up on
        // return.
        val shouldUpdate = ZeroPermissionUtil.hasNotificationPermission(requireContext())

        if (!shouldUpdate) {
            viewModel.updateAllNotifPrefsFromBackend(requireContext(), expected = false)
        } else {
            // This fragment only ever sets the flag to true; losing permission later never clears
            // it here.
            prefsManager.notifPermissionGranted = true
        }

        /** Need to update the UI regardless if permission is there or not, we may still be able to show notifications */
        viewModel.updateUI(requireContext())
    }

    private fun handleNotificationsClick() {
        /** If the user has permission granted in the app, then direct them to the notifs settings page */
        if (ZeroPermissionUtil.hasNotificationPermission(requireContext())) {
            /** Take the user to the app notifications settings page for android */
            ZeroPermissionUtil.launchAppNotificationPage(requireActivity())
            // Returning here keeps the Android 13 request path from also running for an already
            // granted user.
            return
        }

        /** If the user is on android 13 or above and they don't have permission, show the modal, and if the user hits do not allow, then take them to the settings */
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val shouldAskForPermission = ZeroPermissionUtil.askForNotificationPermissionAndroid33Version2(
                activity = requireActivity(),
                previousRationaleStatus = prefsManager.hasRationaleDisplayed
            )
            // The rationale flag becomes true only when this call returns true, and later clicks
            // pass it back in.
            if (shouldAskForPermission) {
                prefsManager.hasRationaleDisplayed = true
            }
        } else {
            /** Else go to the notifs page */
            ZeroPermissionUtil.launchAppNotificationPage(requireActivity())
        }
    }

    private fun updateLoadingSpinner(isLoading: Boolean) {
        // A true input shows the spinner only if it is not already showing. A false input hides it
        // only when shouldHideLoadingSpinner() agrees, since the other stream may still be
        // loading. Any other input leaves the state unchanged.
        if ((!isLoading || !isLoadSpinnerShowing.get()) && (!isLoading && viewModel.shouldHideLoadingSpinner() || isLoading)) {
            isLoadSpinnerShowing.set(isLoading)
            if (isLoading) { binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation) }
            binding.progressBarContainer.xHide(!isLoading)
            binding.progressBar.xHide(!isLoading)
            binding.blockingView.xHide(!isLoading)
        }
    }
}
