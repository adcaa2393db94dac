/*
 * Builds navigation directions for the feedback list screen by forwarding each call to the
 * matching global action in NavGraphLoggedInDirections, so code here can reach any destination of
 * the logged-in graph. Each function passes all of its arguments through and returns the
 * NavDirections that a NavController navigates with. No state is kept. Because every parameter is
 * always passed on explicitly, the defaults declared here, not those of the delegate, are what
 * callers get when they leave an argument out.
 */
package inc.zerofinancial.level.app.ui.ratings

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor rules out instances, so the functions are only reached through the
 * companion, as FeedbackListFragmentDirections.actionGlobalTo…().
 */
class FeedbackListFragmentDirections private constructor() {
    companion object {
        /**
         * The toast entity is required and is handed over as given.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * A null productUuid is what gets passed when the caller gives none; the same holds for
         * the other nullable productUuid parameters below.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * productType defaults to CREDIT_CARD, so a caller showing history for another product
         * type must pass that type, or CREDIT_CARD is sent.
         */
        fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Every argument is optional: with none given, the action carries null UUIDs, CREDIT_CARD
         * and TRANSACTION.
         */
        fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

        /**
         * paymentUuid defaults to null alongside the CREDIT_CARD product type.
         */
        fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

        fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String? = null, endDate: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

        /**
         * Both the workflow data and its display name may be omitted and then travel as null.
         */
        fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null, workflowDisplayName: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * Unlike the enum-typed productType parameters elsewhere, this one is a plain String that
         * defaults to "CREDIT".
         */
        fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String = "CREDIT"): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        fun actionGlobalToMoreActionsMenu(): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is required here, unlike its nullable siblings; both flags default to false
         * and both workflow types default to their CREDIT values.
         */
        fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false, canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT, productType: WorkflowProductType = WorkflowProductType.CREDIT): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)

        fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null, toolbarSubtitle: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

        fun actionGlobalToUserProfileFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both contract identifiers are required and non-null.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int, buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String, workflowDisplayName: Int): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * Both flags default to false and the four strings default to null.
         */
        fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? = null, productType: String? = null, categoryType: String? = null, subtitle: String? = null, isOnboarding: Boolean = false): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)

        fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String? = null, subtitle: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

        fun actionGlobalToWhatIsNewFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * The id has no default and must be supplied.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * These defaults are non-null empty strings rather than null, so omitted values still
         * arrive as String instances.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String = "", cardLastFour: String = ""): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
    }
}
