/*
 * Builds the navigation actions that the workflow menu screen can fire, each as a NavDirections
 * value holding an action id and its arguments. Every function hands its arguments unchanged and
 * in the same order to the matching function of NavGraphLoggedInDirections. No state is kept. Only
 * the defaults declared here change what reaches the graph, and they take effect only when a
 * caller leaves an argument out.
 */
package inc.zerofinancial.level.app.ui.workflow

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instances, so these functions are reached only through the
 * companion, as WorkflowMenuFragmentDirections.actionGlobalTo...().
 */
class WorkflowMenuFragmentDirections private constructor() {
    companion object {
        /**
         * The toast entity is required, so there is no default to fall back on.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * Defaults to a null product id. Because the value is always passed on explicitly, any
         * default declared on the graph side never applies when it is called through here.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(
                productUuid
            )

        /**
         * hideCloseContainer has no default, so every caller must decide it.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * Leaving productType out sends ProductType.CREDIT_CARD, not null. So a loan screen
         * calling this with only a uuid would still be treated as credit-card history.
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
                productUuid,
                productType
            )

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * Takes an extra statement string, unlike the non-deprecated list action, which only takes
         * productUuid.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(
                productUuid,
                statement
            )

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        /**
         * Takes no arguments, so the destination gets no product context from this action.
         */
        fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Leaving arguments out sends CREDIT_CARD and TRANSACTION with null ids. For example,
         * actionGlobalToTrxDetailFragment(trxUuid = "t") passes (null, CREDIT_CARD, TRANSACTION,
         * "t").
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                productUuid,
                productType,
                trxType,
                trxUuid
            )

        /**
         * A null paymentUuid is passed through as is. The payment screen on the other side decides
         * what a missing payment means.
         */
        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
                productUuid,
                productType,
                paymentUuid
            )

        /**
         * All three strings may be null and are forwarded without any check or formatting.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
                productUuid,
                accountLastFour,
                endDate
            )

        /**
         * workflowData is typed as the IWorkflowData interface, so any implementation the graph
         * argument accepts can be passed.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
                workflowData,
                workflowDisplayName
            )

        /**
         * Unlike the other actions, productType here is a plain String defaulting to "CREDIT", not
         * a ProductType or WorkflowProductType enum value.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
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
         * productUuid is required and non-null. The two flags default to false and both type
         * arguments default to CREDIT, so a call with only a uuid targets a credit product that is
         * neither sold off nor card-manageable.
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
            productUuid, isSoldOff,
            canManageCard, workflowType, productType
        )

        /**
         * All three values are nullable and forwarded as given. No URL or title is checked here.
         */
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
         * Both the contract uuid and id are required, so this action cannot be built without a
         * specific contract.
         */
        fun actionGlobalToLoanContractFragment(
            contractUuid: String,
            contractId: String
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
            contractUuid,
            contractId
        )

        fun actionGlobalToLoanContractsFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * None of the eight arguments has a default. workflowDisplayName is an Int here, while
         * actionGlobalToWorkflowStepFragment takes a String of the same name.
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
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
            imageId,
            titleId,
            descriptionId,
            buttonId,
            productUuid,
            productType,
            workflowName,
            workflowDisplayName
        )

        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * backToMain and isOnboarding default to false. The four string values default to null and
         * are forwarded in declaration order.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
            backToMain,
            productId, productType, categoryType, subtitle, isOnboarding
        )

        /**
         * Forwards the same three nullable strings, in the same order, that
         * actionGlobalToProductNotifPrefFragment takes as productId, productType and subtitle.
         */
        fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null,
            productType: String? = null,
            subtitle: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(
            productId, productType, subtitle
        )

        fun actionGlobalToWhatIsNewFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * The id is required and non-null.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * Defaults here are empty strings rather than null, so the graph always gets non-null
         * values even when the caller supplies nothing.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
                productUuid,
                firstName,
                cardLastFour,
            )
    }
}
