/*
 * Exposes the logged-in navigation graph's global actions under the loan contract screen's own
 * directions type, so callers can build navigation targets from this screen. Each function passes
 * its arguments unchanged to the function of the same name on NavGraphLoggedInDirections and
 * returns the NavDirections built there. Nothing here holds state. Default values are applied at
 * this layer before forwarding, so leaving out an argument sends the default shown in the
 * signature. The returned NavDirections is the value a NavController navigates with.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instances, so these actions can only be reached through the
 * companion.
 */
class LoanContractFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity is required and forwarded as-is; it has no default.
     */
    public fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Omitting productUuid forwards null, not an empty string.
     */
    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so every caller must choose it explicitly.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    public
    /**
     * Omitting productType sends ProductType.CREDIT_CARD, so loan callers must pass their own type
     * to avoid opening card history.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType
        = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    public
    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    public
    /**
     * Both arguments may be null. With no arguments the call becomes forward(null, null).
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
            statement)

    public
    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    public
    /**
     * With only trxUuid given, the call forwards (null, CREDIT_CARD, TRANSACTION, trxUuid). The
     * product and transaction types fall back to card and plain-transaction defaults.
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType,
            trxUuid)

    public
    /**
     * paymentUuid defaults to null, so an empty call carries no payment identifier and uses the
     * CREDIT_CARD product type.
     */
    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType
        = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
            paymentUuid)

    public fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour:
        String? = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
            endDate)

    /**
     * workflowData is nullable here and forwarded even when null.
     */
    public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
            workflowDisplayName)

    /**
     * productType is a plain String defaulting to "CREDIT", not the ProductType enum used by the
     * payment actions, so values are not checked at compile time.
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    /**
     * This is a different action from actionGlobalToMoreActionsMenuFragment below: it takes no
     * arguments and carries no product.
     */
    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    public
    /**
     * productUuid is the only required, non-null argument. Omitting the rest forwards
     * (productUuid, false, false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
     */
    fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
        canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
            canManageCard, workflowType, productType)

    /**
     * All three values are optional and forwarded as null when left out.
     */
    public fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? =
        null, toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
            toolbarSubtitle)

    public fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    public fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    public fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    public
    /**
     * Both identifiers are required. They are positional Strings of the same type, so swapping
     * them still compiles.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    public
    /**
     * None of the eight arguments has a default. imageId, titleId, descriptionId and buttonId are
     * consecutive Ints, so a wrong order compiles and only shows up on screen.
     */
    fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int,
        buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String,
        workflowDisplayName: Int): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
            descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    public
    /**
     * titleText defaults to null, as in the two feedback actions that follow.
     */
    fun actionGlobalToReviewUsFragment(titleText: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    public fun actionGlobalToFeedbackListFragment(titleText: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    public
    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    public
    /**
     * Omitting everything forwards (false, null, null, null, null, false). The two Booleans are at
     * the first and last positions.
     */
    fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false,
        productId: String? = null, productType: String? = null, categoryType: String? = null,
        subtitle: String? = null, isOnboarding: Boolean = false):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
            productType, categoryType, subtitle, isOnboarding)

    public
    /**
     * The product id and type are nullable Strings here, unlike the enum-typed product arguments
     * of other actions.
     */
    fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String?
        = null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType,
            subtitle)

    public fun actionGlobalToWhatIsNewFragment():
        NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    public
    /**
     * All three parameters are non-null Strings defaulting to "", so this action never forwards
     * null.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "",
        firstName: String = "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
            firstName, cardLastFour)
  }
}
