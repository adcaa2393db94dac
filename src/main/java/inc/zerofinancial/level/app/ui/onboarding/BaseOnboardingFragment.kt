/*
 * Hosts the onboarding flow: a toolbar, a progress bar and a nested navigation host whose
 * controller it drives. Progress values and navigation actions come from an activity-scoped view
 * model and are applied in observeViewModel. Navigation actions use childNavController, which is
 * only assigned in onViewCreated. Child fragments report each workflow outcome through the
 * "workflow_result" fragment result, which is passed back to the view model as a success or a
 * failure.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.animation.ValueAnimator
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.databinding.FragmentBaseOnboardingBinding

@AndroidEntryPoint
class BaseOnboardingFragment : Hilt_BaseOnboardingFragment<BaseOnboardingViewModelImpl>() {

    /**
     * activityViewModels shares one instance across fragments in the same activity, so progress
     * and step state outlive this fragment's view.
     */
    override val viewModel: BaseOnboardingViewModelImpl by activityViewModels()

    lateinit var binding: FragmentBaseOnboardingBinding
    private var progressAnimator: ValueAnimator? = null
    private lateinit var childNavController: NavController

    override fun observeViewModel() {
        viewModel.onboardingProgress.observe(viewLifecycleOwner) { progress ->
            animateProgress(progress)
        }
        viewModel.navigationOnboardingAction.observe(viewLifecycleOwner) {
            childNavController.navigate(it)
        }
    }

    private fun animateProgress(targetProgress: Int) {
        // Cancelling the running animator first keeps two animators from writing to the bar at
        // once; the new one starts from the bar's current value, e.g. from 40 mid-animation up to
        // a target of 60.
        progressAnimator?.cancel()
        
        progressAnimator = ValueAnimator.ofInt(binding.onboardingProgressBar.progress, targetProgress).apply {
            duration = 400
            interpolator = DecelerateInterpolator()
            addUpdateListener { animation ->
                binding.onboardingProgressBar.progress = animation.animatedValue as Int
            }
            start()
        }
    }


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FragmentBaseOnboardingBinding.inflate(inflater, container, false)


        binding.toolbarOnboarding.toolbar.setNavigationOnClickListener {
            xNavigateUp()
        }

        binding.toolbarOnboarding.toolbarLogo.xHide(false)
        binding.toolbarOnboarding.helpMenuButton.xHide(true)

        // Hide the navigation icon (back button)
        binding.toolbarOnboarding.toolbar.navigationIcon = null
        
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast throws ClassCastException if the container does not hold a NavHostFragment.
        val fragment = childFragmentManager.findFragmentById(R.id.onboarding_nav_host_fragment)
        childNavController = (fragment as NavHostFragment).navController

        // Listen for workflow results from child fragments
        setFragmentResultListener("workflow_result") { _, bundle ->
            val success = bundle.getBoolean("success")
            val workflowName = bundle.getString("workflow_name")
            val stepName = bundle.getString("step_name")
            // A success is forwarded only with a workflow name and a non-blank step name, and is
            // dropped otherwise; any failure is tracked, even when both names are null.
            if (success && workflowName != null && stepName != null && stepName.isNotBlank()) {
                viewModel.onWorkflowSuccess(workflowName, stepName)
            } else if (!success) {
                viewModel.trackWorkflowFailed(workflowName, stepName)
            }
        }

    }
}
