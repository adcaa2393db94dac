/*
 * Builds the NavDirections objects that the home screen hands to a navigation controller to move
 * to other screens. Only the onboarding-step action is defined here: its factory wraps eight
 * values in a private class that packs them into a Bundle under fixed keys. Every other factory
 * passes its arguments unchanged to NavGraphLoggedInDirections, so those moves use the logged-in
 * graph's global actions. Nothing keeps state between calls, and the callers only pick a factory
 * and pass its result on.
 */
package inc.zerofinancial.level.app.ui.loggedin

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.io.Serializable

/**
 * The private constructor blocks instances, so the companion's factories are the only way in.
 */
class HomeFragmentDirections private constructor() {
  private data class ActionHomeToOnboardingStepFragment(
    val imageId: Int,
    val titleId: Int,
    val descriptionId: Int,
    val buttonId: Int,
    val productUuid: String,
    val productType: WorkflowProductType,
    val workflowName: String,
    val workflowDisplayName: Int
  ) : NavDirections {
    /**
     * The navigation controller looks up this action id in the graph. It must name an action that
     * starts from the destination where the directions are used.
     */
    override val actionId: Int = R.id.action_home_to_onboarding_step_fragment

    /**
     * The getter builds a new Bundle on each read, so editing a returned Bundle does not change
     * later reads. The keys must match the argument names the target screen reads. The first six
     * keys are snake_case and the last two are camelCase, so renaming on only one side breaks the
     * lookup.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("image_id", this.imageId)
      result.putInt("title_id", this.titleId)
      result.putInt("description_id", this.descriptionId)
      result.putInt("button_id", this.buttonId)
      result.putString("product_uuid", this.productUuid)
      // The check runs on the declared class, not the value, so it takes the same branch on every
      // call. Parcelable is tried before Serializable. An enum class lands in the Serializable
      // branch, since java.lang.Enum implements Serializable.
      if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
        result.putParcelable("product_type", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
        result.putSerializable("product_type", this.productType as Serializable)
      } else {
        // This is reached only when the type is neither Parcelable nor Serializable. In that case
        // every read of arguments throws, not just the construction of the directions.
        throw UnsupportedOperationException(WorkflowProductType::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      result.putString("workflowName", this.workflowName)
      result.putInt("workflowDisplayName", this.workflowDisplayName)
      return result
    }
  }

  companion object {
    fun actionHomeToOnboardingStepFragment(
      imageId: Int,
      titleId: Int,
      descriptionId: Int,
      buttonId: Int,
      productUuid: String,
      productType: WorkflowProductType,
      workflowName: String,
      workflowDisplayName: Int
    ): NavDirections = ActionHomeToOnboardingStepFragment(imageId, titleId, descriptionId,
        buttonId, productUuid, productType, workflowName, workflowDisplayName)

    /**
     * This and the factories below add no logic of their own. Each returns whatever
     * NavGraphLoggedInDirections builds for the same arguments.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

    /**
     * Omitting productUuid passes null on to the global action.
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
     * When productType is omitted it becomes ProductType.CREDIT_CARD, so a call with no arguments
     * targets the credit card history.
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
     * Both arguments can be null independently. For example, a call with only a statement passes a
     * null productUuid.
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
     * Every argument has a default, so actionGlobalToTrxDetailFragment() forwards (null,
     * CREDIT_CARD, TRANSACTION, null).
     */
    fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid,
        productType, trxType, trxUuid)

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
     * Both values are nullable and default to null.
     */
    fun actionGlobalToWorkflowStepFragment(
      workflowData: IWorkflowData? = null,
      workflowDisplayName: String? = null
    ): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
        workflowDisplayName)

    /**
     * Unlike the other factories, productType here is a plain String that defaults to "CREDIT",
     * not a ProductType or WorkflowProductType value.
     */
    fun actionGlobalToWorkflowMenuFragment(
      productUuid: String? = null,
      productType: String = "CREDIT"
    ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
        productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * Only productUuid is required. The flags default to false, and both type arguments default to
     * their CREDIT constants.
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

    /**
     * All three strings default to null and are forwarded in the order url, title, subtitle.
     */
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
     * Both ids are required and non-null, and their order is contractUuid first, then contractId.
     */
    fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,
        contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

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

    /**
     * titleText defaults to null. The two feedback factories below follow the same pattern.
     */
    fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

    fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

    fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

    fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

    /**
     * The two booleans default to false and the four strings default to null. With no arguments,
     * the call forwards (false, null, null, null, null, false).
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

    /**
     * All three arguments are nullable strings and are forwarded in order.
     */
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
     * Unlike the other factories, these defaults are empty strings rather than null, so the
     * destination always receives non-null Strings.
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
