/*
 * Supplies NavDirections objects, each an action id paired with an argument Bundle, so callers can
 * ask a NavController to navigate without building bundles by hand. Every function in the
 * companion returns the NavDirections interface rather than a concrete type. One action is built
 * locally as a private data class that packs its two values into a Bundle. All the other functions
 * forward their parameters, in the same order and unchanged, to the matching functions on
 * NavGraphLoggedInDirections. No state is shared between calls, and the functions can be called in
 * any order.
 */
package inc.zerofinancial.level.app.ui.settings.userprofile

import android.os.Bundle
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
 * The constructor is private, so the class is never instantiated and is used only through its
 * companion functions.
 */
class UserProfileFragmentDirections private constructor() {
    /**
     * Being a data class, two instances holding equal updateType and contentUrl values compare
     * equal and share a hashCode. Being private, it keeps callers on the NavDirections interface
     * only.
     */
    private data class ActionUserProfileToUpdateUserProfileFragment(
        val updateType: String,
        val contentUrl: String?
    ) : NavDirections {
        /**
         * The action id is fixed for every instance; only the arguments differ between calls.
         */
        override val actionId: Int = R.id.action_user_profile_to_update_user_profile_fragment

        /**
         * The getter builds a new Bundle on each read, so changes a caller makes to one returned
         * Bundle do not carry over to the next read.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // The destination must read the same key strings, "update_type" and "content_url",
                // or it will not find these values.
                result.putString("update_type", this.updateType)
                // contentUrl may be null. putString stores the null under the key, so the key is
                // still present in the Bundle.
                result.putString("content_url", this.contentUrl)
                return result
            }
    }

    companion object {
        /**
         * This is the only factory that builds its directions locally; every function below
         * forwards to NavGraphLoggedInDirections.
         */
        fun actionUserProfileToUpdateUserProfileFragment(updateType: String, contentUrl: String?):
                NavDirections = ActionUserProfileToUpdateUserProfileFragment(updateType, contentUrl)

        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
                    toastEntity)

        /**
         * Calling with no argument sends a null productUuid, and the same default applies to the
         * other nullable productUuid parameters below.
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
         * When productType is omitted, CREDIT_CARD is sent, so payment history for another product
         * type needs the type passed explicitly.
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid,
                    productType)

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * Both parameters default to null, so calling with no arguments forwards two nulls.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null,
                                                              statement: String? = null):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(
                    productUuid, statement)

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Omitted arguments fall back to CREDIT_CARD and TRANSACTION, with null for both uuids.
         * For example, actionGlobalToTrxDetailFragment(trxUuid = "t") forwards (null, CREDIT_CARD,
         * TRANSACTION, "t").
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType,
                    trxType, trxUuid)

        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid,
                    productType, paymentUuid)

        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
                    accountLastFour, endDate)

        /**
         * Here workflowDisplayName is a nullable String, unlike the Int of the same name in
         * actionGlobalToOnboardingStepFragment.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData,
                    workflowDisplayName)

        /**
         * productType is a plain String defaulting to "CREDIT" rather than an enum, so the
         * compiler does not check its value.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid,
                    productType)

        fun actionGlobalToMoreActionsMenu(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid has no default and is required. Both flags default to false, and both enum
         * types default to CREDIT.
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid,
                    isSoldOff, canManageCard, workflowType, productType)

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
         * Both ids are required non-null Strings and are forwarded in the order contractUuid,
         * contractId.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
                    contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * No parameter has a default. The four Int values and workflowDisplayName are passed as
         * Ints, in the order shown.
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
                    descriptionId, buttonId, productUuid, productType, workflowName,
                    workflowDisplayName)

        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * The six values are forwarded by position, so the parameter order here must stay aligned
         * with the forwarded call. Both flags default to false, and the Strings default to null.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain,
                    productId, productType, categoryType, subtitle, isOnboarding)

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
         * id is required and must be non-null.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * Unlike the nullable defaults elsewhere, these three default to empty strings, so the
         * forwarded values are never null.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
                    productUuid, firstName, cardLastFour)
    }
}
