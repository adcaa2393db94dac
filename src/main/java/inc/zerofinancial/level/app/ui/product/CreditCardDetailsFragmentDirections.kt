/*
 * Builds Navigation-library NavDirections for leaving the credit card details screen. Each one
 * pairs a navigation-graph action id with a Bundle of arguments that a NavController reads when it
 * navigates. Four private data classes cover this screen's own actions; they hold their arguments
 * as read-only fields and build a new Bundle each time `arguments` is read. The companion object
 * is the only place in this file that creates them. Its first four factories wrap those classes,
 * and the rest pass their parameters unchanged to NavGraphLoggedInDirections, so no state is kept
 * between calls.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated, and every member is reached
 * through the companion object.
 */
class CreditCardDetailsFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal workflowData and workflowDisplayName compare equal
   * and hash alike, and both fields default to null.
   */
  private data class ActionCreditDetailsToWorkflowStepFragment(
    val workflowData: IWorkflowData? = null,
    val workflowDisplayName: String? = null
  ) : NavDirections {
    /**
     * The navigation graph must define this action id, and its destination must declare arguments
     * under the same keys that `arguments` writes.
     */
    override val actionId: Int = R.id.action_credit_details_to_workflow_step_fragment

    override val arguments: Bundle
      /**
       * This silences the cast warning. The isAssignableFrom checks below ensure each cast runs
       * only on the branch matching what IWorkflowData actually extends.
       */
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        // A new Bundle is built on every read, so changing a returned Bundle never affects later
        // reads.
        val result = Bundle()
        // Parcelable is tested before Serializable, so a type implementing both is stored as a
        // Parcelable. If IWorkflowData implements neither, the "workflowData" key is never written
        // and the destination sees it as absent. A null workflowData passes the nullable cast and
        // is stored as a null value under the key.
        if (Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
          result.putParcelable("workflowData", this.workflowData as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
          result.putSerializable("workflowData", this.workflowData as Serializable?)
        }
        // A null display name is still written, so the key is present with a null value rather
        // than missing.
        result.putString("workflowDisplayName", this.workflowDisplayName)
        return result
      }
  }

  /**
   * Holds the three optional Strings for the statements action, each defaulting to null.
   */
  private data class ActionCreditDetailsToStatementsFragment(
    val productUuid: String? = null,
    val accountLastFour: String? = null,
    val endDate: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_credit_details_to_statements_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The product key is snake_case while the other two keys are camelCase. The receiving
        // destination must read these exact strings, or it will get null.
        result.putString("product_uuid", this.productUuid)
        result.putString("accountLastFour", this.accountLastFour)
        result.putString("endDate", this.endDate)
        return result
      }
  }

  /**
   * Holds the same "product_uuid" key as the statements action plus a "statement" String. Both
   * default to null.
   */
  private data class ActionCreditDetailsToTransactionsFragment(
    val productUuid: String? = null,
    val statement: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_credit_details_to_transactions_fragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // Both values are written even when null, so the Bundle always holds these two keys.
        result.putString("product_uuid", this.productUuid)
        result.putString("statement", this.statement)
        return result
      }
  }

  /**
   * Unlike the other local actions, productType is non-null and defaults to
   * ProductType.CREDIT_CARD. The destination therefore always receives a product type unless
   * ProductType matches neither interface check.
   */
  private data class ActionCreditDetailsToPaymentHistoryFragment(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD
  ) : NavDirections {
    override val actionId: Int = R.id.action_credit_details_to_payment_history_fragment

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        result.putString("product_uuid", this.productUuid)
        // Same Parcelable-then-Serializable choice as the workflow action. The cast is to a
        // non-null type because productType can never be null here.
        if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
          result.putParcelable("product_type", this.productType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
          result.putSerializable("product_type", this.productType as Serializable)
        }
        return result
      }
  }

  /**
   * Every factory here returns the NavDirections interface, so callers never see the private
   * classes and depend only on actionId and arguments.
   */
  companion object {
    /**
     * Builds the local workflow-step action. Equal arguments give equal directions, because the
     * result is a data class.
     */
    fun actionCreditDetailsToWorkflowStepFragment(
      workflowData: IWorkflowData? = null,
      workflowDisplayName: String? = null
    ): NavDirections =
    ActionCreditDetailsToWorkflowStepFragment(workflowData, workflowDisplayName)

    fun actionCreditDetailsToStatementsFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null
    ): NavDirections = ActionCreditDetailsToStatementsFragment(productUuid, accountLastFour,
        endDate)

    fun actionCreditDetailsToTransactionsFragment(
      productUuid: String? = null,
      statement: String? = null
    ): NavDirections = ActionCreditDetailsToTransactionsFragment(productUuid, statement)

    /**
     * Takes the same parameters and defaults as actionGlobalToPaymentHistoryFragment below, but
     * uses this screen's local action id instead of the global one.
     */
    fun actionCreditDetailsToPaymentHistoryFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD
    ): NavDirections = ActionCreditDetailsToPaymentHistoryFragment(productUuid, productType)

    /**
     * From here to the end, each factory forwards to NavGraphLoggedInDirections with the same
     * arguments in the same order. That class builds the Bundle, and the default values here
     * decide what a caller who leaves out an argument sends.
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
     * The default ProductType.CREDIT_CARD is applied here, before forwarding, so it matches the
     * local payment history action.
     */
    fun actionGlobalToPaymentHistoryFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid,
        productType)

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * Takes the same two arguments as the local transactions action, but goes through the global
     * action.
     */
    fun actionGlobalToCreditCardTrxListDeprecatedFragment(
      productUuid: String? = null,
      statement: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
        statement)

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * Three of the four arguments have defaults. Calling with no arguments sends
     * ProductType.CREDIT_CARD, TrxType.TRANSACTION and null for both UUIDs.
     */
    fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType,
        trxUuid)

    fun actionGlobalToOneTimePaymentFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      paymentUuid: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
        paymentUuid)

    fun actionGlobalToStatementListFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
        accountLastFour, endDate)

    /**
     * Mirrors actionCreditDetailsToWorkflowStepFragment with the same parameters, but reaches the
     * destination through the global action.
     */
    fun actionGlobalToWorkflowStepFragment(
      workflowData: IWorkflowData? = null,
      workflowDisplayName: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * productType is a plain String defaulting to "CREDIT" rather than a typed value, so the
     * receiver must accept that exact text.
     */
    fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
        "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * productUuid has no default and cannot be null. The four remaining arguments default to
     * false, false and the two CREDIT entries.
     */
    fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
        canManageCard, workflowType, productType)

    fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle,
        toolbarSubtitle)

    fun actionGlobalToUserProfileFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

    fun actionGlobalToAppSettingFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

    fun actionGlobalToAgreementsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

    /**
     * Both contract strings are required and non-null.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections
        = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * All eight arguments are required and none has a default, so every caller must supply each
     * value.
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
     * Two Booleans default to false and four Strings default to null. They are forwarded in
     * declaration order, so reordering these parameters would change which value lands under each
     * key.
     */
    fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
        productType, categoryType, subtitle, isOnboarding)

    fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
        productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * id is required and non-null.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * All three parameters are non-null Strings with defaults, so a caller cannot pass null for
     * them.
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
