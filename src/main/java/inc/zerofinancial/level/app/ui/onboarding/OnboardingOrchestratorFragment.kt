/*
 * Shows the entry screen of the onboarding flow, which inflates its layout and, as soon as its
 * view exists, asks the activity-scoped onboarding view model to move on to the next step. The
 * view model decides where that step leads, and this screen observes nothing itself.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.databinding.FragmentOnboardingOrchestratorBinding

@AndroidEntryPoint
class OnboardingOrchestratorFragment : Hilt_OnboardingOrchestratorFragment<BaseOnboardingViewModelImpl>() {
    /**
     * Scoped to the host activity, so this fragment and the other onboarding screens share one
     * view model instance and its progress.
     */
    override val viewModel: BaseOnboardingViewModelImpl by activityViewModels()
    lateinit var binding: FragmentOnboardingOrchestratorBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentOnboardingOrchestratorBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after the base setup, and again each time the view is recreated, so every return to
        // this screen advances the flow once more.
        viewModel.navigateNext()
    }

    override fun observeViewModel() {}
}
