/*
 * Builds navigation actions for the payment protection enrollment screen, each one forwarded
 * unchanged to the matching factory in NavGraphLoggedInDirections. Every function takes its
 * arguments, fills in defaults for any the caller leaves out, and returns a NavDirections for the
 * caller to pass to a NavController. No state is kept, so the functions can be called in any order
 * and as often as needed. Because the defaults are applied here and then passed explicitly,
 * callers of this class always get these values, whatever defaults the delegate itself declares.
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
 * The private constructor stops anyone from creating an instance, so the companion functions are
 * the only way to use this class.
 */
class PaymentProtectionEnrollmentFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity is required and passed through as is, so there is no null or default case
     * to handle here.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
        toastEntity)

    /**
     * A call with no argument sends productUuid as null, and the destination must then handle a
     * missing product.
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
     * If productType is left out, CREDIT_CARD is sent, so a loan caller must set the type
     * explicitly or the history opens as a card.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both arguments are optional, so a call with only productUuid forwards (productUuid, null)
     * and leaves the statement unset.
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement:
        String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * The three defaults fill any omitted argument. For example, a call that sets only trxUuid =
     * "t1" forwards (null, CREDIT_CARD, TRANSACTION, "t1").
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
        paymentUuid)

    /**
     * The three optional strings keep their order, so if only endDate is named, the call forwards
     * (null, null, endDate).
     */
    fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String?
        = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
        endDate)

    /**
     * Both the workflow data and the display name may be null. The display name here is a String,
     * while actionGlobalToOnboardingStepFragment takes it as an Int.
     */
    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * Unlike the enum-typed productType of the other functions, this one is a plain String that
     * defaults to "CREDIT", so its value is not checked at compile time.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Only productUuid is required. For example, actionGlobalToMoreActionsMenuFragment("p1")
     * forwards ("p1", false, false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
     */
    fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
        canManageCard: Boolean = false, workflowType: WorkflowStructType =
        WorkflowStructType.CREDIT, productType: WorkflowProductType = WorkflowProductType.CREDIT):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    /**
     * All three values are optional, so the PDF url may be null when it reaches the renderer.
     */
    fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
        toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
        toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both contract identifiers are required non-null strings and are passed in the same order.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight arguments has a default. The four Int ids are positional with the same
     * type, so swapping two of them still compiles and reaches the destination unnoticed.
     */
    fun actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int,
        buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String,
        workflowDisplayName: Int): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
        descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Six arguments, all optional. For example, a call with only productId = "p1" forwards (false,
     * "p1", null, null, null, false), so backToMain and isOnboarding stay off unless set.
     */
    fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? =
        null, productType: String? = null, categoryType: String? = null, subtitle: String? = null,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
        productType, categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType:
        String? = null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is a required non-null String that is forwarded unchanged.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * The three parameters are non-null Strings that each have a default, so a call with no
     * arguments still compiles and forwards all three defaults in order.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName:
        String = "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)
  }
}
