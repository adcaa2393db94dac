/*
 * Exposes the logged-in navigation graph's global actions to the statement list screen as
 * static-style factory calls, each returning an androidx NavDirections that a caller hands to a
 * NavController. Every function body passes its arguments unchanged and in the same order to the
 * matching function of NavGraphLoggedInDirections, so the destination and its argument bundle are
 * decided there. The only thing this code adds is Kotlin default values, which let callers leave
 * arguments out. It keeps no state and needs no call order.
 */
package inc.zerofinancial.level.app.ui.statement

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instances, so callers reach the actions only through the
 * companion, for example StatementListFragmentDirections.actionGlobalToMainMenu(true).
 */
class StatementListFragmentDirections private constructor() {
  companion object {
    /**
     * The toast entity has no default, so a caller must always supply one.
     */
    fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
    }

    /**
     * The product id defaults to null, so leaving it out and passing null explicitly produce the
     * same call.
     */
    fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)
    }

    fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)
    }

    /**
     * The flag is required here because it has no default.
     */
    fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)
    }

    fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)
    }

    /**
     * Leaving out the type fills in CREDIT_CARD, so actionGlobalToPaymentHistoryFragment("p1")
     * forwards ("p1", ProductType.CREDIT_CARD).
     */
    fun
        actionGlobalToPaymentHistoryFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid,
          productType)
    }

    fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)
    }

    fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)
    }

    /**
     * Both values are nullable strings with null defaults, so the statement is passed as text and
     * not as a typed object.
     */
    fun
        actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
        statement: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid,
          statement)
    }

    fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections {
      return NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)
    }

    fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

    /**
     * All four parameters have defaults, so with named arguments a caller can set only trxUuid and
     * get CREDIT_CARD, TRANSACTION and a null product id for the rest.
     */
    fun
        actionGlobalToTrxDetailFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        trxType: TrxType = TrxType.TRANSACTION,
        trxUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType,
            trxType, trxUuid)

    /**
     * The defaults match the trx detail action: CREDIT_CARD for the type and null for both ids.
     */
    fun
        actionGlobalToOneTimePaymentFragment(productUuid: String? = null,
        productType: ProductType = ProductType.CREDIT_CARD,
        paymentUuid: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType,
            paymentUuid)

    /**
     * All three values are optional strings, so the end date is passed as text with no parsing
     * here.
     */
    fun
        actionGlobalToStatementListFragment(productUuid: String? = null,
        accountLastFour: String? = null, endDate: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
            accountLastFour, endDate)

    /**
     * The workflow data is typed as the IWorkflowData interface and may be null, so any
     * implementation can be passed.
     */
    fun
        actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null,
        workflowDisplayName: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
            workflowDisplayName)

    /**
     * Unlike the enum-typed actions above, the product type here is a plain String that defaults
     * to "CREDIT", and this code does no check on its value.
     */
    fun
        actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
            "CREDIT"): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

    fun actionGlobalToMoreActionsMenu(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

    fun actionGlobalToSupportMenuFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

    /**
     * The product id is the only required value. A call with just "p1" forwards ("p1", false,
     * false, WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
     */
    fun
        actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false,
        canManageCard: Boolean = false, workflowType: WorkflowStructType =
            WorkflowStructType.CREDIT, productType: WorkflowProductType =
            WorkflowProductType.CREDIT): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff,
            canManageCard, workflowType, productType)

    /**
     * All three values default to null, so the URL and both toolbar texts are optional at this
     * level.
     */
    fun
        actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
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
     * Both contract values are non-null Strings with no defaults, so the call does not compile
     * without both.
     */
    fun
        actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

    fun actionGlobalToLoanContractsFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

    /**
     * All eight parameters are required. The image, title, description and button values and
     * workflowDisplayName are Ints here, while the workflow step action above takes
     * workflowDisplayName as a nullable String.
     */
    fun
        actionGlobalToOnboardingStepFragment(imageId: Int, titleId: Int, descriptionId: Int,
        buttonId: Int, productUuid: String, productType: WorkflowProductType, workflowName: String,
        workflowDisplayName: Int): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId,
            descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

    /**
     * The title text is optional and defaults to null, as it does for the two feedback actions
     * below.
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
     * Every one of the six parameters has a default, so a call with no arguments is valid.
     * Positional calls must follow this exact order, because two Booleans and four Strings can be
     * swapped without a compile error.
     */
    fun
        actionGlobalToProductNotifPrefFragment(backToMain: Boolean = false, productId: String? =
            null, productType: String? = null, categoryType: String? = null, subtitle: String? =
            null, isOnboarding: Boolean = false): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId,
            productType, categoryType, subtitle, isOnboarding)

    /**
     * Product id, type and subtitle are all nullable Strings that default to null.
     */
    fun
        actionGlobalToProductNotifSelectionFragment(productId: String? = null, productType: String? =
            null, subtitle: String? = null): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId,
            productType, subtitle)

    fun actionGlobalToWhatIsNewFragment(): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

    /**
     * The id is a required non-null String.
     */
    fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

    /**
     * The defaults are empty strings rather than null, so these parameters are non-nullable and a
     * caller cannot pass null.
     */
    fun
        actionGlobalToPaymentProtectionEnrollmentFragment(productUuid: String = "", firstName: String
            = "", cardLastFour: String = ""): NavDirections =
        NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid,
            firstName, cardLastFour)
  }
}
