/*
 * Shows a thumbs-up/thumbs-down rating screen: tapping either thumb first locks both toggles, then
 * passes the fragment and the choice to the view model, while the home button reports to the view
 * model and navigates up. The toolbar title comes from the titleText navigation argument, the
 * toolbar navigation icon is removed, and a close button container navigates up instead. The
 * system back button is disabled once the view exists.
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
import inc.zerofinancial.level.databinding.FragmentReviewUsBinding

@AndroidEntryPoint
class ReviewUsFragment : Hilt_ReviewUsFragment<ReviewUsViewModelImpl>() {
    override fun observeViewModel() {}

    /**
     * Assigned in onCreateView; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentReviewUsBinding
    override val viewModel: ReviewUsViewModelImpl by viewModels()
    private val args: ReviewUsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewUsBinding.inflate(inflater, container, false)

        binding.toggleThumbDown.setOnClickListener {
            disableToggleButtons()
            // The boolean carries the choice (false for thumb down, true for thumb up), along with
            // the fragment itself.
            viewModel.onThumbToggleClicked(this, false)
        }

        binding.toggleThumbUp.setOnClickListener {
            disableToggleButtons()
            viewModel.onThumbToggleClicked(this, true)
        }

        // The view model is told before navigating up, while this fragment is still on the back
        // stack.
        binding.backHomeButton.setClickListener {
            viewModel.onHomeButtonClicked()
            xNavigateUp()
        }

        binding.ratingToolbar.toolbarTitle.xSetText(text = args.titleText)

        binding.ratingToolbar.toolbar.apply {
            navigationIcon = null
            binding.ratingToolbar.closeButtonContainer.xHide(false)
        }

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

    // Prevents a second rating after one thumb has been chosen
    private fun disableToggleButtons() {
        binding.toggleThumbUp.isClickable = false
        binding.toggleThumbDown.isClickable = false
    }
}
