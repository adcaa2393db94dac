/*
 * Exposes the logged-in graph's global navigation actions as NavDirections factories for the
 * onboarding screen. Each function in the companion object takes the destination's arguments and
 * fills in its own defaults when the caller leaves them out. It then passes them, unchanged and in
 * the same order, to the function of the same name on NavGraphLoggedInDirections and returns that
 * result. No state is kept between calls, so the functions can be called in any order. A caller
 * hands the returned NavDirections to a NavController to move to the destination.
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
 * The private constructor stops the class from being created, so every action is reached through
 * the companion object.
 */
class EnablePaymentReminderFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity is required and non-null with no default, so every caller must build one
     * before navigating.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * The nullable productUuid defaults to null, so a call with no arguments passes null through.
     * What a null id means is left to the receiving side, and several actions below share this
     * shape.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so each caller must choose true or false explicitly.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * productType defaults to ProductType.CREDIT_CARD. For example,
     * actionGlobalToPaymentHistoryFragment("abc") forwards ("abc", CREDIT_CARD).
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid,
        productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * All four arguments are optional. With named arguments a caller can set only trxUuid, while
     * productType stays CREDIT_CARD and trxType stays TRANSACTION.
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD, trxType: TrxType =
        TrxType.TRANSACTION, trxUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType,
        trxType, trxUuid)

    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid,
        productType, paymentUuid)

    fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String?
        = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
        accountLastFour, endDate)

    /**
     * Both arguments are nullable and default to null, so a call with no arguments forwards (null,
     * null).
     */
    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * Here productType is a plain String defaulting to "CREDIT" rather than a ProductType enum.
     * Callers pass text, and nothing at compile time limits which values are accepted.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
        productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Unlike most product actions here, productUuid is required and non-null. Both flags default
     * to false, and the workflow and product types both default to CREDIT.
     */
    fun actionGlobalToMoreActionsMenuFragment(
        productUuid: String,
        isSoldOff: Boolean = false,
        canManageCard: Boolean = false,
        workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
        productUuid,
        isSoldOff,
        canManageCard,
        workflowType,
        productType
    )

    /**
     * All three arguments are nullable and default to null, so a call with no arguments forwards
     * (null, null, null).
     */
    fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
        toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
        toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both contract identifiers are required non-null strings, passed on in the order uuid then
     * id.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * Every argument is required. The four ...Id parameters and workflowDisplayName are Int
     * values, while workflowName is a String, and all eight are forwarded in declaration order.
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
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
        imageId,
        titleId,
        descriptionId,
        buttonId,
        productUuid,
        productType,
        workflowName,
        workflowDisplayName
    )

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * The six optional arguments are forwarded in declaration order. Four of them are nullable
     * Strings, so swapping two of them by position would still compile; named arguments are the
     * reliable way to call this.
     */
    fun actionGlobalToProductNotifPrefFragment(
        backToMain: Boolean = false,
        productId: String? = null,
        productType: String? = null,
        categoryType: String? = null,
        subtitle: String? = null,
        isOnboarding: Boolean = false
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
        backToMain,
        productId,
        productType,
        categoryType,
        subtitle,
        isOnboarding)

    /**
     * The three nullable String arguments default to null, and positional calls carry the same
     * swap risk as the action above.
     */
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
     * id is required and non-null.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * The three String parameters are non-null and default to empty strings rather than null. The
     * forwarded call therefore always gets non-null values, even when the caller passes nothing.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "",
        firstName: String = "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)
  }
}
