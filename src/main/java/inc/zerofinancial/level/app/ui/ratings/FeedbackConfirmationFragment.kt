/*
 * Shows a feedback confirmation screen whose toolbar title comes from the titleText navigation
 * argument, with both the back-home button and the toolbar close container navigating up. The
 * views are inflated and wired in onCreateView, and the system back button is then disabled in
 * onViewCreated, so the on-screen controls are the exits.
 */
package inc.zerofinancial.level.app.ui.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.databinding.FragmentFeedbackConfirmationBinding

@AndroidEntryPoint
class FeedbackConfirmationFragment : Hilt_FeedbackConfirmationFragment<FeedbackConfirmationViewModelImpl>() {

    private val args: FeedbackConfirmationFragmentArgs by navArgs()
    /**
     * Assigned in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentFeedbackConfirmationBinding
    override val viewModel: FeedbackConfirmationViewModelImpl by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentFeedbackConfirmationBinding.inflate(inflater, container, false)
        binding.backHomeButton.setClickListener {
            xNavigateUp()
        }
        binding.ratingToolbar.toolbarTitle.xSetText(text = args.titleText)
        binding.ratingToolbar.toolbar.navigationIcon = null
        binding.ratingToolbar.closeButtonContainer.xHide(false)
        binding.ratingToolbar.closeButtonContainer.setOnClickListener {
            xNavigateUp()
        }
        binding.ratingToolbar.toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    /**
     * There is nothing to observe, because the screen reacts only to clicks.
     */
    override fun observeViewModel() {}
}
