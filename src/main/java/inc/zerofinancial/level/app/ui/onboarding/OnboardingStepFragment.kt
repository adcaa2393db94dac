/*
 * Shows one onboarding step whose image, texts, button label and workflow target all come from
 * navigation arguments. Either button clears the pending onboarding step and navigates up; the
 * setup button also starts the workflow.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentOnboardingStepBinding
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager

@AndroidEntryPoint
class OnboardingStepFragment : Hilt_OnboardingStepFragment<OnboardingStepViewModelImpl>() {

    override val viewModel: OnboardingStepViewModelImpl by viewModels()
    private lateinit var binding: FragmentOnboardingStepBinding
    private val args: OnboardingStepFragmentArgs by navArgs()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        binding = FragmentOnboardingStepBinding.inflate(inflater, container, false)

        binding.image.xSetImageResource(args.imageId)
        binding.title.xSetText(args.titleId)
        binding.description.xSetText(args.descriptionId)
        binding.setupButton.resetButtonText(args.buttonId)
        binding.setupButton.setClickListener {
            // Clearing the flag first means the step counts as handled before the screen is left
            // or the workflow begins.
            OnBoardingStepManager.setHasPendingStep(false)
            xNavigateUp()
            // The clicked view is passed as the starting point, and the enum product type is sent
            // as its raw value.
            WorkflowUtils.startWorkflow(
                it,
                args.productUuid,
                args.productType.raw,
                args.workflowName,
                args.workflowDisplayName
            )
        }
        // "Later" dismisses the step without starting any workflow.
        binding.laterButton.setOnClickListener {
            OnBoardingStepManager.setHasPendingStep(false)
            xNavigateUp()
        }
        return binding.root
    }

    /**
     * The screen reads nothing from the view model.
     */
    override fun observeViewModel() = Unit
}
