/*
 * Builds the navigation requests that the what's-new carousel screen can issue. Every function in
 * the companion forwards its arguments, unchanged and in the same order, to the same-named factory
 * on NavGraphLoggedInDirections and returns the NavDirections that factory produces. Nothing is
 * stored, so calls can happen in any order, and a caller hands the result to a navigation
 * controller. Any default declared here fills in an omitted argument before the call, and every
 * argument is passed explicitly, so the defaults on the logged-in graph's factories are never
 * reached through this class.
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
 * The private constructor blocks instantiation, so the class exists only as a namespace for its
 * companion functions.
 */
public class WhatsNewCarouselFragmentDirections private constructor() {
  /**
   * Members of the companion are called on the class name, for example
   * WhatsNewCarouselFragmentDirections.actionGlobalToMainMenu(true).
   */
  public companion object {
    /**
     * The toast entity has no default and is non-null, so a caller must build it before requesting
     * this destination.
     */
    public fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Omitting productUuid sends null through to the logged-in graph rather than leaving the
     * argument unset.
     */
    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * There is no default, so every caller must decide whether the close container is hidden.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * A call with only a uuid forwards (uuid, ProductType.CREDIT_CARD), so the credit card type
     * applies unless the caller overrides it.
     */
    public fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    public fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both arguments are nullable and default to null, so
     * actionGlobalToCreditCardTrxListDeprecatedFragment() forwards (null, null).
     */
    public fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
            statement)

    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Calling this with no arguments forwards (null, ProductType.CREDIT_CARD, TrxType.TRANSACTION,
     * null), because each parameter's default is filled in here.
     */
    public fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid:
        String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType,
            trxUuid)

    /**
     * The payment uuid defaults to null alongside the product uuid, while the product type falls
     * back to CREDIT_CARD.
     */
    public fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
            paymentUuid)

    /**
     * All three values default to null and are forwarded in the order productUuid,
     * accountLastFour, endDate.
     */
    public fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour:
        String? = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
            endDate)

    /**
     * The workflow data is typed as the IWorkflowData interface and may be null, so any
     * implementation can be passed.
     */
    public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
            workflowDisplayName)

    /**
     * Here productType is a plain String defaulting to "CREDIT", not the ProductType enum used by
     * the payment and transaction actions, so its value is not checked against an enum.
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Only productUuid is required and non-null, so a call with just a uuid forwards (uuid, false,
     * false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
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

    /**
     * All three PDF and toolbar values are optional and default to null.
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
     * Both identifiers are required, non-null strings with no defaults.
     */
    public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight parameters has a default, so every value must be supplied.
     * workflowDisplayName is an Int here, while the workflow step action takes a nullable String
     * under the same name.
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

    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections
        =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * All six parameters have defaults, so a bare call forwards (false, null, null, null, null,
     * false).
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

    public fun actionGlobalToProductNotifSelectionFragment(
        productId: String? = null,
        productType: String? = null,
        subtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
            productType, subtitle)

    public fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is a required, non-null String, and it is forwarded as is.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * These three parameters default to empty strings rather than null, so the destination always
     * receives non-null values even when the caller omits them.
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
