/*
 * Shows an onboarding step where the user adds a payment method. The enable button opens a dialog
 * offering a bank account or a saved debit card. The chosen option is turned into
 * StartWorkflowData and a workflow-step destination, which is passed to the shared view model. The
 * continue button can be hidden through the navigation args. When clicked, it records the step as
 * skipped or completed, depending on the view model's added flags, and then navigates up.
 */
package inc.zerofinancial.level.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.navArgs

import dagger.hilt.android.AndroidEntryPoint

import inc.zerofinancial.level.NavGraphOnboardingDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.dialog.OnboardingPaymentMethod
import inc.zerofinancial.level.app.ui.dialog.OnboardingPaymentMethodDialogFragment
import inc.zerofinancial.level.app.ui.workflow.StartWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils.Workflow
import inc.zerofinancial.level.core.base.DialogDataEntity
import inc.zerofinancial.level.core.extensions.xDisableBackButton
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xNavigateUp
import inc.zerofinancial.level.databinding.FragmentSetPaymentMethodBinding
import inc.zerofinancial.level.manager.ZeroPrefsManager
import inc.zerofinancial.level.manager.ZeroSharedStateManager

import javax.inject.Inject

@AndroidEntryPoint
class SetUpPaymentMethodFragment :
    Hilt_SetUpPaymentMethodFragment<BaseOnboardingViewModelImpl>() {

    /**
     * Assigned in onCreateView; navigateToWorkFlow reads binding.root.context, so it must only run
     * while the view created there exists.
     */
    private lateinit var binding: FragmentSetPaymentMethodBinding

    @Inject
    lateinit var prefsManager: ZeroPrefsManager

    @Inject
    lateinit var sharedStateManager: ZeroSharedStateManager

    /**
     * Scoped to the hosting activity, so addedBankAccount, addedDebitCard and productUuid come
     * from the same instance other onboarding screens in that activity use.
     */
    override val viewModel: BaseOnboardingViewModelImpl by activityViewModels()

    private val args: SetUpPaymentMethodFragmentArgs by navArgs()

    override fun observeViewModel() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The back button is disabled after the base class has handled view creation.
        xDisableBackButton()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentSetPaymentMethodBinding.inflate(inflater, container, false)
        binding.enablePaymentMethodButton.setClickListener {
            // Each click builds a new dialog listing two options, bank account first and then
            // debit card; the chosen option's Workflow comes back through the trailing lambda.
            OnboardingPaymentMethodDialogFragment.newInstance(
                DialogDataEntity(mTitleTextID = R.string.onboarding_payment_method_title),
                listOf(
                    OnboardingPaymentMethod(
                        Workflow.UPDATE_BANK_ACCOUNT,
                        R.drawable.ic_bank_account
                    ), OnboardingPaymentMethod(
                        Workflow.MANAGE_SAVED_DEBIT_CARD,
                        R.drawable.ic_credit_card_support
                    )
                )
            ) {
                navigateToWorkFlow(it)
            }.apply {
                setOnDismissListener {
                }
            }.show(childFragmentManager, "productSelector")
        }
        val continueButton = binding.paymentMethodLaterButton
        // With isSkippable false, xHide receives true; the args class defaults isSkippable to
        // true, so by default xHide receives false.
        continueButton.xHide(!args.isSkippable)
        // The label is chosen once, when the view is created: "skip for now" while neither a bank
        // account nor a debit card has been added, and "continue" otherwise.
        if (!viewModel.addedBankAccount && !viewModel.addedDebitCard) {
            continueButton.setText(R.string.skip_for_now)
        } else {
            continueButton.setText(R.string.continue_text)
        }
        continueButton.setOnClickListener {
            // The flags are read again at click time, so the tracked event follows the state at
            // that moment, even if it changed after the label was set.
            if (!viewModel.addedBankAccount && !viewModel.addedDebitCard) {
                viewModel.trackStepSkipped(R.id.setUpPaymentMethodFragment)
            } else {
                viewModel.trackStepCompleted(R.id.setUpPaymentMethodFragment)
            }
            xNavigateUp()
        }
        return binding.root
    }

    /**
     * Maps the dialog's choice to a workflow-step destination. Both branches use the current
     * productUuid, the CREDIT product type and empty extra params, and differ only in workflow
     * name and screen title; any other Workflow value does nothing.
     */
    private fun navigateToWorkFlow(workflow: Workflow) {
        when (workflow) {
            Workflow.UPDATE_BANK_ACCOUNT -> {
                val workflowData = StartWorkflowData(
                    productUuid = viewModel.productUuid,
                    productType = WorkflowProductType.CREDIT.raw,
                    workflowName = Workflow.EDIT_CARD_PAYMENT_METHOD.key,
                    extraParams = mapOf()
                )
                val destination =
                    NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
                        workflowData,
                        binding.root.context.getString(R.string.bank_account_title)
                    )
                // The destination is handed to the shared view model instead of being navigated to
                // from the fragment directly.
                viewModel.navigateOutSideProgressBarFlow(destination)
            }

            Workflow.MANAGE_SAVED_DEBIT_CARD -> {
                val workflowData = StartWorkflowData(
                    productUuid = viewModel.productUuid,
                    productType = WorkflowProductType.CREDIT.raw,
                    workflowName = Workflow.MANAGE_SAVED_DEBIT_CARD.key,
                    extraParams = mapOf()
                )
                val destination =
                    NavGraphOnboardingDirections.actionGlobalToWorkflowStepFragment(
                        workflowData,
                        binding.root.context.getString(R.string.edit_card_payment)
                    )
                viewModel.navigateOutSideProgressBarFlow(destination)
            }

            else -> {}
        }
    }
}
