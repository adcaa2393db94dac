/*
 * Supplies the transaction list screen with navigation actions to other logged-in destinations.
 * Every function in the companion passes its arguments, in declared order, to the same-named
 * function on NavGraphLoggedInDirections and returns the NavDirections built there. The defaults
 * declared here only decide what is sent when a caller leaves an argument out. Because arguments
 * are passed by position, parameters that share a type must stay in the same order as the
 * target's.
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
 * Silences the lint warning about the class name and does not change behavior.
 */
@Suppress("ClassName")
class CreditCardTrxListFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity has no default, so a caller must always supply one.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * A call with no arguments sends a null product id, and what null means is decided outside
     * this class.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so every caller must choose a value.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * productType defaults to CREDIT_CARD, so a loan caller must pass its type explicitly or the
     * history opens with the card type.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both the product id and the statement default to null, so either can be left out
     * independently.
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement:
        String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * For example, actionGlobalToTrxDetailFragment("abc") sends ("abc", CREDIT_CARD, TRANSACTION,
     * null).
     */
    fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

    /**
     * paymentUuid is the third positional argument and defaults to null.
     */
    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    /**
     * All three values are nullable Strings, so swapping accountLastFour and endDate would still
     * compile and pass the wrong values.
     */
    fun actionGlobalToStatementListFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    /**
     * productType is a plain String defaulting to "CREDIT" rather than the ProductType enum, so an
     * invalid value is not caught at compile time.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    /**
     * This takes no arguments, unlike actionGlobalToMoreActionsMenuFragment below, which needs a
     * product id.
     */
    fun actionGlobalToMoreActionsMenu(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is non-null and required, while the two flags default to false and both workflow
     * types default to CREDIT.
     */
    fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)

    /**
     * All three arguments are nullable Strings that default to null, so their order must match the
     * target's.
     */
    fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both ids are required non-null Strings of the same type, so swapping contractUuid and
     * contractId would compile.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * All eight arguments are required, and the four resource-style Ints are positional, so mixing
     * them up compiles silently; workflowDisplayName is an Int here, not a String as in the
     * workflow step action.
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
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName,
        workflowDisplayName)

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Two Booleans defaulting to false surround four nullable Strings, so named arguments keep the
     * values in the right slots.
     */
    fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
      NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * The defaults are empty strings rather than null, so the target always receives non-null
     * values.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(
      productUuid: String = "",
      firstName: String = "",
      cardLastFour: String = ""
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
  }
}
