/*
 * Onboarding step that offers to switch the credit account to paperless statements. The layout is
 * inflated in onCreateView, where the "later" button and the main button get their click handlers.
 * The "later" button records the step as skipped and navigates up. The main button starts the
 * manage-paperless workflow through the view model instead of navigating directly. State such as
 * the product UUID comes from a view model scoped to the activity and shared with the other
 * onboarding fragments.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.databinding.FragmentOnboardingPaperlessBinding

@AndroidEntryPoint
class SetPaperLessFragment : Hilt_SetPaperLessFragment<BaseOnboardingViewModelImpl>() {
    /**
     * Assigned in onCreateView; navigateToWorkFlow reads it, so it must only run after the view
     * exists or Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentOnboardingPaperlessBinding
    private val args by navArgs<SetPaperLessFragmentArgs>()

    private val sharedViewModel: BaseOnboardingViewModelImpl by activityViewModels()

    /**
     * Returns the activity-scoped instance, so productUuid and step tracking reflect
     * onboarding-wide state, not a per-fragment copy.
     */
    override val viewModel get() = sharedViewModel

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingPaperlessBinding.inflate(inflater, container, false).apply {
            // isSkippable defaults to true, so a caller that passes no argument gives xHide a
            // false flag for the "later" button.
            paperlessLaterButton.xHide(!args.isSkippable)
            paperlessLaterButton.setOnClickListener {
                // The skip is recorded with this screen's destination id before leaving, so
                // tracking happens even though the fragment is then popped.
                viewModel.trackStepSkipped(R.id.fragment_onboarding_paperless)
                xNavigateUp()
            }
            paperlessButton.setClickListener {
                navigateToWorkFlow()
            }
        }
        return binding.root
    }

    private fun navigateToWorkFlow() {
        binding.onBoardingSetPaperless.xHide(true)
        // The workflow is for the CREDIT product type with the MANAGE_PAPERLESS key and no extra
        // parameters; the display title is read from the manage_paperless string resource.
        val directions = NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
            StartWorkflowData(
                viewModel.productUuid,
                productType = WorkflowProductType.CREDIT.raw,
                workflowName = WorkflowUtils.Workflow.MANAGE_PAPERLESS.key,
                extraParams = mapOf()
            ),
            binding.root.context.getString(R.string.manage_paperless)
        )
        viewModel.navigateOutSideProgressBarFlow(directions)
    }

    /**
     * Nothing is observed here; every action is driven by the two click handlers.
     */
    override fun observeViewModel() {

    }

}
