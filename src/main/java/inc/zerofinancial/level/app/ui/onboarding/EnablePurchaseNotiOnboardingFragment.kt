/*
 * Shows the onboarding screen that asks the user to turn on purchase notifications, using a view
 * model scoped to the hosting activity. onCreateView fills the layout and wires both buttons. The
 * enable button hands navigation to the view model with the purchase notification category. The
 * skip button records a skipped step, clears the pending-step flag and navigates up. If the view
 * model already reports purchase notifications as enabled, the step is recorded as completed and
 * the screen leaves before any input.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.settings.notifsettings.NotificationCategoryType
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentEnableNotificationsBinding
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

@AndroidEntryPoint
class EnablePurchaseNotiOnboardingFragment : Hilt_EnablePurchaseNotiOnboardingFragment<BaseOnboardingViewModelImpl>() {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEnableNotificationsBinding

    @Inject
    lateinit var prefsManager: ZeroPrefsManager
    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    /**
     * Because the view model is scoped to the activity, this fragment shares the same instance,
     * and so the same purchaseEnable and step-tracking state, with the activity's other fragments.
     */
    private val sharedViewModel: BaseOnboardingViewModelImpl by activityViewModels()
    override val viewModel: BaseOnboardingViewModelImpl
        get() = sharedViewModel

    /**
     * No observers are registered; the screen reads purchaseEnable only once, while its view is
     * being built.
     */
    override fun observeViewModel() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Runs after super.onViewCreated, once the view exists.
        xDisableBackButton()
    }


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnableNotificationsBinding.inflate(inflater, container, false)

        with(binding) {
            faceId.setImageResource(R.drawable.ic_purchase_onboarding)
            faceIdTitle.xSetText(R.string.purchase_noti_permission_title)
            faceIdTextView.xSetText(R.string.purchase_noti_permission_subtitle)
            enableNotificationButton.resetButtonText(R.string.purchase_noti_permission_button)

            enableNotificationButton.setClickListener {
                viewModel.navigateToEnableNoti(NotificationCategoryType.PURCHASE_NOTIFICATION)
            }

            // The comparison with true treats null as not enabled. When it is true, navigateUp
            // runs during onCreateView, so the screen is popped without waiting for a tap.
            if (viewModel.purchaseEnable == true) {
                viewModel.trackStepCompleted(R.id.fragment_enable_purchase_notifications)
                xNavigateUp()
            }

            laterButton.xSetText(R.string.skip_for_now)
            laterButton.setOnClickListener {
                viewModel.trackStepSkipped(R.id.fragment_enable_purchase_notifications)
                // Only the skip path passes false to setHasPendingStep. The already-enabled path
                // above leaves that flag untouched.
                OnBoardingStepManager.setHasPendingStep(false)
                xNavigateUp()
            }
        }

        return binding.root
    }
}
