/*
 * Shows a payment-reminder prompt by reusing the notifications layout with its own title, image,
 * subtitle and button labels. The enable button hands off to the view model's
 * loadLocalNotifCategories. The later button clears the shared
 * OnBoardingStepManager.hasPendingStep flag and then navigates up. Its injected fields and view
 * model factory come from the Hilt_EnablePaymentReminderFragment base, which injects during
 * onAttach.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.FragmentEnableNotificationsBinding
import inc.zerofinancial.level.domain.manager.OnBoardingStepManager
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager
import javax.inject.Inject

/**
 * The payment-reminder prompt shown from home: enabling opens the product's reminder settings, later closes it.
 */
@AndroidEntryPoint
class EnablePaymentReminderFragment :
    Hilt_EnablePaymentReminderFragment<EnablePaymentReminderViewModelImpl>() {

    /**
     * Assigned in onCreateView, and reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentEnableNotificationsBinding

    /**
     * Set by the injector that the Hilt base runs in onAttach, so it cannot be read before attach.
     */
    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    /**
     * Created lazily on first access, through the base class's Hilt-aware default factory.
     */
    override val viewModel by viewModels<EnablePaymentReminderViewModelImpl>()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding = FragmentEnableNotificationsBinding.inflate(inflater, container, false)
        binding.faceIdTitle.xSetText(R.string.payment_reminders_permission_title)
        binding.faceId.setImageResource(R.drawable.ic_payment_reminder_onboarding)
        binding.faceIdTextView.xSetText(R.string.payment_reminders_permission_subtitle)
        binding.enableNotificationButton.resetButtonText(R.string.payment_reminders_permission_button)
        binding.enableNotificationButton.setClickListener {
            viewModel.loadLocalNotifCategories()
        }
        binding.laterButton.xSetText(R.string.maybe_later)
        binding.laterButton.setOnClickListener {
            // Cleared before xNavigateUp runs. The enable path leaves this flag untouched.
            OnBoardingStepManager.hasPendingStep = false
            xNavigateUp()
        }
        return binding.root
    }

    /**
     * Registers no observers, so nothing the view model emits changes this screen.
     */
    override fun observeViewModel() = Unit
}
