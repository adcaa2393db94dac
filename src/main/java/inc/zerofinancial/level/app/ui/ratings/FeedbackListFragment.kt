/*
 * Shows a five-option feedback screen where the user picks one option, then submits, skips or
 * returns home. onCreateView inflates the binding, titles the toolbar from the navigation args and
 * wires every click. Option taps go through onOptionsItemSelected, which reports the index to the
 * view model and repaints all five rows. On submit, the view model's selectedIndex is turned back
 * into the row's visible label by getFeedbackString and checked by isSelectedOptionValid.
 * onViewCreated then calls xDisableBackButton once the view exists.
 */
package inc.zerofinancial.level.app.ui.ratings

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateTo
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentFeedbackListBinding

@AndroidEntryPoint
class FeedbackListFragment : Hilt_FeedbackListFragment<FeedbackListViewModelImpl>() {

    /**
     * Assigned only in onCreateView; the private helpers read it and run only from click listeners
     * set up there, so they never see it uninitialised.
     */
    private lateinit var binding: FragmentFeedbackListBinding
    override val viewModel: FeedbackListViewModelImpl by viewModels()
    private val args: FeedbackListFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentFeedbackListBinding.inflate(inflater, container, false)

        binding.ratingToolbar.toolbarTitle.xSetText(text = args.titleText)
        // The navigation icon is cleared and the close button container is used as the visible
        // exit, which simply navigates up.
        binding.ratingToolbar.toolbar.navigationIcon = null
        binding.ratingToolbar.closeButtonContainer.xHide(false)
        binding.ratingToolbar.closeButtonContainer.setOnClickListener { xNavigateUp() }

        binding.backHomeButton.setClickListener {
            viewModel.onHomeButtonClicked()
            xNavigateUp()
        }

        binding.ratingToolbar.toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        // Each row passes its 1-based position; getFeedbackString and onOptionsItemSelected both
        // use this same 1 to 5 numbering.
        binding.option1Container.setOnClickListener { onOptionsItemSelected(1) }
        binding.option2Container.setOnClickListener { onOptionsItemSelected(2) }
        binding.option3Container.setOnClickListener { onOptionsItemSelected(3) }
        binding.option4Container.setOnClickListener { onOptionsItemSelected(4) }
        binding.option5Container.setOnClickListener { onOptionsItemSelected(5) }

        binding.submitFeedbackButton.setOnClickListener {
            // The index comes from the view model, not from the views, so it is whatever was last
            // passed to viewModel.onOptionsItemSelected; any value outside 1 to 5 yields an empty
            // string here.
            val isOptionSelected =
                viewModel.isSelectedOptionValid(getFeedbackString(viewModel.selectedIndex))
            if (isOptionSelected) {
                // This screen is popped first, so the confirmation screen is opened from the
                // previous destination rather than on top of this one; if validation fails,
                // nothing happens and the user stays here.
                xNavigateUp()

                // The confirmation screen receives a fixed title string rather than
                // args.titleText.
                xNavigateTo(
                    NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(
                        "Payment Scheduled"
                    )
                )
            }
        }

        // The view model is told about the skip before the screen is popped.
        binding.skipFeedbackButton.setOnClickListener {
            viewModel.onSkipButtonClicked()
            xNavigateUp()
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    /**
     * Nothing is observed; every change on this screen is driven directly by click listeners.
     */
    override fun observeViewModel() {}

    /**
     * Every row is repainted on each tap, so exactly one row shows as selected. For index 3, rows
     * 1, 2, 4 and 5 get the gray background and unchecked radio while row 3 gets blue and checked;
     * an index outside 1 to 5 would leave all rows gray.
     */
    private fun onOptionsItemSelected(index: Int) {
        viewModel.onOptionsItemSelected(index)
        if (index == 1) {
            binding.option1Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_blue)
            binding.option1Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_checked)
        } else {
            binding.option1Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_gray)
            binding.option1Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_unchecked)
        }

        if (index == 2) {
            binding.option2Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_blue)
            binding.option2Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_checked)
        } else {
            binding.option2Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_gray)
            binding.option2Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_unchecked)
        }

        if (index == 3) {
            binding.option3Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_blue)
            binding.option3Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_checked)
        } else {
            binding.option3Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_gray)
            binding.option3Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_unchecked)
        }

        if (index == 4) {
            binding.option4Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_blue)
            binding.option4Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_checked)
        } else {
            binding.option4Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_gray)
            binding.option4Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_unchecked)
        }

        if (index == 5) {
            binding.option5Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_blue)
            binding.option5Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_checked)
        } else {
            binding.option5Container.xSetBackgroundDrawableRes(R.drawable.bg_rounded_corners_gray)
            binding.option5Radio.xSetBackgroundDrawableRes(R.drawable.ic_radio_unchecked)
        }
    }

    /**
     * The label is read from the TextView at call time, so the submitted string matches what the
     * user currently sees for that row.
     */
    private fun getFeedbackString(index: Int): String {
        return when (index) {
            1 -> {
                binding.option1Text.text.toString()
            }
            2 -> {
                binding.option2Text.text.toString()
            }
            3 -> {
                binding.option3Text.text.toString()
            }
            4 -> {
                binding.option4Text.text.toString()
            }
            5 -> {
                binding.option5Text.text.toString()
            }
            else -> ""
        }
    }
}
