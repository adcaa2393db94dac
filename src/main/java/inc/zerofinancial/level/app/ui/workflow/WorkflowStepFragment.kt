package inc.zerofinancial.level.app.ui.workflow

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils.WorkflowResult
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xPopBackStack
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.data.remote.responses.WorkflowDataGraphQL
import inc.zerofinancial.level.databinding.FragmentWorkflowStepBinding
import io.sentry.android.core.SentryLogcatAdapter

/**
 * One run of a server-driven workflow. Each step (script, inputs, action buttons) is drawn in place; an action runs
 * the workflow and the next step, or the same step with its errors, replaces the current one.
 */
@AndroidEntryPoint
class WorkflowStepFragment : Hilt_WorkflowStepFragment<WorkflowStepViewModelImpl>() {

    override val viewModel: WorkflowStepViewModelImpl by viewModels()
    private val args: WorkflowStepFragmentArgs by navArgs()
    private lateinit var binding: FragmentWorkflowStepBinding

    /** Set by end steps: a destination to pop back to (or null) and whether it is a payment end step. */
    private var backOverride: Pair<Int?, Boolean> = Pair(null, false)
    private var resultPosted = false
    /** The back stack entry of the screen this workflow returns to; its fragment is tagged with the entry id. */
    private var returnEntryId: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentWorkflowStepBinding.inflate(inflater, container, false)
        binding.toolbarNav.toolbarTitle.xSetText(text = args.workflowDisplayName)
        binding.toolbarNav.toolbar.navigationIcon = null
        binding.toolbarNav.closeButtonContainer.xHide(false)
        binding.toolbarNav.closeButtonContainer.setOnClickListener { leave() }
        binding.retryButton.setOnClickListener {
            binding.retryButton.xHide(true)
            viewModel.attemptLoadWorkflowStep(requireContext(), args.workflowData)
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) { leave() }
        returnEntryId = returnEntryId ?: findNavController().previousBackStackEntry?.id
        viewModel.attemptLoadWorkflowStep(requireContext(), args.workflowData)
    }

    override fun observeViewModel() {
        viewModel.loading.observe(viewLifecycleOwner) { binding.progressBarContainer.xHide(it != true) }
        viewModel.showRetry.observe(viewLifecycleOwner) { binding.retryButton.xHide(it != true) }
        viewModel.genericError.observe(viewLifecycleOwner) {
            binding.errorLabel.xSetText(text = it?.first)
            binding.errorLabel.xHide(it?.first.isNullOrBlank())
        }
        viewModel.views.observe(viewLifecycleOwner) { step ->
            binding.retryButton.xHide(true)
            listOf(
                binding.textContainer to step.scripts,
                binding.inputContainer to step.inputs,
                binding.buttonsContainer to step.buttons
            ).forEach { (container, views) ->
                container.removeAllViews()
                views?.forEach { (it.parent as? ViewGroup)?.removeView(it); container.addView(it) }
            }
        }
        viewModel.runNextStep.observe(viewLifecycleOwner) {
            binding.scrollview.scrollTo(0, 0)
            viewModel.attemptLoadWorkflowStep(requireContext(), it)
        }
        viewModel.loadCurrentStep.observe(viewLifecycleOwner) { viewModel.attemptLoadWorkflowStep(requireContext(), it) }
        viewModel.unhandledInputs.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) SentryLogcatAdapter.w("WorkflowStepFragment", "Unhandled workflow inputs: $it")
        }
        viewModel.workflowSuccessCallback.observe(viewLifecycleOwner) { postWorkflowResult(true, it.workflowName, it.stepName) }
        viewModel.overrideBackButton.observe(viewLifecycleOwner) { backOverride = it }
        viewModel.dismissAndCheckReview.observe(viewLifecycleOwner) { dismissAndCheckReview() }
    }

    /** The close button and system back: payment end steps close through the review check, others pop or go up. */
    private fun leave() {
        val (destination, isPaymentEnd) = backOverride
        when {
            isPaymentEnd -> dismissAndCheckReview()
            destination != null -> xPopBackStack(destination, false)
            else -> xNavigateUp()
        }
    }

    private fun dismissAndCheckReview() {
        // A payment end step is a finished workflow, so the screens beneath reload.
        if (!resultPosted) postWorkflowResult(true, workflowName, null)
        xNavigateUp()
        viewModel.navigateReviewUsIfNeeded(requireView(), true)
    }

    override fun onDestroy() {
        // Leaving before a successful end step reports the workflow as not completed.
        if (isRemoving && !resultPosted) postWorkflowResult(false, workflowName, null)
        super.onDestroy()
    }

    private val workflowName: String?
        get() = (args.workflowData as? StartWorkflowData)?.workflowName ?: (args.workflowData as? WorkflowDataGraphQL)?.name

    /**
     * Posts the "workflow_result" where its listeners are: the screens beside this one in its nav host (card and loan
     * details), the hosts above it (onboarding), and the pages of the screen it returns to (Home in the pager).
     */
    private fun postWorkflowResult(success: Boolean, workflowName: String?, stepName: String?) {
        resultPosted = true
        val result = bundleOf(
            WorkflowResult.RESULT_SUCCESS to success,
            WorkflowResult.RESULT_WORKFLOW_NAME to workflowName,
            WorkflowResult.RESULT_STEP_NAME to stepName
        )
        val previous = returnEntryId?.let { parentFragmentManager.findFragmentByTag(it) }
        (generateSequence<Fragment>(this) { it.parentFragment }.map { it.parentFragmentManager } +
            listOfNotNull(previous?.childFragmentManager))
            .forEach { it.setFragmentResult(WorkflowResult.FRAGMENT_RESULT_KEY, result) }
    }
}
