/*
 * Supplies the navigation actions for the payment details screen by passing each one on to the
 * logged-in graph's shared global actions. Callers use the companion functions. Each function
 * forwards its arguments unchanged, in the same order, to the function of the same name on
 * NavGraphLoggedInDirections and returns that NavDirections. Nothing is stored here, so the calls
 * may be made in any order. A default declared here is what the delegate receives when a caller
 * leaves that argument out, so changing a default changes what the destination gets.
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
 * The private constructor means the class cannot be instantiated, so the companion functions are
 * the only way in.
 */
class PaymentDetailsFragmentDirections private constructor() {
  /**
   * Every function below is a single delegating expression with no branching, so any argument
   * checks or behaviour come from NavGraphLoggedInDirections.
   */
  companion object {
    /**
     * The toast entity has no default and cannot be null, so every caller must supply one.
     */
    public fun actionGlobalToGeneralToastMessageFragment(
      toastEntity: ToastGenericEntity
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Calling this with no argument sends a null product UUID on to the delegate.
     */
    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * There is no default here, so every caller must state whether the close container is hidden.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    public
        /**
         * If the product type is left out, CREDIT_CARD is used. For example,
         * actionGlobalToPaymentHistoryFragment("abc") forwards ("abc", CREDIT_CARD).
         */
        fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    public
        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    public
        /**
         * Both values are nullable. Leaving out statement forwards null for it alongside the given
         * product UUID.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
            statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * The arguments are forwarded by position. productUuid and trxUuid are both String?, so a
     * swapped order would still compile but send each value to the other parameter.
     */
    public fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

    public
        /**
         * paymentUuid defaults to null, while productType falls back to CREDIT_CARD, as in the
         * other product actions.
         */
        fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    /**
     * All three values are nullable Strings forwarded by position, so their order must match the
     * delegate's parameter order.
     */
    public fun actionGlobalToStatementListFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
        endDate)

    /**
     * Both values may be left out, which forwards null for the workflow data and for the display
     * name.
     */
    public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * The product type here is a plain String defaulting to "CREDIT", not an enum, so any text is
     * accepted and passed on without checking.
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null,
        productType: String = "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    public
        /**
         * productUuid is required, unlike the argument-free actionGlobalToMoreActionsMenu above.
         * The flags default to false and both workflow enums default to CREDIT.
         */
        fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
            canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    /**
     * All three values default to null, so the destination may receive no URL or titles at all.
     */
    public fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
        toolbarSubtitle)

    public fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    public fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    public fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both identifiers are required non-null Strings forwarded by position, so they must not be
     * swapped.
     */
    public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight arguments has a default. Five of them are Ints, including
     * workflowDisplayName, so their order can only be checked against the delegate's parameter
     * order.
     */
    public fun actionGlobalToOnboardingStepFragment(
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

    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Every parameter has a default, so named arguments can set just some of them. For example,
     * isOnboarding = true alone forwards (false, null, null, null, null, true).
     */
    public fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain,
        productId, productType, categoryType, subtitle, isOnboarding)

    /**
     * The three nullable Strings are forwarded by position and each defaults to null.
     */
    public fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(
        productId, productType, subtitle)

    public fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is required and cannot be null.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    public
        /**
         * These parameters are non-nullable with empty-string defaults, so the delegate never
         * receives null for them even when they are left out.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String = "",
            cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)
  }
}
