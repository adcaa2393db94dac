/*
 * Supplies the loan contracts screen with factory functions that build NavDirections for the app's
 * global logged-in navigation actions. Each function passes its arguments unchanged to the
 * function of the same name on NavGraphLoggedInDirections and returns that result, so no routing
 * logic lives here. Defaults declared here are filled in before the call, so an omitted argument
 * still reaches the target as this class's default. The functions share no state and need no call
 * order.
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
 * The private constructor blocks instances, so callers reach every function through the companion
 * object by class name.
 */
class LoanContractsFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity has no default and is non-null, so a caller must always build one before
     * asking for this action.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default here, so a caller must choose the flag explicitly.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * Calling this with no arguments forwards (null, ProductType.CREDIT_CARD), so payment history
     * falls back to the credit card product type.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both arguments are nullable and default to null, so an omitted statement reaches the target
     * as null rather than being left out.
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
     * All four parameters have defaults, so a call that names only trxUuid forwards null,
     * ProductType.CREDIT_CARD, TrxType.TRANSACTION and that uuid, in that order.
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

    /**
     * paymentUuid defaults to null, and it is forwarded after the product type in the same order
     * as declared.
     */
    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
        paymentUuid)

    /**
     * All three strings are nullable, default to null and are forwarded without any checks or
     * formatting.
     */
    fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String? =
        null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
        endDate)

    /**
     * The workflow data is nullable and may be omitted, in which case null is forwarded alongside
     * the optional display name.
     */
    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null, workflowDisplayName:
        String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    /**
     * productType is a plain String here rather than the ProductType enum, so any text is accepted
     * and forwarded as is, with "CREDIT" used when it is omitted.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
        productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Only productUuid is required; omitting the rest forwards false, false,
     * WorkflowStructType.CREDIT and WorkflowProductType.CREDIT.
     */
    fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT,
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid,
        isSoldOff, canManageCard, workflowType, productType)

    /**
     * The URL and both toolbar texts are optional and forwarded as null when omitted.
     */
    fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
        toolbarSubtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both identifiers are required non-null Strings with no defaults, so the compiler rejects a
     * call that leaves either out.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * None of the eight parameters has a default, and they are forwarded in declared order;
     * workflowDisplayName is an Int here, while it is a String in
     * actionGlobalToWorkflowStepFragment.
     */
    fun actionGlobalToOnboardingStepFragment(
      imageId: Int,
      titleId: Int,
      descriptionId: Int,
      buttonId: Int,
      productUuid: String,
      productType: WorkflowProductType,
      workflowName: String,
      workflowDisplayName: Int,
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId,
        titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * Both Booleans default to false and the four strings to null, and the six values are
     * forwarded in the same order as declared.
     */
    fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false,
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain,
        productId, productType, categoryType, subtitle, isOnboarding)

    /**
     * All three strings are optional and forwarded as null when omitted.
     */
    fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null,
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is required and non-null, so this action cannot be built without one.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * Unlike most functions here, these three String parameters are non-nullable, so the target
     * never receives null for them even when a caller omits them.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(
      productUuid: String = "", firstName: String = "", cardLastFour: String = ""
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
        firstName, cardLastFour)
  }
}
