/*
 * Builds the navigation actions that the transaction detail screen can use to reach screens across
 * the logged-in graph, each returned as a NavDirections object. Every function passes its
 * arguments unchanged and in the same order to the function of the same name on
 * NavGraphLoggedInDirections, and returns that result. So the destination and its argument bundle
 * are decided there, and this class adds only its own default values. It holds no state, and its
 * functions can be called in any order; a caller can hand the result to a NavController to
 * navigate.
 */
package inc.zerofinancial.level.app.ui.trx.detail

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means the class can never be instantiated, so callers reach every action
 * through the companion, as TrxDetailFragmentDirections.actionGlobalToX(...).
 */
class TrxDetailFragmentDirections private constructor() {
    companion object {
        /**
         * toastEntity is non-null and has no default, so a caller must build one before requesting
         * this direction.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * A default here applies only when the caller omits the argument, and the resulting null
         * is then passed explicitly, so NavGraphLoggedInDirections' own defaults for that
         * parameter are never used through this class.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * A call with only a uuid, such as actionGlobalToPaymentHistoryFragment("abc"), forwards
         * ("abc", ProductType.CREDIT_CARD), so any other product type must be passed explicitly.
         */
        fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * With every argument omitted, this forwards (null, ProductType.CREDIT_CARD,
         * TrxType.TRANSACTION, null), so a caller opening any other transaction kind must set
         * trxType.
         */
        fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

        fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

        fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String? = null, endDate: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

        /**
         * Both arguments are nullable and default to null. workflowDisplayName is a String here,
         * unlike the Int with the same name in actionGlobalToOnboardingStepFragment.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * productType is a plain String that defaults to "CREDIT" rather than one of the enum
         * types used elsewhere in this class, so the compiler does not catch a misspelled value.
         */
        fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String = "CREDIT"): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        fun actionGlobalToMoreActionsMenu(): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is required and non-null. A minimal call therefore forwards (uuid, false,
         * false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
         */
        fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false, canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT, productType: WorkflowProductType = WorkflowProductType.CREDIT): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)

        fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null, toolbarSubtitle: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

        fun actionGlobalToUserProfileFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both identifiers are required Strings, forwarded as contractUuid then contractId, so
         * passing them in swapped order still compiles.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * None of the eight parameters has a default, so every caller must supply them all. Four
         * adjacent Int values lead the list, so putting them in the wrong order still compiles.
         */
        fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int, buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String, workflowDisplayName: Int): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * All six parameters are optional: the two Booleans default to false and the four Strings
         * to null. They are forwarded by position, so this order must stay in step with
         * NavGraphLoggedInDirections.
         */
        fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? = null, productType: String? = null, categoryType: String? = null, subtitle: String? = null, isOnboarding: Boolean = false): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)

        fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String? = null, subtitle: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

        fun actionGlobalToWhatIsNewFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * id is non-null with no default, so unlike most functions here this one cannot be called
         * without an argument.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * Unlike the nullable productUuid used elsewhere, all three Strings here are non-null with
         * non-null defaults, so this function never forwards null.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String = "", cardLastFour: String = ""): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
    }
}
