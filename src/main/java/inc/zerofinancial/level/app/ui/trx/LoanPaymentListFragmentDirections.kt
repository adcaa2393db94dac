/*
 * Gives the loan payment list screen one place to build navigation actions for the logged-in
 * graph. Each function in the companion object forwards its arguments unchanged, in the same
 * order, to the function of the same name on NavGraphLoggedInDirections, and returns the
 * NavDirections built there. The functions hold no state and may be called in any order. What this
 * class adds is Kotlin default values, so callers can leave out most arguments.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means no instance can be made, so callers reach the functions through
 * the class name, as in LoanPaymentListFragmentDirections.actionGlobalToMainMenu(false).
 */
class LoanPaymentListFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * productUuid defaults to null, so a call with no arguments forwards null rather than leaving
     * the argument out.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * Leaving out productType forwards ProductType.CREDIT_CARD. For example,
     * actionGlobalToPaymentHistoryFragment("abc") becomes
     * actionGlobalToPaymentHistoryFragment("abc", ProductType.CREDIT_CARD) on the graph object.
     */
    fun actionGlobalToPaymentHistoryFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both strings are nullable and default to null, so a call may give a product, a statement,
     * both or neither.
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(
        productUuid: String? = null,
        statement: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * All four parameters have defaults. actionGlobalToTrxDetailFragment(trxUuid = "t1") forwards
     * (null, ProductType.CREDIT_CARD, TrxType.TRANSACTION, "t1"). Because the parameters are
     * positional, callers that skip earlier ones must name later ones.
     */
    fun actionGlobalToTrxDetailFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        trxType: TrxType = TrxType.TRANSACTION,
        trxUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType,
            trxUuid)

    /**
     * paymentUuid comes last and defaults to null, and productType falls back to CREDIT_CARD as in
     * the other product functions.
     */
    fun actionGlobalToOneTimePaymentFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        paymentUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
            paymentUuid)

    fun actionGlobalToStatementListFragment(
        productUuid: String? = null,
        accountLastFour: String? = null,
        endDate: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
            endDate)

    /**
     * workflowData is typed as the IWorkflowData interface, so any implementation can be passed.
     * Both arguments default to null.
     */
    fun actionGlobalToWorkflowStepFragment(
        workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
            workflowDisplayName)

    /**
     * Unlike the enum-typed productType elsewhere in this class, this productType is a plain
     * String with the default "CREDIT", so it gets no compile-time check against valid values.
     */
    fun actionGlobalToWorkflowMenuFragment(
        productUuid: String? = null,
        productType: String = "CREDIT"
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    /**
     * This function takes no arguments and differs from actionGlobalToMoreActionsMenuFragment
     * below, which needs a product. The two names must not be mixed up.
     */
    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is required and non-null. The two Booleans default to false and both enums
     * default to CREDIT, so a call with only a product forwards (uuid, false, false, CREDIT,
     * CREDIT).
     */
    fun actionGlobalToMoreActionsMenuFragment(
        productUuid: String,
        isSoldOff: Boolean = false,
        canManageCard: Boolean = false,
        workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
            canManageCard, workflowType, productType)

    /**
     * All three values are nullable with null defaults, so the caller decides whether a title, a
     * subtitle or the URL is supplied.
     */
    fun actionGlobalToPdfRendererFragment(
        pdfUrl: String? = null,
        toolbarTitle: String? = null,
        toolbarSubtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
            toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both identifiers are required non-null Strings, and they go to the graph object in the order
     * contractUuid, contractId.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight parameters has a default. Here workflowDisplayName is an Int, while in
     * actionGlobalToWorkflowStepFragment it is a String?, so the two must not be interchanged. The
     * four Int ids also share a type, so a swapped order would still compile.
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
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
            descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Two Booleans sit at the ends of a run of nullable Strings, and all of them have defaults.
     * Named arguments keep a value from landing in the wrong slot, which a positional call would
     * not catch for same-typed neighbours.
     */
    fun actionGlobalToProductNotifPrefFragment(
        backToMain: Boolean = false,
        productId: String? = null,
        productType: String? = null,
        categoryType: String? = null,
        subtitle: String? = null,
        isOnboarding: Boolean = false
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
            productType, categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(
        productId: String? = null,
        productType: String? = null,
        subtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
            productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required, and no default is offered.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * The defaults are empty strings rather than null, so the graph function always receives
     * non-null Strings even when the caller passes nothing.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(
        productUuid: String = "",
        firstName: String = "",
        cardLastFour: String = ""
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
            firstName, cardLastFour)
  }
}
