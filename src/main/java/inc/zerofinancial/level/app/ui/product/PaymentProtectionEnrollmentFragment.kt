/*
 * Shows a payment protection enrollment screen. Its form, success panel and error panel share one
 * layout and are switched by the view model's UiState. onCreateView fills text from the navigation
 * arguments and wires the checkbox, links and buttons, and the enroll tap sends the product UUID
 * to the view model. handleUiState renders each state that arrives through observeViewModel and
 * logs Braze custom events for Success and Error. Every exit pops the back stack to
 * fragment_view_pager and leaves that destination in place.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.braze.Braze
import com.braze.models.outgoing.BrazeProperties
import dagger.hilt.android.AndroidEntryPoint
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xClickableText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xSetBackgroundDrawableRes
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.FragmentPaymentProtectionEnrollmentBinding
import java.time.Instant

/**
 * Hilt-injected screen generic over its view model. It relies on the generated Hilt base class for
 * injection and for the viewModel and observeViewModel contract.
 */
@AndroidEntryPoint
class PaymentProtectionEnrollmentFragment :
    Hilt_PaymentProtectionEnrollmentFragment<PaymentProtectionEnrollmentViewModel>() {

    /**
     * Set in onCreateView. It must be assigned before any setup method or state handler touches a
     * view.
     */
    private lateinit var binding: FragmentPaymentProtectionEnrollmentBinding

    /**
     * Supplies cardLastFour, firstName and productUuid. productUuid is the value passed to
     * enrollment and to the product overview link.
     */
    private val args by navArgs<PaymentProtectionEnrollmentFragmentArgs>()

    override val viewModel: PaymentProtectionEnrollmentViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The binding is created first because setupDynamicContent and setupClickListeners both
        // read views from it.
        binding = FragmentPaymentProtectionEnrollmentBinding.inflate(inflater, container, false)

        binding.toolbarInclude.toolbar.setNavigationOnClickListener {
            // With inclusive set to false, this pops every destination above fragment_view_pager
            // and keeps the pager itself as the visible screen.
            findNavController().popBackStack(R.id.fragment_view_pager, false)
        }
        binding.toolbarInclude.toolbarTitle.text = getString(R.string.payment_protection)

        setupDynamicContent()
        setupClickListeners()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registered against viewLifecycleOwner, so the callback is removed when this fragment's
        // view is destroyed.
        setupBackPressHandler()
    }

    override fun observeViewModel() {
        // Observing with viewLifecycleOwner stops updates once the view is gone, so handleUiState
        // never touches a binding whose view has been torn down.
        viewModel.uiState.observe(viewLifecycleOwner) { state ->
            handleUiState(state)
        }
    }

    private fun setupDynamicContent() {
        // An empty value falls back to a placeholder. "" renders with "####", while "1234" is used
        // as is.
        val lastFour = args.cardLastFour.ifEmpty { "####" }
        val firstName = args.firstName

        binding.bulletCardLastFour.text =
            getString(R.string.payment_protection_bullet_card, lastFour)

        // An empty first name switches to the title string without a name argument, so no blank
        // name appears in the greeting.
        binding.successContainer.successTitle.text = if (firstName.isEmpty()) {
            getString(R.string.payment_protection_success_title_no_name)
        } else {
            getString(R.string.payment_protection_success_title, firstName)
        }

        setupConsentText()
        setupSuccessBodyText()
    }

    private fun setupConsentText() {
        val termsText = getString(R.string.payment_protection_terms_and_conditions)
        val ecaText = getString(R.string.payment_protection_eca)
        // Both link phrases are substituted into the consent string as format arguments. This
        // guarantees that the exact phrases later passed to xClickableText appear in fullText.
        val fullText = getString(R.string.payment_protection_consent_text, termsText, ecaText)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.link_500)

        val styled = fullText
            .xClickableText(termsText, linkColor, true) {
                viewModel.onTermsClicked(getString(R.string.payment_protection_terms_url))
            }
            .xClickableText(ecaText, linkColor, true) {
                viewModel.onEcaClicked(getString(R.string.payment_protection_eca_url))
            }

        binding.consentText.text = styled
        // LinkMovementMethod is what lets a TextView pass taps to the clickable spans in its text.
        // Without it the links would render but not respond.
        binding.consentText.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupSuccessBodyText() {
        val fullText = getString(R.string.payment_protection_success_body)
        val linkColor = ContextCompat.getColor(requireContext(), R.color.link_500)
        val clickableText = getString(R.string.payment_protection_visit_account_details)

        val styled = fullText.xClickableText(clickableText, linkColor, true) {
            // Popping first places the product overview on top of fragment_view_pager rather than
            // on top of this enrollment screen.
            findNavController().popBackStack(R.id.fragment_view_pager, false)
            findNavController().navigate(NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(args.productUuid))
        }

        binding.successContainer.successBody.text = styled
        binding.successContainer.successBody.movementMethod = LinkMovementMethod.getInstance()
    }

    private fun setupClickListeners() {
        // The checkbox alone decides whether Enroll is enabled, and its look changes together with
        // the enabled flag.
        binding.consentCheckbox.setOnCheckedChangeListener { _, isChecked ->
            binding.enrollNowButton.isEnabled = isChecked
            if (isChecked) {
                binding.enrollNowButton.xSetBackgroundDrawableRes(R.drawable.rounded_rect_primary_button)
                binding.enrollNowButton.xSetTextColorRes(R.color.white)
            } else {
                binding.enrollNowButton.xSetBackgroundDrawableRes(R.drawable.rounded_rect_primary_button_disabled_gray)
                binding.enrollNowButton.xSetTextColorRes(R.color.granite_gray)
            }
        }

        binding.enrollNowButton.setOnClickListener {
            // Enrollment runs in the view model. The outcome comes back only as a UiState through
            // observeViewModel.
            viewModel.onEnrollClicked(args.productUuid)
        }

        binding.cancelButton.setOnClickListener {
            findNavController().popBackStack(R.id.fragment_view_pager, false)
        }

        binding.closeButton.setOnClickListener {
            findNavController().popBackStack(R.id.fragment_view_pager, false)
        }

        binding.successContainer.goBackHomeButton.setOnClickListener {
            findNavController().popBackStack(R.id.fragment_view_pager, false)
        }

        binding.errorContainer.errorDismissButton.setOnClickListener {
            findNavController().popBackStack(R.id.fragment_view_pager, false)
        }
    }

    private fun setupBackPressHandler() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, false) {
            findNavController().popBackStack(R.id.fragment_view_pager, false)
        }
    }

    /**
     * Each state sets the same group of views so a previous state leaves nothing behind. The
     * exception is Loading, which only shows the overlay and disables Enroll, and keeps whatever
     * else was on screen.
     */
    private fun handleUiState(state: PaymentProtectionEnrollmentViewModel.UiState) {
        when (state) {
            is PaymentProtectionEnrollmentViewModel.UiState.Content -> {
                binding.toolbarInclude.root.xHide(false)
                // Content passes true to xHide for the close button and the success, error and
                // loading layers. It passes false for the toolbar, form and buttons.
                binding.closeButton.xHide(true)
                binding.formScroll.xHide(false)
                binding.buttonContainer.xHide(false)
                binding.successContainer.root.xHide(true)
                binding.errorContainer.root.xHide(true)
                binding.loadingOverlay.xHide(true)
            }

            is PaymentProtectionEnrollmentViewModel.UiState.Loading -> {
                binding.loadingOverlay.xHide(false)
                binding.enrollNowButton.isEnabled = false
            }

            is PaymentProtectionEnrollmentViewModel.UiState.Success -> {
                // Properties are attached to a custom event. enrolled_at is Instant.now() rendered
                // as an ISO-8601 UTC string, for example 2020-01-01T00:00:00Z.
                val brazeInstance = Braze.getInstance(requireContext())
                val properties = BrazeProperties().apply {
                    addProperty("cc_api_account_uuid", state.productUuid)
                    addProperty("source", "android")
                    addProperty("enrolled_at", Instant.now().toString())
                }
                brazeInstance.logCustomEvent("pp_enrolled", properties)

                binding.toolbarInclude.root.xHide(false)
                // Clearing the navigation icon removes the toolbar's back arrow, so the close
                // button and the success panel's actions are the visible ways out.
                binding.toolbarInclude.toolbar.navigationIcon = null
                binding.closeButton.xHide(false)
                binding.formScroll.xHide(true)
                binding.buttonContainer.xHide(true)
                binding.successContainer.root.xHide(false)
                binding.errorContainer.root.xHide(true)
                binding.loadingOverlay.xHide(true)
            }

            is PaymentProtectionEnrollmentViewModel.UiState.Error -> {
                val brazeInstance = Braze.getInstance(requireContext())
                val properties = BrazeProperties().apply {
                    addProperty("cc_api_account_uuid", state.productUuid)
                    addProperty("source", "android")
                    // The error code and message come from the state object, so the event shows
                    // the failure the view model reported.
                    addProperty("error_code", state.errorCode)
                    addProperty("error_message", state.errorMessage)
                }
                brazeInstance.logCustomEvent("pp_enroll_error", properties)

                // Error passes true to xHide for the toolbar too. This leaves errorDismissButton
                // as the only on-screen exit.
                binding.toolbarInclude.root.xHide(true)
                binding.closeButton.xHide(true)
                binding.formScroll.xHide(true)
                binding.buttonContainer.xHide(true)
                binding.successContainer.root.xHide(true)
                binding.errorContainer.root.xHide(false)
                binding.loadingOverlay.xHide(true)
            }
        }
    }
}
