/*
 * Shows a product's notification settings screen and connects it to its view model. Each resume
 * sends the navigation arguments to the view model through updateUI. Two LiveData streams then
 * drive the UI. Loading flags go through updateLoadingSpinner, which uses isLoadSpinnerShowing to
 * skip repeated requests to show the spinner. Error events open the global toast screen with the
 * push-notification error text.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInvisible
import inc.zerofinancial.level.core.extensions.xLoadGifImage
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class NotificationSelectionFragment :
    Hilt_NotificationSelectionFragment<NotificationSelectionViewModelImp>() {

    /**
     * Scoped to this fragment, so it lives until the fragment is destroyed for good, not just its
     * view.
     */
    override val viewModel: NotificationSelectionViewModelImp by viewModels()

    private val args: NotificationSelectionFragmentArgs by navArgs()
    /**
     * Starts false and records whether the spinner views are up, so a second loading=true does not
     * reload the GIF.
     */
    private val isLoadSpinnerShowing = AtomicBoolean()

    override fun observeViewModel() {
        super.observeViewModel()

        // Tied to the view lifecycle, so binding is never touched after the view is destroyed.
        viewModel.updateUILoading.observe(viewLifecycleOwner) {
            updateLoadingSpinner(it)
        }

        // Each error emission navigates once; all constructor arguments apart from the message
        // resource are fixed.
        viewModel.notificationError.observe(viewLifecycleOwner) {
            xNavigateTo(
                NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
                    ToastGenericEntity(
                        0,
                        0,
                        null,
                        R.string.push_notifications_error,
                        null,
                        null,
                        null,
                        false,
                        true,
                        false,
                        0L,
                        false
                    )
                )
            )
        }
    }

    override fun configureHeader() {
        binding.toolbarNav.toolbar.setNavigationOnClickListener {
            // Does nothing if the fragment is no longer attached to an activity.
            activity?.onBackPressed()
        }
        binding.toolbarNav.toolbarTitle.xSetText(R.string.notifications_text)
        binding.toolbarNav.toolbarSubTitle.xSetText(text = args.subtitle)
        binding.toolbarNav.toolbarSubTitle.xInvisible(false)
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not once, so the view model is asked to refresh whenever the
        // screen comes back to the foreground.
        viewModel.updateUI(args.productId, args.productType, args.subtitle)
    }

    private fun updateLoadingSpinner(loading: Boolean) {
        // Skip if already showing, or if the view model still wants the spinner kept up
        if (loading && isLoadSpinnerShowing.get() || !loading && !viewModel.shouldHideLoadingSpinner()) {
            return
        }

        // Set before the views change, so the flag matches what the next call will see.
        isLoadSpinnerShowing.set(loading)

        if (loading) {
            // The animation is loaded only when showing; hiding just toggles visibility.
            binding.progressBar.xLoadGifImage(R.drawable.avant_logo_animation)
        }

        // All three views move together, passing !loading to xHide.
        binding.progressBarContainer.xHide(!loading)
        binding.progressBar.xHide(!loading)
        binding.blockingView.xHide(!loading)
    }
}
