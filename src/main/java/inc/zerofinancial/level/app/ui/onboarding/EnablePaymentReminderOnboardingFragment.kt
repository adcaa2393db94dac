/*
 * Shows an onboarding screen asking the user to turn on payment reminders, filling the shared
 * enable-notifications layout with payment-specific title, image, text and button label. The view
 * model is scoped to the host activity, so step tracking and navigation requests reach the same
 * instance the other onboarding screens use. The enable button hands the PAYMENT_REMINDER category
 * to the view model, while the later button records a skip, clears the pending-step flag and pops
 * back. If payments are already enabled when the view is built, the step is recorded as completed
 * and the screen leaves at once.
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
class EnablePaymentReminderOnboardingFragment : Hilt_EnablePaymentReminderOnboardingFragment<BaseOnboardingViewModelImpl>() {
    /**
     * activityViewModels ties this instance to the activity, so values such as paymentEnable are
     * shared with the other onboarding fragments rather than rebuilt per screen.
     */
    override val viewModel: BaseOnboardingViewModelImpl by activityViewModels()

    private lateinit var binding: FragmentEnableNotificationsBinding

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    /**
     * Left empty because this screen reacts only to clicks and the one-time paymentEnable check in
     * onCreateView, not to view model streams.
     */
    override fun observeViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With back disabled, the user leaves only through the enable button, the later button or
        // the already-enabled shortcut.
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentEnableNotificationsBinding.inflate(inflater, container, false)
        binding.faceIdTitle.xSetText(R.string.payment_reminders_permission_title)
        binding.faceId.setImageResource(R.drawable.ic_payment_reminder_onboarding)
        binding.faceIdTextView.xSetText(R.string.payment_reminders_permission_subtitle)
        binding.enableNotificationButton.resetButtonText(R.string.payment_reminders_permission_button)
        binding.enableNotificationButton.setClickListener {
            viewModel.navigateToEnableNoti(NotificationCategoryType.PAYMENT_REMINDER)
        }

        // Payment reminders already enabled: mark the step done and leave
        if(viewModel.paymentEnable == true) {
            // The == true test above treats a null paymentEnable the same as false, so in both
            // cases the screen stays visible.
            viewModel.trackStepCompleted(R.id.fragment_enable_payment_notifications)
            xNavigateUp()
        }

        binding.laterButton.setOnClickListener {
            viewModel.trackStepSkipped(R.id.fragment_enable_payment_notifications)
            // Unlike the already-enabled path, skipping also clears OnBoardingStepManager's
            // pending-step flag before leaving.
            OnBoardingStepManager.setHasPendingStep(false)
            xNavigateUp()
        }

        return binding.root
    }
}
