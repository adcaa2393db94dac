/*
 * Builds NavDirections objects for navigation actions. Each function forwards its arguments,
 * unchanged and in the same order, to the function of the same name on NavGraphLoggedInDirections.
 * Nothing navigates here: a caller passes the returned NavDirections to a NavController, which
 * performs the move. No state is kept, so the only logic is the defaults declared here, which are
 * what callers get when they leave an argument out. Any change to a signature on
 * NavGraphLoggedInDirections has to be mirrored in the matching function here.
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
 * The private constructor keeps the class from being created; every action is reached through the
 * companion, as in RewardsFragmentDirections.actionGlobalToRewardsFragment(uuid).
 */
class RewardsFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity has no default and is non-null, so every caller must build one first.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections
        .actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * productUuid defaults to null and is forwarded without any check here, so the destination
     * decides how an absent product is handled.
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
     * productType defaults to ProductType.CREDIT_CARD, so
     * actionGlobalToPaymentHistoryFragment("abc") forwards ("abc", CREDIT_CARD); other product
     * types must be passed explicitly.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both strings default to null, and statement is forwarded as a raw string with no parsing
     * here.
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
            statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * With no arguments this forwards (null, CREDIT_CARD, TRANSACTION, null). productUuid and
     * trxUuid are both String?, so positional callers that swap them compile without error; named
     * arguments avoid that.
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD, trxType: TrxType =
            TrxType.TRANSACTION, trxUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType,
            trxType, trxUuid)

    /**
     * productUuid and paymentUuid share the type String?, so the same swap risk applies; the
     * product type again falls back to CREDIT_CARD.
     */
    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections
        .actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    /**
     * All three values are optional strings; endDate is passed on as text with no format check at
     * this point.
     */
    fun actionGlobalToStatementListFragment(productUuid: String? = null,
        accountLastFour: String? = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
            accountLastFour, endDate)

    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
            workflowDisplayName)

    /**
     * Here productType is a plain String defaulting to "CREDIT", not one of the enums used by the
     * other actions, so a misspelled value is not caught at compile time.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null,
        productType: String = "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
            productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Unlike most actions, productUuid is required and non-null.
     * actionGlobalToMoreActionsMenuFragment("u") forwards ("u", false, false,
     * WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
     */
    fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean =
        false, canManageCard: Boolean = false, workflowType: WorkflowStructType =
            WorkflowStructType.CREDIT, productType: WorkflowProductType =
            WorkflowProductType.CREDIT): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid,
            isSoldOff, canManageCard, workflowType, productType)

    /**
     * All three strings are optional and default to null; pdfUrl is forwarded without validation.
     */
    fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String?
        = null, toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
            toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both identifiers are required and non-null; they are distinct String parameters, so argument
     * order matters for positional callers.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections
        .actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight parameters has a default. workflowDisplayName is an Int here, whereas
     * actionGlobalToWorkflowStepFragment takes it as String?.
     */
    fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int,
        buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName:
        String, workflowDisplayName: Int): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
            descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Both Booleans default to false and the four strings to null. This action names the
     * identifier productId, not the productUuid used by the other actions.
     */
    fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId:
        String? = null, productType: String? = null, categoryType: String? = null, subtitle:
        String? = null, isOnboarding: Boolean = false): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
            productType, categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType:
        String? = null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
            productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is required and non-null; there is no default.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * Defaults are empty strings rather than null, so the destination always receives non-null
     * values even when the caller leaves them out.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName:
        String = "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
            firstName, cardLastFour)
  }
}
