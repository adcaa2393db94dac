/*
 * Provides navigation actions for the enable-purchase-notification onboarding screen. Each
 * companion function forwards its arguments unchanged, in the same order, to the function of the
 * same name on NavGraphLoggedInDirections and returns the NavDirections it builds. A caller passes
 * that result to a navigation controller to move to the target screen. No state is kept between
 * calls, so the functions can be called in any order.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.`annotation`.DrawableRes
import androidx.`annotation`.StringRes
import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instances. Callers reach every action through the companion
 * object, as in EnablePurchaseNotiFragmentDirections.actionGlobalToMainMenu(false).
 */
class EnablePurchaseNotiFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity has no default, so a caller must always supply one. It is handed on as-is
     * to build the toast destination's arguments.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    /**
     * hideCloseContainer has no default, unlike most flags in this object, so each caller must
     * state it.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * Leaving out productType sends ProductType.CREDIT_CARD. A loan caller must therefore pass its
     * type explicitly, or the target receives the credit-card value.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Both values are nullable and default to null. A call with only productUuid forwards
     * statement as null.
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
     * All four parameters have defaults. For example, actionGlobalToTrxDetailFragment(trxUuid =
     * "t1") forwards productUuid null, ProductType.CREDIT_CARD, TrxType.TRANSACTION and "t1".
     * Named arguments keep the two nullable String parameters from being swapped.
     */
    fun actionGlobalToTrxDetailFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD, trxType: TrxType =
        TrxType.TRANSACTION, trxUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType,
        trxType, trxUuid)

    /**
     * paymentUuid follows productType in both this signature and the forwarded call. Adding a
     * parameter means keeping both lists in the same order.
     */
    fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid,
        productType, paymentUuid)

    /**
     * All three values are nullable Strings passed by position. A positional call that mixes up
     * accountLastFour and endDate compiles without error.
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
     * Here productType is a plain String defaulting to "CREDIT", not the ProductType enum used by
     * the other actions. Callers must pass the string form the target screen expects.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null,
        productType: String = "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is the only required, non-null argument. Omitted values become false, false,
     * WorkflowStructType.CREDIT and WorkflowProductType.CREDIT.
     */
    fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
        canManageCard: Boolean = false, workflowType: WorkflowStructType =
        WorkflowStructType.CREDIT, productType: WorkflowProductType = WorkflowProductType.CREDIT):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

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
     * Both contract strings are required and non-null. The first goes on as contractUuid and the
     * second as contractId.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * No parameter has a default, so all eight must be supplied. The resource annotations let lint
     * check that each Int is a drawable or string ID of the right kind. workflowName is a raw
     * String, while workflowDisplayName is a string resource ID.
     */
    fun actionGlobalToOnboardingStepFragment(
      @DrawableRes
      imageId: Int,
      @StringRes
      titleId: Int,
      @StringRes
      descriptionId: Int,
      @StringRes
      buttonId: Int,
      productUuid: String,
      productType: WorkflowProductType,
      workflowName: String,
      @StringRes
      workflowDisplayName: Int
    ): NavDirections =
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
     * Six parameters are forwarded by position. Four of them are nullable Strings and two are
     * Booleans defaulting to false, so named arguments at call sites keep each value going to the
     * right slot.
     */
    fun actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? =
        null, productType: String? = null, categoryType: String? = null, subtitle: String? = null,
        isOnboarding: Boolean = false): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
        productType, categoryType, subtitle, isOnboarding)

    /**
     * productId, productType and subtitle all default to null and are forwarded in that order.
     */
    fun actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String?
        = null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null. It is the only value forwarded to the carousel destination.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * These three parameters are non-null Strings defaulting to "" rather than null. An omitted
     * value therefore reaches the target as an empty string, not as a missing one.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String = "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
  }
}
