/*
 * Shows the autopay enrollment step of onboarding, where the user can either skip or start the
 * manage-autopay workflow. The view model is scoped to the activity, so its state and step
 * tracking are shared with the other onboarding screens hosted there. onCreateView wires both
 * buttons. The enroll path builds workflow start data and hands the resulting direction to the
 * view model instead of navigating directly.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.NavDirections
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
import inc.zerofinancial.level.databinding.FragmentOnboardingAutopayBinding

@AndroidEntryPoint
class EnrollAutopayFragment : Hilt_EnrollAutopayFragment<BaseOnboardingViewModelImpl>() {

    override fun observeViewModel() {}

    override val viewModel: BaseOnboardingViewModelImpl by activityViewModels()

    private val args: EnrollAutopayFragmentArgs by navArgs()

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // System back is disabled, so the user leaves this step only through one of the two
        // buttons.
        xDisableBackButton()
    }

    /**
     * Assigned in onCreateView. navigateToWorkflow reads it, so it must run only after the view
     * has been created.
     */
    lateinit var binding: FragmentOnboardingAutopayBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOnboardingAutopayBinding.inflate(inflater, container, false)
        // The later button is hidden when the navigation argument marks the step as not skippable.
        binding.autoPayLaterButton.xHide(!args.isSkippable)
        binding.autoPayLaterButton.setOnClickListener {
            // The skip is recorded against this step's destination id before returning to the
            // previous screen.
            viewModel.trackStepSkipped(R.id.fragment_onboarding_autopay)
            xNavigateUp()
        }
        binding.enrollAutoPayButton.setClickListener {
            navigateToWorkflow()
        }

        return binding.root
    }


    private fun navigateToWorkflow() {
        binding.onBoardingStarAutopay.xHide(true)
        // Note: This will navigate the user to the workflow.
        val autoPayData = StartWorkflowData(
            viewModel.productUuid,
            productType = WorkflowProductType.CREDIT.raw,
            workflowName = WorkflowUtils.Workflow.MANAGE_AUTOPAY.key,
            extraParams = mapOf()
        )
        val navDir: NavDirections =
            NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
                autoPayData,
                binding.root.context.getString(inc.zerofinancial.level.R.string.manage_auto_pay)
            )
        // Navigation goes through the shared view model. It receives the workflow direction built
        // from the product uuid, the credit product type, the manage-autopay workflow key, an
        // empty parameter map and the localized title.
        viewModel.navigateOutSideProgressBarFlow(navDir)
    }
}
