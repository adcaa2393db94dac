/*
 * Builds NavDirections objects for the global actions of a logged-in navigation graph, each
 * pairing an action resource id with a Bundle of destination arguments. Callers use only the
 * companion factory functions. Each factory returns either an ActionOnlyNavDirections for an
 * action without arguments or one of the private data classes, which hold the arguments as
 * properties. A data class turns its properties into a fresh Bundle each time its arguments getter
 * is read, using fixed string keys that the receiving destination must read back with the same
 * names and types. Values that are not primitives or strings are written as Parcelable or
 * Serializable, chosen by a runtime check on their declared class.
 */
package inc.zerofinancial.level

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and only groups the companion
 * factories. Its nested direction types are private, so callers see nothing but the NavDirections
 * interface.
 */
class NavGraphLoggedInDirections private constructor() {
  /**
   * As a data class, two instances built from equal arguments compare equal and share a hash code,
   * and the same holds for every direction type below.
   */
  private data class ActionGlobalToWorkflowStepFragment(
    val workflowData: IWorkflowData? = null,
    val workflowDisplayName: String? = null
  ) : NavDirections {
    /**
     * actionId is a stored property, read once per instance from the R.id constant. The navigation
     * controller uses it to look up the global action in the graph.
     */
    override val actionId: Int = R.id.action_global_to_workflow_step_fragment

    /**
     * The getter runs on every read and allocates a new Bundle each time. Changes a caller makes
     * to a returned Bundle therefore never reach this object or any later read.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      // The check tests the declared interface IWorkflowData, not the runtime class of
      // workflowData, so it gives the same answer for every instance, including null. If that
      // interface extends neither Parcelable nor Serializable, no "workflowData" entry is written
      // and the destination sees the key as absent rather than null. The nullable casts let a null
      // workflowData be stored as a null value.
      if (Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
        result.putParcelable("workflowData", this.workflowData as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
        result.putSerializable("workflowData", this.workflowData as Serializable?)
      }
      // The key "workflowDisplayName" holds a String here, while the onboarding step direction
      // writes the same key name as an Int. Each destination must read the type that its own
      // action writes.
      result.putString("workflowDisplayName", this.workflowDisplayName)
      return result
    }
  }

  /**
   * Here productType is a plain String defaulting to "CREDIT" and is written with putString. Other
   * directions write typed values under the same "product_type" key name.
   */
  private data class ActionGlobalToWorkflowMenuFragment(
    val productUuid: String? = null,
    val productType: String = "CREDIT"
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_workflow_menu_fragment

    /**
     * Both values are written as strings. A null productUuid is stored as a null entry, so
     * "product_uuid" is present even when no product was given.
     */
    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      result.putString("product_type", this.productType)
      return result
    }
  }

  /**
   * productUuid is the only required argument, and the other four have defaults. For example,
   * actionGlobalToMoreActionsMenuFragment("abc") yields product_uuid "abc", is_sold_off false,
   * can_manage_card false, and CREDIT for both workflow_type and product_type.
   */
  private data class ActionGlobalToMoreActionsMenuFragment(
    val productUuid: String,
    val isSoldOff: Boolean = false,
    val canManageCard: Boolean = false,
    val workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
    val productType: WorkflowProductType = WorkflowProductType.CREDIT
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_more_actions_menu_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      result.putBoolean("is_sold_off", this.isSoldOff)
      result.putBoolean("can_manage_card", this.canManageCard)
      // The typed values use non-null casts because their properties are non-null. An enum
      // implements Serializable through java.lang.Enum, so an enum that does not also implement
      // Parcelable goes through putSerializable. A type that implements neither interface leaves
      // its key out of the Bundle.
      if (Parcelable::class.java.isAssignableFrom(WorkflowStructType::class.java)) {
        result.putParcelable("workflow_type", this.workflowType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WorkflowStructType::class.java)) {
        result.putSerializable("workflow_type", this.workflowType as Serializable)
      }

      // In this direction "product_type" carries a WorkflowProductType, so a destination that
      // reads it with getString would not get this value.
      if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
        result.putParcelable("product_type", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
        result.putSerializable("product_type", this.productType as Serializable)
      }

      return result
    }
  }

  /**
   * All three arguments are optional strings, and each key is written even when its value is null.
   */
  private data class ActionGlobalToPdfRendererFragment(
    val pdfUrl: String? = null,
    val toolbarTitle: String? = null,
    val toolbarSubtitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_pdf_renderer_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("pdf_url", this.pdfUrl)
      result.putString("toolbar_title", this.toolbarTitle)
      result.putString("toolbar_subtitle", this.toolbarSubtitle)
      return result
    }
  }

  /**
   * Writes "product_uuid" and "statement" as strings. Both are nullable and default to null.
   */
  private data class ActionGlobalToCreditCardTrxListDeprecatedFragment(
    val productUuid: String? = null,
    val statement: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_credit_card_trx_list_deprecated_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      result.putString("statement", this.statement)
      return result
    }
  }

  /**
   * Carries only the product id. A caller that omits it still produces a Bundle with a null
   * "product_uuid" entry.
   */
  private data class ActionGlobalToLoanDetailsFragment(
    val productUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_loan_details_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      return result
    }
  }

  /**
   * productType defaults to ProductType.CREDIT_CARD, so a caller that passes only a product id
   * still sends a product type.
   */
  private data class ActionGlobalToPaymentHistoryFragment(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_payment_history_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      // Applies the same declared-type check to ProductType. If ProductType implements neither
      // interface, "product_type" is omitted and "product_uuid" is still written.
      if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
        result.putParcelable("product_type", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
        result.putSerializable("product_type", this.productType as Serializable)
      }

      return result
    }
  }

  /**
   * The "title_text" key is also written by the feedback list and feedback confirmation
   * directions, each with the same nullable String.
   */
  private data class ActionGlobalToReviewUsFragment(
    val titleText: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_review_us_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title_text", this.titleText)
      return result
    }
  }

  /**
   * Sends only the product id, under the same "product_uuid" key that the deprecated list
   * direction writes alongside its statement value.
   */
  private data class ActionGlobalToCreditCardTrxListFragment(
    val productUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_credit_card_trx_list_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      return result
    }
  }

  /**
   * hideCloseContainer has no default, so every caller of actionGlobalToMainMenu must choose it
   * explicitly. It is stored with putBoolean.
   */
  private data class ActionGlobalToMainMenu(
    val hideCloseContainer: Boolean
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_main_menu

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("hide_close_container", this.hideCloseContainer)
      return result
    }
  }

  /**
   * Same shape as the review and confirmation directions: one nullable title string under
   * "title_text".
   */
  private data class ActionGlobalToFeedbackListFragment(
    val titleText: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_feedback_list_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title_text", this.titleText)
      return result
    }
  }

  /**
   * Carries a single nullable product id under "product_uuid".
   */
  private data class ActionGlobalToProductOverviewFragment(
    val productUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_product_overview_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      return result
    }
  }

  /**
   * accountLastFour and endDate are written under camelCase keys, while the product id uses
   * "product_uuid". The destination must read these mixed key names exactly as written here.
   */
  private data class ActionGlobalToStatementListFragment(
    val productUuid: String? = null,
    val accountLastFour: String? = null,
    val endDate: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_statement_list_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      result.putString("accountLastFour", this.accountLastFour)
      result.putString("endDate", this.endDate)
      return result
    }
  }

  /**
   * Carries a single nullable product id under "product_uuid".
   */
  private data class ActionGlobalToCreditDetailsFragment(
    val productUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_credit_details_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      return result
    }
  }

  /**
   * Carries a single nullable product id under "product_uuid".
   */
  private data class ActionGlobalToRewardsFragment(
    val productUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_rewards_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      return result
    }
  }

  /**
   * toastEntity is non-null and has no default, so the entity is always written whenever the type
   * check passes.
   */
  private data class ActionGlobalToGeneralToastMessageFragment(
    val toastEntity: ToastGenericEntity
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_general_toast_message_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      // Unlike the directions with optional typed values, this branch chain ends in an exception.
      // If ToastGenericEntity implements neither interface, reading arguments throws
      // UnsupportedOperationException. That happens when navigation reads the arguments, not when
      // the direction is built.
      if (Parcelable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
        result.putParcelable("toastEntity", this.toastEntity as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ToastGenericEntity::class.java)) {
        result.putSerializable("toastEntity", this.toastEntity as Serializable)
      } else {
        throw UnsupportedOperationException(ToastGenericEntity::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      return result
    }
  }

  /**
   * Every key here is camelCase. backToMain and isOnboarding default to false and the four strings
   * default to null, so actionGlobalToProductNotifPrefFragment() with no arguments writes two
   * false booleans and four null strings.
   */
  private data class ActionGlobalToProductNotifPrefFragment(
    val backToMain: Boolean = false,
    val productId: String? = null,
    val productType: String? = null,
    val categoryType: String? = null,
    val subtitle: String? = null,
    val isOnboarding: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_product_notif_pref_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putBoolean("backToMain", this.backToMain)
      result.putString("productId", this.productId)
      result.putString("productType", this.productType)
      result.putString("categoryType", this.categoryType)
      result.putString("subtitle", this.subtitle)
      result.putBoolean("isOnboarding", this.isOnboarding)
      return result
    }
  }

  /**
   * id is a required non-null String, written under the key "id".
   */
  private data class ActionGlobalToWhatIsNewCarrouselFragment(
    val id: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_what_is_new_carrousel_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("id", this.id)
      return result
    }
  }

  /**
   * paymentUuid defaults to null and productType to CREDIT_CARD. A call with only a product id
   * therefore writes a null "payment_uuid" entry alongside a CREDIT_CARD product type.
   */
  private data class ActionGlobalToOneTimePaymentFragment(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD,
    val paymentUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_one_time_payment_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      // Uses the same declared-type check as the payment history direction. If it fails, only
      // "product_type" is left out and the two id strings are still written.
      if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
        result.putParcelable("product_type", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
        result.putSerializable("product_type", this.productType as Serializable)
      }

      result.putString("payment_uuid", this.paymentUuid)
      return result
    }
  }

  /**
   * Carries a single nullable product id under "product_uuid".
   */
  private data class ActionGlobalToLoanPaymentListFragment(
    val productUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_loan_payment_list_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      return result
    }
  }

  /**
   * Both ids are required non-null strings with no defaults, so the factory call does not compile
   * without them.
   */
  private data class ActionGlobalToLoanContractFragment(
    val contractUuid: String,
    val contractId: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_loan_contract_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("contract_uuid", this.contractUuid)
      result.putString("contract_id", this.contractId)
      return result
    }
  }

  /**
   * productType and trxType both have defaults. For example, actionGlobalToTrxDetailFragment("p",
   * trxUuid = "t") sends product_type CREDIT_CARD and trx_type TRANSACTION alongside the two ids.
   */
  private data class ActionGlobalToTrxDetailFragment(
    val productUuid: String? = null,
    val productType: ProductType = ProductType.CREDIT_CARD,
    val trxType: TrxType = TrxType.TRANSACTION,
    val trxUuid: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_trx_detail_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("product_uuid", this.productUuid)
      if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
        result.putParcelable("product_type", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
        result.putSerializable("product_type", this.productType as Serializable)
      }

      // TrxType goes through its own declared-type check. If it fails, "trx_type" is omitted while
      // the other three keys are still written.
      if (Parcelable::class.java.isAssignableFrom(TrxType::class.java)) {
        result.putParcelable("trx_type", this.trxType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(TrxType::class.java)) {
        result.putSerializable("trx_type", this.trxType as Serializable)
      }

      result.putString("trx_uuid", this.trxUuid)
      return result
    }
  }

  /**
   * Writes the same camelCase keys productId, productType and subtitle as the preference
   * direction, but without categoryType or the two booleans.
   */
  private data class ActionGlobalToProductNotifSelectionFragment(
    val productId: String? = null,
    val productType: String? = null,
    val subtitle: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_product_notif_selection_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productId", this.productId)
      result.putString("productType", this.productType)
      result.putString("subtitle", this.subtitle)
      return result
    }
  }

  /**
   * All eight arguments are required and none has a default. The four Int properties and
   * workflowDisplayName are stored with putInt, so the destination must read them as ints.
   */
  private data class ActionGlobalToOnboardingStepFragment(
    val imageId: Int,
    val titleId: Int,
    val descriptionId: Int,
    val buttonId: Int,
    val productUuid: String,
    val productType: WorkflowProductType,
    val workflowName: String,
    val workflowDisplayName: Int
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_onboarding_step_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putInt("image_id", this.imageId)
      result.putInt("title_id", this.titleId)
      result.putInt("description_id", this.descriptionId)
      result.putInt("button_id", this.buttonId)
      result.putString("product_uuid", this.productUuid)
      // As in the toast direction, a WorkflowProductType that implements neither interface makes
      // the getter throw UnsupportedOperationException. The partly filled local Bundle is then
      // never returned.
      if (Parcelable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
        result.putParcelable("product_type", this.productType as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(WorkflowProductType::class.java)) {
        result.putSerializable("product_type", this.productType as Serializable)
      } else {
        throw UnsupportedOperationException(WorkflowProductType::class.java.getName() +
            " must implement Parcelable or Serializable or must be an Enum.")
      }

      result.putString("workflowName", this.workflowName)
      // Written as an Int here, whereas the workflow step direction writes this key name as a
      // String.
      result.putInt("workflowDisplayName", this.workflowDisplayName)
      return result
    }
  }

  /**
   * All three values default to non-null strings and use camelCase keys. That includes
   * "productUuid", which differs from the "product_uuid" key other directions use for a product
   * id.
   */
  private data class ActionGlobalToPaymentProtectionEnrollmentFragment(
    val productUuid: String = "",
    val firstName: String = "",
    val cardLastFour: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_payment_protection_enrollment_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("productUuid", this.productUuid)
      result.putString("firstName", this.firstName)
      result.putString("cardLastFour", this.cardLastFour)
      return result
    }
  }

  /**
   * One nullable title string under "title_text", matching the review and feedback list
   * directions.
   */
  private data class ActionGlobalToFeedbackConfirmationFragment(
    val titleText: String? = null
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_feedback_confirmation_fragment

    override val arguments: Bundle get() {
      val result = Bundle()
      result.putString("title_text", this.titleText)
      return result
    }
  }

  /**
   * Each factory passes every argument explicitly to its constructor. The defaults that callers
   * actually get are therefore the ones declared here, and the constructor defaults take effect
   * only inside this file.
   */
  companion object {
    public fun actionGlobalToWorkflowStepFragment(
      workflowData: IWorkflowData? = null,
      workflowDisplayName: String? = null
    ): NavDirections = ActionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

    public fun actionGlobalToWorkflowMenuFragment(
      productUuid: String? = null,
      productType: String = "CREDIT"
    ): NavDirections = ActionGlobalToWorkflowMenuFragment(productUuid, productType)

    /**
     * ActionOnlyNavDirections carries only the action id and an empty arguments Bundle. This id
     * differs from action_global_to_more_actions_menu_fragment used by the factory below, so the
     * two are separate actions.
     */
    public fun actionGlobalToMoreActionsMenu(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_more_actions_menu)

    public fun actionGlobalToSupportMenuFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_support_menu_fragment)

    /**
     * Named arguments let a caller override one flag, for example canManageCard = true, while
     * keeping the CREDIT defaults for both typed values.
     */
    public fun actionGlobalToMoreActionsMenuFragment(
      productUuid: String,
      isSoldOff: Boolean = false,
      canManageCard: Boolean = false,
      workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
      productType: WorkflowProductType = WorkflowProductType.CREDIT
    ): NavDirections = ActionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard,
        workflowType, productType)

    public fun actionGlobalToPdfRendererFragment(
      pdfUrl: String? = null,
      toolbarTitle: String? = null,
      toolbarSubtitle: String? = null
    ): NavDirections = ActionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

    public fun actionGlobalToUserProfileFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_user_profile_fragment)

    public fun actionGlobalToAppSettingFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_app_setting_fragment)

    public fun actionGlobalToAgreementsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_agreements_fragment)

    public fun actionGlobalToCreditCardTrxListDeprecatedFragment(
      productUuid: String? = null,
      statement: String? = null
    ): NavDirections = ActionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

    public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
        ActionGlobalToLoanDetailsFragment(productUuid)

    public fun actionGlobalToPaymentHistoryFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD
    ): NavDirections = ActionGlobalToPaymentHistoryFragment(productUuid, productType)

    /**
     * Both strings are required here, matching the non-null constructor parameters.
     */
    public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
        NavDirections = ActionGlobalToLoanContractFragment(contractUuid, contractId)

    public fun actionGlobalToLoanContractsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_loan_contracts_fragment)

    /**
     * Arguments are forwarded positionally, so the parameter order here must stay aligned with the
     * constructor. Four adjacent Int parameters would silently swap if reordered.
     */
    public fun actionGlobalToOnboardingStepFragment(
      imageId: Int,
      titleId: Int,
      descriptionId: Int,
      buttonId: Int,
      productUuid: String,
      productType: WorkflowProductType,
      workflowName: String,
      workflowDisplayName: Int
    ): NavDirections = ActionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId,
        buttonId, productUuid, productType, workflowName, workflowDisplayName)

    public fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
        ActionGlobalToReviewUsFragment(titleText)

    public fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
        ActionGlobalToFeedbackListFragment(titleText)

    public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections
        = ActionGlobalToFeedbackConfirmationFragment(titleText)

    public fun actionGlobalToUserNotifPrefFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_user_notif_pref_fragment)

    public fun actionGlobalToProductNotifPrefFragment(
      backToMain: Boolean = false,
      productId: String? = null,
      productType: String? = null,
      categoryType: String? = null,
      subtitle: String? = null,
      isOnboarding: Boolean = false
    ): NavDirections = ActionGlobalToProductNotifPrefFragment(backToMain, productId, productType,
        categoryType, subtitle, isOnboarding)

    public fun actionGlobalToProductNotifSelectionFragment(
      productId: String? = null,
      productType: String? = null,
      subtitle: String? = null
    ): NavDirections = ActionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

    public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
        ActionGlobalToLoanPaymentListFragment(productUuid)

    public fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
        ActionGlobalToCreditCardTrxListFragment(productUuid)

    /**
     * The single Boolean is required here too, so no call site gets an implicit value.
     */
    public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
        ActionGlobalToMainMenu(hideCloseContainer)

    public fun actionGlobalToTrxDetailFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      trxType: TrxType = TrxType.TRANSACTION,
      trxUuid: String? = null
    ): NavDirections = ActionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

    public fun actionGlobalToOneTimePaymentFragment(
      productUuid: String? = null,
      productType: ProductType = ProductType.CREDIT_CARD,
      paymentUuid: String? = null
    ): NavDirections = ActionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

    public fun actionGlobalToStatementListFragment(
      productUuid: String? = null,
      accountLastFour: String? = null,
      endDate: String? = null
    ): NavDirections = ActionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

    public fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_rewards_history_list_fragment)

    public fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
        ActionGlobalToRewardsFragment(productUuid)

    public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
        ActionGlobalToCreditDetailsFragment(productUuid)

    public fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
        ActionGlobalToProductOverviewFragment(productUuid)

    /**
     * Building the direction never fails. A failed type check surfaces only later, when the
     * arguments are read during navigation.
     */
    public fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
        NavDirections = ActionGlobalToGeneralToastMessageFragment(toastEntity)

    public fun actionGlobalToWhatIsNewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_global_to_what_is_new_fragment)

    public fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        ActionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * The empty-string defaults keep all three keys non-null in the Bundle even when a caller
     * supplies nothing.
     */
    public fun actionGlobalToPaymentProtectionEnrollmentFragment(
      productUuid: String = "",
      firstName: String = "",
      cardLastFour: String = ""
    ): NavDirections = ActionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName,
        cardLastFour)
  }
}
