/*
 * Shows the shared enable-notifications layout with purchase-notification titles and button text
 * during onboarding, with the back button disabled once the view exists. Tapping the enable button
 * hands control to the view model's loadAndNavigateToPurchaseNoti. Tapping the later button clears
 * the pending onboarding step and navigates up.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseFragment
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentEnableNotificationsBinding
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class EnablePurchaseNotiFragment :
    Hilt_EnablePurchaseNotiFragment<EnablePurchaseNotiViewModelImpl>() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    private lateinit var binding: FragmentEnableNotificationsBinding

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    /**
     * main view model for fragment
     * */
    override val viewModel by viewModels<EnablePurchaseNotiViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflated with attachToParent false because the fragment manager adds the returned root
        // to the container itself.
        binding = FragmentEnableNotificationsBinding.inflate(inflater, container, false)
        binding.faceIdTitle.xSetText(R.string.purchase_noti_permission_title)
        binding.faceIdTextView.xSetText(R.string.purchase_noti_permission_subtitle)
        binding.enableNotificationButton.resetButtonText(R.string.purchase_noti_permission_button)
        binding.enableNotificationButton.setClickListener {
            viewModel.loadAndNavigateToPurchaseNoti()
        }
        binding.laterButton.xSetText(R.string.maybe_later)
        binding.laterButton.setOnClickListener {
            // Declining still clears the pending-step flag on the shared OnBoardingStepManager
            // object, and does so before leaving the screen.
            OnBoardingStepManager.setHasPendingStep(false)
            xNavigateUp()
        }
        return binding.root
    }

    /**
     * No observers are registered here; the only reactions to the view model are the click
     * listeners set in onCreateView.
     */
    override fun observeViewModel() = Unit
}
