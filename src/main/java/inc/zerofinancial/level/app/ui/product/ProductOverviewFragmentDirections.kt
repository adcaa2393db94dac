/*
 * Builds NavDirections objects for the screens that the product overview can open, by passing each
 * call's arguments unchanged to the matching global action on NavGraphLoggedInDirections. None of
 * the methods keeps state or checks its input, so calls can come in any order, and each returns
 * whatever the delegate builds. Default parameter values let callers leave out arguments, and
 * these defaults are filled in here before the call is delegated. The result is meant to be handed
 * to a navigation controller by the caller.
 */
package inc.zerofinancial.level.app.ui.product

import androidx.navigation.NavDirections

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means no instance can ever be made, so all access goes through the
 * companion object, for example
 * ProductOverviewFragmentDirections.actionGlobalToRewardsFragment(uuid).
 */
class ProductOverviewFragmentDirections private constructor() {
  /**
   * Each member of the companion takes one line of code and delegates under the same name, so a
   * change to the signature of a global action on NavGraphLoggedInDirections has to be copied here
   * as well.
   */
  companion object {
    /**
     * This is one of the few actions whose argument is required, so a toast entity has to be
     * passed in every time.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * A null productUuid is passed through unchanged, so the target screen is the one that has to
     * handle the case where no product is chosen.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so every caller has to decide it explicitly.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * When productType is left out, it becomes ProductType.CREDIT_CARD, so loan callers have to
     * pass their type themselves to avoid getting the credit card history.
     */
    public fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    public fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * statement is forwarded as a nullable String, and both arguments may be omitted.
     */
    public fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Leaving out every argument gives a credit card TRANSACTION with a null product and a null
     * transaction uuid, which is probably not a useful target, so real callers usually pass
     * trxUuid.
     */
    public fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

    public fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    public fun actionGlobalToStatementListFragment(productUuid: String? = null,
        accountLastFour: String? = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

    /**
     * Here workflowData is an IWorkflowData that can be null, and it is forwarded together with
     * the display name without any change.
     */
    public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    /**
     * Unlike the other actions, productType here is a plain String and not an enum, with a default
     * of "CREDIT", so a misspelled value will not be caught by the compiler.
     */
    public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null,
        productType: String = "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is required here, while the two booleans default to false and both workflow
     * enums default to CREDIT, so a call with only a uuid builds a credit menu.
     */
    public fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
        canManageCard: Boolean = false,
        workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard,
            workflowType, productType)

    public fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
        toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

    public fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    public fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    public fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both contract identifiers are required Strings and are forwarded in the same order:
     * contractUuid first, then contractId.
     */
    public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * All eight parameters are required and are forwarded in this exact positional order, so if
     * two Int arguments are swapped the code still compiles but the wrong values are passed.
     */
    public fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int,
        buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String,
        workflowDisplayName: Int): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId,
            buttonId, productUuid, productType, workflowName, workflowDisplayName)

    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * This has the most optional parameters of any method here; both flags default to false and
     * the four Strings default to null.
     */
    public fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false,
        productId: String? = null, productType: String? = null, categoryType: String? = null,
        subtitle: String? = null, isOnboarding: Boolean = false): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType,
            categoryType, subtitle, isOnboarding)

    public fun actionGlobalToProductNotifSelectionFragment(productId: String? = null,
        productType: String? = null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

    public fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is a required String with no default.
     */
    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * These three parameters are non-null Strings, so any argument that is left out is forwarded
     * as an empty string instead of null.
     */
    public fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String =
        "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
  }
}
