/*
 * Gives the payment history screen typed shortcuts to the app's logged-in navigation actions, each
 * of which forwards its arguments, in the same order, to the function of the same name on
 * NavGraphLoggedInDirections and returns that result. The functions share no state and need no
 * call order. Defaults declared here are filled in before forwarding, so a caller that leaves out
 * an argument always sends this file's default onward. Changing a default here changes what every
 * caller relying on it sends.
 */
package inc.zerofinancial.level.app.ui.trx

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means the class cannot be instantiated, so callers reach every action
 * through the companion, as PaymentHistoryFragmentDirections.actionGlobalToMainMenu(false).
 */
class PaymentHistoryFragmentDirections private constructor() {
    companion object {
        /**
         * The toast entity has no default and is non-nullable, so every call must supply one.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity) = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
        /**
         * When productUuid is left out, null is forwarded.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)
        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)
        /**
         * Unlike most actions here, hideCloseContainer has no default and must always be passed.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean) = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)
        fun actionGlobalToProductOverviewFragment(productUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)
        /**
         * When only a uuid is passed, as actionGlobalToPaymentHistoryFragment("abc"), the
         * forwarded arguments are ("abc", ProductType.CREDIT_CARD).
         */
        fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD) = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)
        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)
        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null) = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)
        fun actionGlobalToRewardsFragment(productUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)
        fun actionGlobalToRewardsHistoryListFragment() = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()
        /**
         * Every argument has a default, so actionGlobalToTrxDetailFragment(trxUuid = "t1")
         * forwards (null, ProductType.CREDIT_CARD, TrxType.TRANSACTION, "t1"); naming the argument
         * is needed because trxUuid comes last.
         */
        fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)
        fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null) = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)
        fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String? = null, endDate: String? = null) = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)
        fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null, workflowDisplayName: String? = null) = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)
        /**
         * Here productType is a plain String defaulting to "CREDIT", not the ProductType enum used
         * by the other actions, so a mistyped value still compiles.
         */
        fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String = "CREDIT") = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)
        fun actionGlobalToMoreActionsMenu() = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()
        fun actionGlobalToSupportMenuFragment() = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()
        /**
         * productUuid is required and non-nullable; omitting the rest forwards (productUuid,
         * false, false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
         */
        fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false, canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT, productType: WorkflowProductType = WorkflowProductType.CREDIT) = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)
        fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null, toolbarSubtitle: String? = null) = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)
        fun actionGlobalToUserProfileFragment() = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()
        fun actionGlobalToAppSettingFragment() = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()
        fun actionGlobalToAgreementsFragment() = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()
        /**
         * Both strings are required and share one type, so swapping contractUuid and contractId
         * still compiles.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String) = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)
        fun actionGlobalToLoanContractsFragment() = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()
        /**
         * All eight parameters are required, and five of them are Int, so passing them by name
         * keeps a positional mix-up from going unnoticed.
         */
        fun actionGlobalToOnboardingStepFragment(
                imageId: Int,
                titleId: Int,
                descriptionId: Int,
                buttonId: Int,
                productUuid: String,
                productType: WorkflowProductType,
                workflowName: String,
                workflowDisplayName: Int
        ) = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)
        fun actionGlobalToReviewUsFragment(titleText: String? = null) = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)
        fun actionGlobalToFeedbackListFragment(titleText: String? = null) = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)
        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null) = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)
        fun actionGlobalToUserNotifPrefFragment() = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()
        /**
         * Three nullable String parameters sit next to each other, so named arguments keep
         * productType, categoryType and subtitle from being swapped silently; omitting everything
         * forwards (false, null, null, null, null, false).
         */
        fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? = null, productType: String? = null, categoryType: String? = null, subtitle: String? = null, isOnboarding: Boolean = false) = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)
        /**
         * All three parameters are nullable Strings that default to null.
         */
        fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String? = null, subtitle: String? = null) = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)
        fun actionGlobalToWhatIsNewFragment() = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()
        /**
         * The id is required and non-nullable.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String) = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)
        /**
         * These parameters are non-nullable Strings, so null cannot be passed; any that are
         * omitted are forwarded as "" instead.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String = "", cardLastFour: String = "") = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
    }
}
