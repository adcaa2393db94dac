/*
 * Builds navigation actions by forwarding each call to the function of the same name on
 * NavGraphLoggedInDirections, passing every argument through unchanged and in the same order and
 * returning the NavDirections it produces. Callers hand that result to a NavController to move to
 * the destination. The class keeps no state and shares nothing between calls, so the functions can
 * be called in any order. Defaults are declared here as well as on the target, so a caller that
 * omits an argument gets this file's default, not the target's.
 */
package inc.zerofinancial.level.app.ui.trx

import androidx.navigation.NavDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means the class is never instantiated; callers use it only through its
 * companion object.
 */
class CreditCardTrxListDeprecatedFragmentDirections private constructor() {
  /**
   * Each member is reached as CreditCardTrxListDeprecatedFragmentDirections.name(...), like a
   * static function, and builds a new NavDirections on every call.
   */
  public companion object {
    /**
     * With no arguments, productUuid is passed as null and productType as ProductType.CREDIT_CARD.
     */
    public fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
        productUuid, productType)

    /**
     * productUuid defaults to null and is forwarded as is.
     */
    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    /**
     * A null productUuid is passed through, so it is up to the destination to handle a missing
     * product.
     */
    public fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both productUuid and statement are nullable and default to null, so calling it with no
     * arguments is allowed.
     */
    public fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    /**
     * Forwards only productUuid.
     */
    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Called with only trxUuid, this passes a null productUuid, ProductType.CREDIT_CARD and
     * TrxType.TRANSACTION, in that order.
     */
    public fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType
        = ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null):
        NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

    /**
     * paymentUuid comes last and defaults to null, so a caller passing only productUuid still gets
     * the CREDIT_CARD product type.
     */
    public fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid,
        productType, paymentUuid)

    /**
     * All three arguments are nullable strings in the same order as the target, so swapping
     * accountLastFour and endDate at a call site still compiles, because both are String?.
     */
    public fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour:
        String? = null, endDate: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
        accountLastFour, endDate)

    /**
     * workflowData is the nullable interface type IWorkflowData and is forwarded without checks.
     */
    public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * productType here is a plain String with default "CREDIT", not the ProductType enum, so a
     * typo compiles and is passed through.
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
        productType)

    /**
     * Takes no arguments, unlike actionGlobalToMoreActionsMenuFragment below.
     */
    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is required and non-null; the two flags default to false and both types default
     * to CREDIT.
     */
    public fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT,
    ): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid,
        isSoldOff, canManageCard, workflowType, productType)

    /**
     * All three strings default to null and are forwarded unchanged.
     */
    public fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null,
    ): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl,
        toolbarTitle, toolbarSubtitle)

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToUserProfileFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToAppSettingFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToAgreementsFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both identifiers are required, non-null Strings forwarded in the same order, so callers must
     * keep contractUuid first.
     */
    public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
        contractUuid, contractId)

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * Every argument is required; imageId, titleId, descriptionId, buttonId and
     * workflowDisplayName are Ints while workflowName is a String, and the eight values keep their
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
      workflowDisplayName: Int,
    ): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
        imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName,
        workflowDisplayName)

    /**
     * titleText defaults to null.
     */
    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    /**
     * titleText defaults to null.
     */
    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    /**
     * titleText defaults to null.
     */
    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections
        =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * The six arguments keep their order: two Booleans that default to false surround four
     * nullable Strings that default to null.
     */
    public fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId:
        String? = null, productType: String? = null, categoryType: String? = null, subtitle: String?
        = null, isOnboarding: Boolean = false): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain,
        productId, productType, categoryType, subtitle, isOnboarding)

    /**
     * All three arguments are nullable Strings that default to null.
     */
    public fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType:
        String? = null, subtitle: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    /**
     * Takes no arguments.
     */
    public fun actionGlobalToWhatIsNewFragment(): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * Unlike most functions here, these three parameters are non-nullable Strings with defaults,
     * so null can't be passed.
     */
    public fun actionGlobalToPaymentProtectionEnrollmentFragment(
      productUuid: String = "",
      firstName: String = "",
      cardLastFour: String = "",
    ): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)

    /**
     * toastEntity is required, so there is no form of this action without it.
     */
    public fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * productUuid defaults to null.
     */
    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    /**
     * productUuid defaults to null.
     */
    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so every call must pass it.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    /**
     * productUuid defaults to null and is forwarded as is.
     */
    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        inc.zerofinancial.level.NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)
  }
}
