/*
 * Exposes the logged-in navigation graph's global actions under this screen's own name, so code
 * here can build NavDirections without naming NavGraphLoggedInDirections. Each companion function
 * forwards its arguments, unchanged and in the same order, to the same-named function on
 * NavGraphLoggedInDirections and returns that result. Nothing is stored, no state is shared, and
 * calls need no particular order. The default parameter values declared here decide what gets
 * forwarded when a caller leaves an argument out.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instances, so every action is reached through the companion, for
 * example NotifPrefFragmentDirections.actionGlobalToMainMenu(true).
 */
public class NotifPrefFragmentDirections private constructor() {
  public companion object {
    public
        /**
         * The toast entity has no default and must be non-null.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Omitting productUuid forwards null rather than leaving the argument out.
     */
    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    public
        /**
         * hideCloseContainer has no default, so callers must always choose it explicitly.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    public
        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * Calling with only a uuid forwards ProductType.CREDIT_CARD as the product type.
     */
    public fun actionGlobalToPaymentHistoryFragment(productUuid: String? =
        null, productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid,
        productType)

    public
        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    public
        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    public
        /**
         * Both values are nullable Strings of the same type, so passing them positionally in the
         * wrong order still compiles. Named arguments avoid that.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? =
        null, statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    public
        fun actionGlobalToRewardsHistoryListFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Every argument has a default, so actionGlobalToTrxDetailFragment("abc") forwards ("abc",
     * CREDIT_CARD, TRANSACTION, null).
     */
    public fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType,
        trxType, trxUuid)

    /**
     * paymentUuid is last and defaults to null. Callers supplying it without a productType get
     * CREDIT_CARD.
     */
    public fun actionGlobalToOneTimePaymentFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      paymentUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
        paymentUuid)

    public
        /**
         * All three arguments are nullable Strings with null defaults, so named arguments keep
         * uuid, last four and end date from being swapped.
         */
        fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String?
        = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
        endDate)

    public
        /**
         * Both arguments may be null. A call with no arguments forwards (null, null).
         */
        fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * Unlike the other actions, productType here is a plain String rather than an enum, so any
     * text compiles. Omitting it forwards "CREDIT".
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null,
        productType: String = "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    public
        fun actionGlobalToMoreActionsMenu(): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    public
        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is the only required argument. The others default to false, false,
     * WorkflowStructType.CREDIT and WorkflowProductType.CREDIT.
     */
    public fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    public
        /**
         * Every value is nullable and defaults to null. A missing pdfUrl is forwarded as null, not
         * rejected here.
         */
        fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
        toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
        toolbarSubtitle)

    public fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    public fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    public
        fun actionGlobalToAgreementsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    public
        /**
         * Both arguments are required non-null Strings of the same type, so their order must match
         * the parameter order.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    public
        fun actionGlobalToLoanContractsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight arguments has a default. Five are Int values in adjacent or near
     * positions, so transposing two of them still compiles.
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
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
        descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    /**
     * The review, feedback list and feedback confirmation actions each take only an optional title
     * that defaults to null.
     */
    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    public
        fun actionGlobalToUserNotifPrefFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Six arguments are forwarded. Both Booleans default to false, and four adjacent nullable
     * Strings default to null, so named arguments are safer here.
     */
    public fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
        productType, categoryType, subtitle, isOnboarding)

    /**
     * This takes the same first identifiers as the product preference action but omits
     * categoryType, backToMain and isOnboarding.
     */
    public fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    public
        fun actionGlobalToWhatIsNewFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * Defaults here are empty strings rather than null, so omitted values are forwarded as "".
     */
    public fun actionGlobalToPaymentProtectionEnrollmentFragment(
      productUuid: String = "",
      firstName: String = "",
      cardLastFour: String = ""
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)
  }
}
