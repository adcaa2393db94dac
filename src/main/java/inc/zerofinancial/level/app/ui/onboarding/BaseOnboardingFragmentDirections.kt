/*
 * Exposes the logged-in graph's global navigation actions under the onboarding directions type, so
 * onboarding code can build a NavDirections for any of these destinations. Every function is a
 * one-line pass-through to the NavGraphLoggedInDirections function of the same name, forwarding
 * its arguments unchanged and in the same order. Defaults declared here are resolved before the
 * call, so the delegate always receives explicit values. No state is kept, and the functions can
 * be called in any order.
 */
package inc.zerofinancial.level.app.ui.onboarding

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instantiation, so the companion object is the only entry point
 * and callers write BaseOnboardingFragmentDirections.actionGlobalToX(...) as a static-style call.
 */
class BaseOnboardingFragmentDirections private constructor() {
    companion object {

        /**
         * The toast entity has no default, so this action cannot be built without one.
         */
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * A missing product UUID defaults to null and is forwarded as null; what the destination
         * does with null is up to the delegate and its target.
         */
        fun actionGlobalToLoanDetailsFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        fun actionGlobalToMainMenu(
            hideCloseContainer: Boolean
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * Example: a call with no arguments forwards (null, ProductType.CREDIT_CARD), so a caller
         * wanting another product type must pass it explicitly.
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

        fun actionGlobalToLoanPaymentListFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * statement is a second optional String forwarded after productUuid; both default to null.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

        fun actionGlobalToRewardsFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        /**
         * Takes no arguments; like the other empty-parameter functions here, it only forwards the
         * call.
         */
        fun actionGlobalToRewardsHistoryListFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * All four parameters are optional, so named arguments let a caller set just one. Example:
         * trxUuid = id forwards (null, ProductType.CREDIT_CARD, TrxType.TRANSACTION, id).
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

        /**
         * With only paymentUuid given, the delegate receives (null, ProductType.CREDIT_CARD,
         * paymentUuid).
         */
        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

        /**
         * All three are optional Strings, forwarded in the order productUuid, accountLastFour,
         * endDate; swapping two of them still compiles because they share a type.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

        /**
         * Both arguments are nullable and default to null, so an empty call forwards (null, null).
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * Unlike the enum-typed product parameters elsewhere, productType here is a plain String
         * defaulting to "CREDIT", so its value is not checked by the compiler.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        /**
         * Distinct from actionGlobalToMoreActionsMenuFragment below: this one takes no arguments
         * and forwards to a different delegate function.
         */
        fun actionGlobalToMoreActionsMenu(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is required and non-null; both flags default to false and both type enums
         * default to CREDIT, so a call with only a UUID forwards (uuid, false, false,
         * WorkflowStructType.CREDIT, WorkflowProductType.CREDIT).
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)

        /**
         * All three values are optional Strings defaulting to null, forwarded as pdfUrl,
         * toolbarTitle, toolbarSubtitle.
         */
        fun actionGlobalToPdfRendererFragment(
            pdfUrl: String? = null,
            toolbarTitle: String? = null,
            toolbarSubtitle: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

        fun actionGlobalToUserProfileFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both identifiers are required non-null Strings with no defaults, and they share a type,
         * so their order must match the delegate's.
         */
        fun actionGlobalToLoanContractFragment(
            contractUuid: String,
            contractId: String
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * All eight parameters are required and passed positionally, so their order here must stay
         * aligned with the delegate's; workflowDisplayName is an Int here, while the workflow step
         * action above takes a nullable String of the same name.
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
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName)

        fun actionGlobalToReviewUsFragment(
            titleText: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(
            titleText: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(
            titleText: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * Six optional parameters forwarded in declaration order; with no arguments the delegate
         * receives (false, null, null, null, null, false).
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)

        /**
         * The three optional Strings are forwarded in the order productId, productType, subtitle,
         * each defaulting to null.
         */
        fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null,
            productType: String? = null,
            subtitle: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

        fun actionGlobalToWhatIsNewFragment(
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * id is a required non-null String with no default.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(
            id: String
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * Defaults are empty strings rather than null, so these parameters are non-nullable and
         * every call forwards three non-null values.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
    }
}
