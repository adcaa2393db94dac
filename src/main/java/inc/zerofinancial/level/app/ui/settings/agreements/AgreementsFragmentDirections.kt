/*
 * Builds NavDirections objects for the logged-in navigation graph's global actions, for code on
 * the agreements screen. Each companion function forwards its arguments in the same order to the
 * same-named function on NavGraphLoggedInDirections and returns its result, which a NavController
 * can then navigate with. No state is kept, and the order in which these functions are called does
 * not matter. Default values are applied here and then passed on explicitly, so any defaults that
 * NavGraphLoggedInDirections declares are never used through these wrappers.
 */
package inc.zerofinancial.level.app.ui.settings.agreements

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor stops anyone from creating an instance, so the companion functions are
 * the only way to use this class.
 */
class AgreementsFragmentDirections private constructor() {
    companion object {
        /**
         * There is no default for toastEntity, so every caller has to supply one.
         */
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToLoanDetailsFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        /**
         * Unlike most of its neighbours, hideCloseContainer has no default value, so callers must
         * choose true or false.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * If both arguments are omitted, this forwards (null, ProductType.CREDIT_CARD), so an
         * unspecified product is treated as a credit card.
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
         * Both strings are nullable and default to null, and they are passed on without being
         * checked.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Every parameter has a default. For example, passing only trxUuid = "x" forwards (null,
         * CREDIT_CARD, TRANSACTION, "x").
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

        /**
         * The three String? parameters are forwarded by position, so swapping two of them in
         * either signature would still compile but would give each argument the wrong meaning.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid, accountLastFour, endDate)

        /**
         * workflowData is typed as the IWorkflowData interface, so any implementation can be
         * passed, or null.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * productType here is a plain String with the default "CREDIT", not a ProductType enum, so
         * this layer does not check its value.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        /**
         * This takes no arguments, unlike actionGlobalToMoreActionsMenuFragment below, which needs
         * a productUuid.
         */
        fun actionGlobalToMoreActionsMenu(): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * Only productUuid is required. isSoldOff and canManageCard are both Boolean and are
         * forwarded by position, so swapping them here would still compile but would send each
         * flag into the other's slot.
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
                productUuid,
                isSoldOff,
                canManageCard,
                workflowType,
                productType
            )

        /**
         * All three values are nullable and are forwarded as given, so a null pdfUrl is not
         * rejected here.
         */
        fun actionGlobalToPdfRendererFragment(
            pdfUrl: String? = null,
            toolbarTitle: String? = null,
            toolbarSubtitle: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

        fun actionGlobalToUserProfileFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both identifiers are required non-null Strings of the same type, so passing them in the
         * wrong order would go unnoticed by the compiler.
         */
        fun actionGlobalToLoanContractFragment(
            contractUuid: String,
            contractId: String
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * All eight arguments are required and are forwarded by position. Five of them are Int
         * values (imageId, titleId, descriptionId, buttonId, workflowDisplayName), so the
         * forwarding order must match the callee exactly.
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

        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * With every argument left out, this forwards (false, null, null, null, null, false). The
         * two Boolean flags sit at opposite ends of the parameter list.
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
                productId,
                productType,
                categoryType,
                subtitle,
                isOnboarding
            )

        fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null,
            productType: String? = null,
            subtitle: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

        fun actionGlobalToWhatIsNewFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * id is a non-null String with no default, so every caller must pass it.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * These parameters are non-null Strings with empty-string defaults rather than null, so
         * any argument a caller omits is forwarded as an empty string.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
    }
}
