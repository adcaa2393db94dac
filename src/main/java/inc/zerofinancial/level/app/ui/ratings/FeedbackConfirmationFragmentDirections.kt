/*
 * Collects the global navigation actions that can be reached from the feedback confirmation
 * screen. Each function in the companion object forwards its arguments unchanged to the same-named
 * function on NavGraphLoggedInDirections and returns whatever that call returns. The class adds no
 * logic beyond default argument values. Changing a default here affects only callers of this
 * class, not the shared graph directions.
 */
package inc.zerofinancial.level.app.ui.ratings

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor makes the class a pure namespace, so every action is called as
 * FeedbackConfirmationFragmentDirections.actionX(...) through the companion.
 */
class FeedbackConfirmationFragmentDirections private constructor() {
  companion object {
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity) =
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Nullable ids default to null, so calling with no argument forwards an explicit null rather
     * than leaving the argument out.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    fun actionGlobalToMainMenu(hideCloseContainer: Boolean) =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * productType defaults to CREDIT_CARD, so any other product type must be passed explicitly or
     * CREDIT_CARD is forwarded.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD) =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Unlike the plain transaction list action, this one also carries an optional statement
     * string, and both arguments default to null.
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment() =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * All four arguments have defaults, so a bare call forwards (null, CREDIT_CARD, TRANSACTION,
     * null).
     */
    fun actionGlobalToTrxDetailFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        trxType: TrxType = TrxType.TRANSACTION,
        trxUuid: String? = null,
    ) = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType,
        trxUuid)

    /**
     * With no arguments this forwards (null, CREDIT_CARD, null), matching the defaults of the
     * detail action above.
     */
    fun actionGlobalToOneTimePaymentFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        paymentUuid: String? = null,
    ) = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid,
        productType, paymentUuid)

    fun actionGlobalToStatementListFragment(
        productUuid: String? = null,
        accountLastFour: String? = null,
        endDate: String? = null,
    ) = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null, workflowDisplayName: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    /**
     * Here productType is a plain String defaulting to "CREDIT", not the ProductType or
     * WorkflowProductType enums used elsewhere, so the compiler will not catch a misspelled value.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String = "CREDIT") =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    /**
     * There are two similarly named actions: this one takes no arguments, while
     * actionGlobalToMoreActionsMenuFragment below requires a productUuid.
     */
    fun actionGlobalToMoreActionsMenu() = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment() = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is the only required argument. The flags default to false and both type enums
     * default to CREDIT, so passing just an id forwards (id, false, false, CREDIT, CREDIT).
     */
    fun actionGlobalToMoreActionsMenuFragment(
        productUuid: String,
        isSoldOff: Boolean = false,
        canManageCard: Boolean = false,
        workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT,
    ) = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    fun actionGlobalToPdfRendererFragment(
        pdfUrl: String? = null,
        toolbarTitle: String? = null,
        toolbarSubtitle: String? = null,
    ) = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

    fun actionGlobalToUserProfileFragment() = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment() = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment() = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String) =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment() = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight arguments has a default, so every one must be supplied.
     * workflowDisplayName is an Int here, whereas the workflow step action takes it as a String.
     */
    fun actionGlobalToOnboardingStepFragment(
        imageId: Int,
        titleId: Int,
        descriptionId: Int,
        buttonId: Int,
        productUuid: String,
        productType: WorkflowProductType,
        workflowName: String,
        workflowDisplayName: Int,
    ) = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
        descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    /**
     * The review, feedback list and feedback confirmation actions each take only an optional
     * titleText, which defaults to null.
     */
    fun actionGlobalToReviewUsFragment(titleText: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment() =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * All six arguments have defaults, with booleans set to false and strings to null, so a bare
     * call forwards (false, null, null, null, null, false).
     */
    fun actionGlobalToProductNotifPrefFragment(
        backToMain: Boolean = false,
        productId: String? = null,
        productType: String? = null,
        categoryType: String? = null,
        subtitle: String? = null,
        isOnboarding: Boolean = false,
    ) = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
        productType, categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(
        productId: String? = null,
        productType: String? = null,
        subtitle: String? = null,
    ) = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    fun actionGlobalToWhatIsNewFragment() =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is non-null and has no default, so every caller must supply it.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String) =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * These defaults are empty strings rather than null, so omitted values are forwarded as
     * non-null text, unlike the nullable productUuid of most other actions.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(
        productUuid: String = "",
        firstName: String = "",
        cardLastFour: String = "",
    ) = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
        productUuid,
        firstName,
        cardLastFour)
  }
}
