/*
 * Settings main menu screen that builds its header from the navigation argument, keeps back
 * disabled, and answers view-model prompt events with a review request or a feedback bottom sheet;
 * the view model is activity-scoped, so the activity's other fragments share it.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetText

@AndroidEntryPoint
class MainMenuFragment : Hilt_MainMenuFragment<MainMenuViewModelImpl>() {

    override val viewModel: MainMenuViewModelImpl by activityViewModels()

    private val args: MainMenuFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
        // Repeated on every resume, so back stays disabled after the user returns from another
        // screen.
        xDisableBackButton()
    }

    override fun configureHeader() {
        super.configureHeader()
        binding?.toolbarNav?.toolbarTitle?.xSetText(R.string.settings_title)
        // Reading args parses the fragment arguments and throws if hide_close_container was not
        // passed.
        binding?.toolbarNav?.closeButtonContainer?.xHide(args.hideCloseContainer)

        binding?.toolbarNav?.closeButtonContainer?.contentDescription =
            "account_menu_close_menu_button"
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = super.onCreateView(inflater, container, savedInstanceState)

        setBottomMarginForNavBar()

        return view
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Both observers follow the view lifecycle, so they detach when the view is destroyed, not
        // only when the fragment is.
        viewModel.reviewPrompt.observe(viewLifecycleOwner) {
            viewModel.promptReviewUs(this@MainMenuFragment)
        }

        viewModel.feedbackPrompt.observe(viewLifecycleOwner) {
            FeedbackBottomSheetFragment.newInstance().show(
                childFragmentManager,
                "FeedbackBottomSheetFragment"
            )
        }
    }

}
