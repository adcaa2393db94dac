/*
 * Exposes the logged-in navigation actions for the main settings menu by forwarding each call to
 * the same-named action on NavGraphLoggedInDirections, passing the arguments unchanged and in the
 * same order. Nothing is stored and no call order is required, because every function is a
 * stateless one-line delegate on the companion object. The local layer mainly adds Kotlin default
 * values, so callers can leave out arguments such as a product UUID, which is then passed on as
 * null.
 */
package inc.zerofinancial.level.app.ui.settings.mainmenu

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instantiation, so callers use the companion functions through the
 * class name.
 */
class MainMenuFragmentDirections private constructor() {
  companion object {
    /**
     * Some functions declare NavDirections as their return type while others infer it from the
     * delegate; the explicit type fixes this signature even if the delegate returns a more
     * specific subtype.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * A null productUuid is the default and is forwarded as-is, so the delegate decides what the
     * destination does without a product.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, so every caller must choose it explicitly.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean) =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * Leaving out productType forwards ProductType.CREDIT_CARD, so a caller for any other product
     * type must pass its type explicitly.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both arguments default to null, so a call with no arguments forwards (null, null).
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment() =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * A call that names only trxUuid forwards (null, ProductType.CREDIT_CARD, TrxType.TRANSACTION,
     * trxUuid); named arguments are needed to skip the earlier defaults.
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType,
        trxUuid)

    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD, paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    fun actionGlobalToStatementListFragment(productUuid: String? = null, accountLastFour: String? =
        null, endDate: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour,
        endDate)

    fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * productType is a plain String defaulting to "CREDIT", unlike the enum-typed productType
     * parameters elsewhere, so a misspelled value still compiles.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT") = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
        productType)

    fun actionGlobalToMoreActionsMenu() = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment() =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is required and non-null here, while both flags default to false and
     * workflowType and productType default to their CREDIT constants.
     */
    fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
        canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
        toolbarSubtitle: String? = null) =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
        toolbarSubtitle)

    fun actionGlobalToUserProfileFragment() =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment() =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment() =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * Every parameter is required, and workflowDisplayName is an Int here, whereas
     * actionGlobalToWorkflowStepFragment takes a nullable String with the same name.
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
    ) =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
            imageId,
            titleId,
            descriptionId,
            buttonId,
            productUuid,
            productType,
            workflowName,
            workflowDisplayName
        )

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment() =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * The arguments go to the delegate by position in this order: backToMain, productId,
     * productType, categoryType, subtitle, isOnboarding. Swapping two of the String? values would
     * still compile.
     */
    fun actionGlobalToProductNotifPrefFragment(
        backToMain: Boolean = false,
        productId: String? = null,
        productType: String? = null,
        categoryType: String? = null,
        subtitle: String? = null,
        isOnboarding: Boolean = false
    ): NavDirections =
        NavGraphLoggedInDirections
            .actionGlobalToProductNotifPrefFragment(backToMain,
                productId,
                productType,
                categoryType,
                subtitle,
                isOnboarding)

    /**
     * All three arguments are nullable and default to null, and they keep the delegate's
     * positional order of productId, productType, subtitle.
     */
    fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String?
    = null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType,
        subtitle)

    fun actionGlobalToWhatIsNewFragment() =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null, with no default.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String) =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * Unlike the nullable UUIDs elsewhere, these three parameters are non-null Strings with
     * defaults, so null can never be forwarded.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName:
    String = "", cardLastFour: String = "") =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
            firstName, cardLastFour)
  }
}
