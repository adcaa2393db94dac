/*
 * Gives the review-us screen a set of navigation actions into the logged-in graph, each returned
 * as NavDirections for the caller to hand to a NavController. Every method forwards to the
 * function of the same name on NavGraphLoggedInDirections, passing its arguments through in the
 * same order. Every argument is passed explicitly, so the callee's own defaults never apply and
 * the defaults written here are the ones that take effect. No state is held, and the calls may be
 * made in any order.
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
 * The private constructor means no instance is ever made, so all access goes through the
 * companion, for example ReviewUsFragmentDirections.actionGlobalToReviewUsFragment().
 */
public class ReviewUsFragmentDirections private constructor() {
  public companion object {
    /**
     * Requires a non-null ToastGenericEntity; unlike most actions below, it has no default.
     */
    public fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * productUuid defaults to null, so calling with no argument forwards an explicit null.
     */
    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so every caller has to choose a value.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * When only productUuid is given, productType is sent as ProductType.CREDIT_CARD, so callers
     * for any other product kind must pass the type themselves.
     */
    public fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    public fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both productUuid and statement default to null and are forwarded in that order.
     */
    public fun
        actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement:
        String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Each of the four parameters has a default: both ids are null, the product type is
     * CREDIT_CARD and the transaction type is TRANSACTION.
     */
    public fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null,
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

    /**
     * Uses the same CREDIT_CARD default as the payment history action, with paymentUuid defaulting
     * to null.
     */
    public fun actionGlobalToOneTimePaymentFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      paymentUuid: String? = null,
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
        paymentUuid)

    /**
     * All three values are optional Strings, and endDate is passed on as text rather than as a
     * parsed date.
     */
    public fun actionGlobalToStatementListFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null,
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
        accountLastFour, endDate)

    public fun actionGlobalToWorkflowStepFragment(
      workflowData: IWorkflowData? = null,
      workflowDisplayName: String? = null,
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * The product type here is a plain String defaulting to "CREDIT", not the ProductType enum
     * that the payment and transaction actions use.
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is the only required parameter. The two flags default to false and both workflow
     * enums default to CREDIT.
     */
    public fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT,
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    public fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null,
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
     * Both contract identifiers are required, non-null Strings, forwarded uuid first.
     */
    public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * All eight parameters are required and none is nullable. Five are Ints (the four ids plus
     * workflowDisplayName), so the compiler cannot catch two of them being swapped, and the
     * argument order matters.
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
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
        descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    /**
     * Leads back to the review-us destination itself, and titleText may be null.
     */
    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    /**
     * The view model's negative-feedback path calls the graph's version of this action directly,
     * passing a title.
     */
    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * All six values are optional: the two Booleans default to false and the four Strings to null,
     * and they are forwarded in declaration order.
     */
    public fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false,
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
        productType, categoryType, subtitle, isOnboarding)

    public fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null,
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType,
        subtitle)

    public fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is required and non-null, unlike the optional ids used elsewhere.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * These three default to empty strings rather than null, so an omitted value arrives as "" and
     * looks the same as an empty value passed on purpose.
     */
    public fun actionGlobalToPaymentProtectionEnrollmentFragment(
      productUuid: String = "",
      firstName: String = "",
      cardLastFour: String = "",
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)
  }
}
