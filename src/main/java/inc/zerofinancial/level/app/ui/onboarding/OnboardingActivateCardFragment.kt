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
import inc.zerofinancial.level.databinding.FragmentOnboardingActivateCardBinding

@AndroidEntryPoint
class OnboardingActivateCardFragment :
    LevelFragment<BaseOnboardingViewModelImpl>() {
    lateinit var binding: FragmentOnboardingActivateCardBinding

    private val args: OnboardingActivateCardFragmentArgs by navArgs()

    /**
     * Shared with the activity, so activateCardSuccess outlives the trip to the workflow screen
     * and is read here on return.
     */
    override val viewModel: BaseOnboardingViewModelImpl by activityViewModels()

    override fun onResume() {
        super.onResume()

        // Leave this step once the activation workflow has finished successfully
        if (viewModel.activateCardSuccess) {
            // Reset before navigating up, so a later resume does not leave this step a second
            // time.
            viewModel.activateCardSuccess = false
            xNavigateUp()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Back is blocked; the step ends through Later when it is shown, or after the workflow
        // succeeds.
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentOnboardingActivateCardBinding.inflate(
                inflater, container, false
            )

        binding.laterButton.apply {
            // Later is offered only when the step can be skipped, which is the default.
            xHide(!args.isSkippable)

            setOnClickListener {
                // The skip is recorded before leaving the step.
                viewModel.trackStepSkipped(R.id.activate_creditCard_fragment_onboarding)
                xNavigateUp()
            }
        }

        binding.toActivateCardButton.setClickListener {
            navigateToWorkFlow()
        }

        return binding.root
    }

    /**
     * Starts the card activation workflow for the current product with no extra arguments.
     */
    private fun navigateToWorkFlow() {
        viewModel.navigateOutSideProgressBarFlow(
            NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
                workflowData = StartWorkflowData(
                    productUuid = viewModel.productUuid,
                    productType = WorkflowProductType.CREDIT.raw,
                    workflowName = WorkflowUtils.Workflow.ACTIVATE_CARD.key,
                    extraParams = mapOf()
                ),
                workflowDisplayName = binding.root.context.getString(R.string.activate_card_title)
            )
        )
    }

    override fun observeViewModel() {}
}
