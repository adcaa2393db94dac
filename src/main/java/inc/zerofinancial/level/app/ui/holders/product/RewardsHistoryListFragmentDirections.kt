/*
 * Wraps the global navigation actions of the logged-in graph as factory functions that return
 * androidx NavDirections, which pair an action id with an argument Bundle for
 * NavController.navigate. Each function does no work of its own: it passes its arguments unchanged
 * and in the same order to the function of the same name on NavGraphLoggedInDirections and returns
 * that result. No state is held, so the functions can be called in any order. Defaults declared
 * here are the values forwarded when a caller leaves an argument out.
 */
package inc.zerofinancial.level.app.ui.holders.product

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor stops the class from being instantiated, so it serves only as a
 * namespace for its companion functions.
 */
class RewardsHistoryListFragmentDirections private constructor() {
  /**
   * Companion members are called on the class itself, for example
   * RewardsHistoryListFragmentDirections.actionGlobalToRewardsFragment(), with no instance.
   */
  companion object {
    /**
     * The toast entity has no default and is non-null, so every call must supply one.
     */
    fun actionGlobalToGeneralToastMessageFragment(
      toastEntity: ToastGenericEntity
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Leaving out productUuid forwards null, so the call also compiles with no arguments at all.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so each caller must choose true or false.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * Calling actionGlobalToPaymentHistoryFragment() with no arguments forwards (null,
     * ProductType.CREDIT_CARD), and passing only "abc" forwards ("abc", CREDIT_CARD).
     */
    fun actionGlobalToPaymentHistoryFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid,
        productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * The two nullable strings are independent, so either one, both or neither may be given.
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
     * Named arguments let a caller skip the middle defaults:
     * actionGlobalToTrxDetailFragment(trxUuid = "t1") forwards (null, CREDIT_CARD,
     * TrxType.TRANSACTION, "t1").
     */
    fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

    /**
     * productType defaults to CREDIT_CARD, while productUuid and paymentUuid default to null.
     */
    fun actionGlobalToOneTimePaymentFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      paymentUuid: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid,
        productType, paymentUuid)

    /**
     * All three strings pass through as received, and endDate is not parsed or checked here.
     */
    fun actionGlobalToStatementListFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
        accountLastFour, endDate)

    /**
     * workflowData is typed as the IWorkflowData interface, so any implementation is forwarded as
     * it is.
     */
    fun actionGlobalToWorkflowStepFragment(
      workflowData: IWorkflowData? = null,
      workflowDisplayName: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * productType is a plain String with the default "CREDIT", unlike the ProductType enum taken
     * by the other actions, so any string value is accepted without a check.
     */
    fun actionGlobalToWorkflowMenuFragment(
      productUuid: String? = null,
      productType: String = "CREDIT"
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
        productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Only productUuid is required. A call with just "p1" forwards ("p1", false, false,
     * WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
     */
    fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid,
        isSoldOff, canManageCard, workflowType, productType)

    /**
     * pdfUrl and both toolbar strings default to null and are forwarded without validation.
     */
    fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl,
        toolbarTitle, toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both contract strings are required and non-null, and they are forwarded in the order
     * contractUuid, contractId.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight parameters has a default. workflowDisplayName is an Int here, whereas
     * actionGlobalToWorkflowStepFragment takes it as a String.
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
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId,
        titleId, descriptionId, buttonId, productUuid, productType, workflowName,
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
     * The arguments are forwarded by position, so their order must match the target function's
     * order of backToMain, productId, productType, categoryType, subtitle, isOnboarding. Both
     * Booleans default to false.
     */
    fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain,
        productId, productType, categoryType, subtitle, isOnboarding)

    /**
     * Any of the three strings may be null, and each one is forwarded unchanged.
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
     * id has no default and is non-null, so the carousel action always receives a value.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * These parameters default to empty strings instead of null, so the forwarded values are
     * always non-null Strings.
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
