/*
 * Builds the navigation requests that the logged-in home pager hands to the navigation controller.
 * A request pairs an action id with a Bundle of arguments. Three private data classes carry one
 * nullable string each and fill the Bundle only when `arguments` is read. The companion object is
 * the only entry point: home actions either wrap a bare id in ActionOnlyNavDirections or build one
 * of those classes, while every `actionGlobal` function passes its arguments unchanged to
 * NavGraphLoggedInDirections.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means no instance can exist, so callers reach the factories through the
 * class name, as in `ViewPagerFragmentDirections.actionHomeToLoanDetailsFragment(uuid)`.
 */
class ViewPagerFragmentDirections private constructor() {
  /**
   * Being a data class, two requests with the same productUuid compare equal and share a hash
   * code, so the id and its argument together identify the request.
   */
  private data class ActionHomeToCreditDetailsFragment(
    val productUuid: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_credit_details_fragment

    /**
     * A new Bundle is built on every read, so changing a returned Bundle never affects this object
     * or a later read.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // putString accepts null, so with the default productUuid the "product_uuid" key is still
        // written, mapped to null, and the destination must handle a missing id.
        result.putString("product_uuid", this.productUuid)
        return result
      }
  }

  /**
   * Same shape as the credit-details class and the same "product_uuid" key, but a different action
   * id, so the two calls differ only in where they lead.
   */
  private data class ActionHomeToLoanDetailsFragment(
    val productUuid: String? = null
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_loan_details_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        return result
      }
  }

  private data class ActionHomeToSavvyMoneyFragment(
    val contentUrl: String?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_home_to_savvy_money_fragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key "content_url" must match the argument name the destination reads; a mismatch
        // makes the destination see no value.
        result.putString("content_url", this.contentUrl)
        return result
      }
  }

  companion object {
    /**
     * ActionOnlyNavDirections carries only the id, so the destination receives an empty argument
     * Bundle.
     */
    fun actionHomeToEnableNotifications(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_enable_notifications)

    fun actionHomeToEnablePaymentReminderFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_enable_payment_reminder_fragment)

    fun actionHomeToEnablePurchaseNotiFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_enable_purchase_noti_fragment)

    /**
     * Omitting productUuid gives a request whose "product_uuid" value is null, as traced in the
     * class above.
     */
    fun actionHomeToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        ActionHomeToCreditDetailsFragment(productUuid)

    fun actionHomeToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        ActionHomeToLoanDetailsFragment(productUuid)

    /**
     * Because the parameter has no default, `actionHomeToSavvyMoneyFragment()` does not compile;
     * `actionHomeToSavvyMoneyFragment(null)` does.
     */
    fun actionHomeToSavvyMoneyFragment(contentUrl: String?): NavDirections =
        ActionHomeToSavvyMoneyFragment(contentUrl)

    /**
     * This uses the home-local action id, whereas actionGlobalToWhatIsNewFragment further down
     * uses the graph-level factory, so the two can lead to different navigation behaviour.
     */
    fun actionHomeToWhatIsNewFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_what_is_new_fragment)

    fun actionHomeToOnboardingFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_home_to_onboarding_fragment)

    /**
     * From here on, each factory forwards its parameters in order to the same-named function on
     * NavGraphLoggedInDirections and returns that result unchanged.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

    /**
     * If productType is omitted it becomes ProductType.CREDIT_CARD before forwarding, so a loan
     * caller must pass its type explicitly to avoid a credit-card history.
     */
    fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType: ProductType =
        ProductType.CREDIT_CARD): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Only the defaults are applied here: with no arguments the call forwards (null, CREDIT_CARD,
     * TRANSACTION, null).
     */
    fun actionGlobalToTrxDetailFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        trxType: TrxType = TrxType.TRANSACTION,
        trxUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

    fun actionGlobalToOneTimePaymentFragment(
        productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        paymentUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    fun actionGlobalToStatementListFragment(
        productUuid: String? = null,
        accountLastFour: String? = null,
        endDate: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

    fun actionGlobalToWorkflowStepFragment(
        workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    /**
     * productType here is a plain String defaulting to "CREDIT", not the ProductType or
     * WorkflowProductType enums used elsewhere, so a misspelt value is not caught at compile time.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String = "CREDIT"):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid is the only non-null parameter without a default, so a caller must have a
     * product id before opening this menu.
     */
    fun actionGlobalToMoreActionsMenuFragment(
        productUuid: String,
        isSoldOff: Boolean = false,
        canManageCard: Boolean = false,
        workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
        productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard,
            workflowType, productType)

    fun actionGlobalToPdfRendererFragment(
        pdfUrl: String? = null,
        toolbarTitle: String? = null,
        toolbarSubtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both contract parameters are required and non-null.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * All eight parameters are required; the four leading Int values and workflowDisplayName are
     * Ints, unlike the String workflowDisplayName taken by actionGlobalToWorkflowStepFragment.
     */
    fun actionGlobalToOnboardingStepFragment(
        imageId: Int,
        titleId: Int,
        descriptionId: Int,
        buttonId: Int,
        productUuid: String,
        productType: WorkflowProductType,
        workflowName: String,
        workflowDisplayName: Int
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId,
            productUuid, productType, workflowName, workflowDisplayName)

    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * With no arguments this forwards (false, null, null, null, null, false), so backToMain and
     * isOnboarding are off unless set.
     */
    fun actionGlobalToProductNotifPrefFragment(
        backToMain: Boolean = false,
        productId: String? = null,
        productType: String? = null,
        categoryType: String? = null,
        subtitle: String? = null,
        isOnboarding: Boolean = false
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType,
            categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(
        productId: String? = null,
        productType: String? = null,
        subtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is required and non-null, so a carousel request cannot be built without one.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * Defaults are empty strings rather than null, so omitted values reach
     * NavGraphLoggedInDirections as non-null strings.
     */
    fun actionGlobalToPaymentProtectionEnrollmentFragment(
        productUuid: String = "",
        firstName: String = "",
        cardLastFour: String = ""
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
            firstName, cardLastFour)
  }
}
