/*
 * Each companion function forwards its arguments unchanged to the function of the same name on
 * NavGraphLoggedInDirections and returns the NavDirections it gets back, so onboarding step code
 * can reach destinations of the logged-in graph through a name in its own package. No state is
 * kept, and the functions can be called in any order. The only logic here is the default argument
 * values. Kotlin fills these in at the call site before forwarding, so a caller that leaves out a
 * parameter gets the value written in this file. The returned NavDirections carries an action id
 * plus an arguments bundle for a NavController to navigate with.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means the class is never instantiated. Callers use the companion
 * directly, as in OnboardingStepFragmentDirections.actionGlobalToMainMenu(true).
 */
class OnboardingStepFragmentDirections private constructor() {
    companion object {
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * productUuid defaults to null, and a null is forwarded as it is, not replaced here.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        /**
         * hideCloseContainer has no default, so every caller must pass it explicitly.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * productType defaults to ProductType.CREDIT_CARD. For example,
         * actionGlobalToPaymentHistoryFragment("abc") forwards ("abc", CREDIT_CARD).
         */
        fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * Both parameters default to null, so a call with no arguments forwards (null, null).
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)
        fun actionGlobalToRewardsHistoryListFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * With no arguments this forwards (null, CREDIT_CARD, TRANSACTION, null). Named arguments
         * let a caller set only trxUuid and keep the other three defaults.
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

        /**
         * This shares the CREDIT_CARD default for productType, and paymentUuid defaults to null.
         */
        fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

        fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String? = null, endDate: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

        /**
         * workflowData is typed as the IWorkflowData interface, so any implementation, or null,
         * passes straight through.
         */
        fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null, workflowDisplayName: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * Here productType is a plain String defaulting to "CREDIT", not an enum. Nothing in this
         * function checks the value a caller passes.
         */
        fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String = "CREDIT"): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        fun actionGlobalToMoreActionsMenu(): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()
        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is required and non-null. Calling actionGlobalToMoreActionsMenuFragment("p")
         * forwards ("p", false, false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)

        fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null, toolbarSubtitle: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

        fun actionGlobalToUserProfileFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()
        fun actionGlobalToAppSettingFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()
        fun actionGlobalToAgreementsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()
        /**
         * Neither parameter has a default. Both are non-null Strings and are passed in the same
         * order they are declared.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * All eight parameters are required. Six of them are Int and several sit next to each
         * other, so positional calls must keep this exact order. Named arguments guard against
         * swapping, say, titleId and descriptionId.
         */
        fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int, buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String, workflowDisplayName: Int): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)
        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)
        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()
        /**
         * backToMain and isOnboarding default to false, and the four String parameters default to
         * null. So a call with no arguments forwards (false, null, null, null, null, false).
         */
        fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? = null, productType: String? = null, categoryType: String? = null, subtitle: String? = null, isOnboarding: Boolean = false): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)

        /**
         * All three String parameters are nullable and default to null.
         */
        fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String? = null, subtitle: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

        fun actionGlobalToWhatIsNewFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()
        /**
         * id is required and non-null, unlike most identifiers in this file.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * All three parameters are non-null Strings with empty-string defaults. Omitting any of
         * them still forwards a non-null value rather than null.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String = "", cardLastFour: String = ""): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)

    }
}
