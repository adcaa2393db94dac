/*
 * Supplies the navigation actions that can be taken from this screen. Each function forwards its
 * arguments unchanged and in the same order to the function of the same name on
 * NavGraphLoggedInDirections, then returns the NavDirections that function builds. Nothing is
 * stored and no call depends on another, so the functions can be used in any order. The default
 * values declared here are what a caller gets when it leaves an argument out.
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
 * The private constructor stops anyone from creating an instance, so callers reach these functions
 * only through the class name, for example
 * WhatIsNewFragmentDirections.actionGlobalToMainMenu(true).
 */
class WhatIsNewFragmentDirections private constructor() {
    companion object {
        /**
         * The toast entity is required and has no default, so the caller must always build one
         * before navigating.
         */
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(
                toastEntity
            )

        /**
         * When productUuid is left out, null is forwarded. Any fallback for a missing product is
         * left to the destination.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(
                productUuid
            )

        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(
                productUuid
            )

        /**
         * hideCloseContainer has no default, so every caller must choose it explicitly.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToMainMenu(
                hideCloseContainer
            )

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(
                productUuid
            )

        /**
         * When productType is left out, ProductType.CREDIT_CARD is forwarded. A caller showing
         * loan payments must therefore pass the loan type explicitly, or it will send the credit
         * card type.
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
                productUuid,
                productType
            )

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(
                productUuid
            )

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(
                productUuid
            )

        /**
         * The two nullable arguments are passed by position and are both Strings. Swapping
         * productUuid and statement at a call site would still compile.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(
                productUuid,
                statement
            )

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToRewardsFragment(
                productUuid
            )

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Any argument can be left out. Calling it with only trxUuid forwards null for the
         * product, ProductType.CREDIT_CARD and TrxType.TRANSACTION alongside that uuid.
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                productUuid,
                productType,
                trxType,
                trxUuid
            )

        /**
         * The defaults follow actionGlobalToTrxDetailFragment: a null product,
         * ProductType.CREDIT_CARD, and a null paymentUuid when it is not given.
         */
        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
                productUuid,
                productType,
                paymentUuid
            )

        /**
         * All three arguments are nullable Strings forwarded in this order. Callers should name
         * them, because a positional swap would not be caught by the compiler.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
                productUuid,
                accountLastFour,
                endDate
            )

        /**
         * Both arguments may be null. workflowData is forwarded as the IWorkflowData interface,
         * not as a concrete type.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
                workflowData,
                workflowDisplayName
            )

        /**
         * Unlike the other product actions, productType here is a plain String with the default
         * "CREDIT", not an enum. Any string value is forwarded without checking.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT",
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(
                productUuid,
                productType
            )

        fun actionGlobalToMoreActionsMenu(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is required. The two Boolean flags default to false, and both enum arguments
         * default to their CREDIT entries, so a loan caller has to override workflowType and
         * productType together.
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
                productUuid,
                isSoldOff,
                canManageCard,
                workflowType,
                productType
            )

        /**
         * Every argument defaults to null. A call with no arguments forwards three nulls.
         */
        fun actionGlobalToPdfRendererFragment(
            pdfUrl: String? = null,
            toolbarTitle: String? = null,
            toolbarSubtitle: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(
                pdfUrl,
                toolbarTitle,
                toolbarSubtitle
            )

        fun actionGlobalToUserProfileFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both identifiers are required non-null Strings of the same type. They must be passed as
         * contractUuid and then contractId, because a swap would compile.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String):
            NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
            contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections =
                    NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * All eight arguments are required. Five of them are Ints passed by position, and
         * workflowName is a String while workflowDisplayName is an Int. Named arguments at the
         * call site keep the order from silently shifting.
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
        ): NavDirections =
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

        /**
         * titleText defaults to null. The same single optional argument is used by the two
         * feedback actions that follow.
         */
        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(
                titleText
            )

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(
                titleText
            )

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(
                titleText
            )

        fun actionGlobalToUserNotifPrefFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * Only this action carries two Boolean flags, backToMain and isOnboarding, and both
         * default to false. The four String arguments default to null and are forwarded in the
         * declared order.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
                backToMain,
                productId,
                productType,
                categoryType,
                subtitle,
                isOnboarding
            )

        /**
         * Takes the same product identity Strings as actionGlobalToProductNotifPrefFragment but
         * without the flags or categoryType. All three default to null.
         */
        fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null,
            productType: String? = null,
            subtitle: String? = null,
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(
                productId,
                productType,
                subtitle
            )

        /**
         * Takes no arguments, so the destination is opened with whatever defaults it defines
         * itself.
         */
        fun actionGlobalToWhatIsNewFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * id is a required non-null String and is forwarded as is.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * The defaults here are empty strings instead of null, so all three parameters are
         * non-null Strings. Leaving one out forwards an empty value rather than no value.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = "",
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
                productUuid,
                firstName,
                cardLastFour
            )
    }
}
