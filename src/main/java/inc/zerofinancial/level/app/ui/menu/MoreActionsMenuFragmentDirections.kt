/*
 * Provides navigation actions for the more-actions menu screen. Each call is forwarded, with its
 * arguments in the same order, to the matching global action in NavGraphLoggedInDirections, and
 * that action's result is returned for a NavController to navigate with. Nothing is stored and no
 * method depends on another, so the methods can be called in any order. The default values
 * declared here are the ones forwarded, so defaults declared on the delegated actions never apply
 * when a caller goes through these wrappers.
 */
package inc.zerofinancial.level.app.ui.menu

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor leaves the companion object as the only way to reach these actions, so
 * the class itself is never instantiated.
 */
class MoreActionsMenuFragmentDirections private constructor() {
    companion object {
        public fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * A null productUuid is the default and is forwarded as null, so the destination gets no
         * product identifier unless the caller supplies one. The same null default holds for the
         * other productUuid parameters here except where a non-null type is declared.
         */
        public fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        public fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        /**
         * hideCloseContainer has no default, so every caller must choose it explicitly.
         */
        public fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        public fun actionGlobalToProductOverviewFragment(productUuid: String? = null):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * No return type is declared, so the result type is whatever the delegated action returns.
         * When productType is omitted, ProductType.CREDIT_CARD is forwarded; for example, a call
         * with only a uuid forwards that uuid with CREDIT_CARD.
         */
        public fun actionGlobalToPaymentHistoryFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD) = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

        public fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null) =
                NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        public fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null) =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * productUuid and statement are optional and independent, so passing only statement
         * forwards a null productUuid alongside it.
         */
        public fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid: String? = null, statement: String? = null) =
            NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)

        public fun actionGlobalToRewardsFragment(productUuid: String? = null) =
            NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        public fun actionGlobalToRewardsHistoryListFragment() =
            NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * All four arguments have defaults, so a call with none forwards null product and
         * transaction ids with CREDIT_CARD and TRANSACTION as the types. Named arguments let a
         * caller set trxUuid alone without restating both types.
         */
        public fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null, productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION, trxUuid: String? = null
        ) =
            NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(productUuid, productType, trxType, trxUuid)

        public fun actionGlobalToOneTimePaymentFragment(productUuid: String? = null, productType:
        ProductType = ProductType.CREDIT_CARD, paymentUuid: String? = null) =
            NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(productUuid, productType, paymentUuid)

        /**
         * accountLastFour and endDate are forwarded exactly as given and both default to null;
         * this wrapper does no formatting or checking of endDate.
         */
        public fun actionGlobalToStatementListFragment(productUuid: String? = null,
                                                       accountLastFour: String? = null, endDate: String? = null) =
            NavGraphLoggedInDirections.actionGlobalToStatementListFragment(productUuid,
                    accountLastFour, endDate)

        /**
         * workflowDisplayName here is a nullable String, unlike
         * actionGlobalToOnboardingStepFragment, where a parameter of the same name is an Int.
         */
        public fun actionGlobalToWorkflowStepFragment(workflowData: IWorkflowData? = null, workflowDisplayName: String? = null) =
            NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)

        /**
         * productType is a String, not an enum, and defaults to WorkflowStructType.CREDIT.name,
         * which is the constant's name "CREDIT". A caller choosing another WorkflowStructType must
         * pass its name to match that form.
         */
        public fun actionGlobalToWorkflowMenuFragment(productUuid: String? = null, productType: String =
                WorkflowStructType.CREDIT.name) = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        public fun actionGlobalToMoreActionsMenu() = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        public fun actionGlobalToSupportMenuFragment() = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * Only productUuid is required. isSoldOff and canManageCard default to false, and
         * workflowType and productType default to their CREDIT constants, so a call with just a
         * uuid forwards a credit product with both flags false.
         */
        public fun actionGlobalToMoreActionsMenuFragment(productUuid: String, isSoldOff: Boolean = false, canManageCard: Boolean = false, workflowType: WorkflowStructType = WorkflowStructType.CREDIT, productType: WorkflowProductType = WorkflowProductType.CREDIT) = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(productUuid, isSoldOff, canManageCard, workflowType, productType)

        public fun actionGlobalToPdfRendererFragment(pdfUrl: String? = null, toolbarTitle: String? = null,
                                                     toolbarSubtitle: String? = null) = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(pdfUrl, toolbarTitle, toolbarSubtitle)

        public fun actionGlobalToUserProfileFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        public fun actionGlobalToAppSettingFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        public fun actionGlobalToAgreementsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both contract arguments are required and non-null, so the caller must hold the uuid and
         * the id before navigating.
         */
        public fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)

        public fun actionGlobalToLoanContractsFragment(): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * Every argument is required, and the four leading values and workflowDisplayName are
         * Ints, so callers pass numeric values here rather than strings.
         */
        public fun actionGlobalToOnboardingStepFragment(
            imageId: Int, titleId: Int, descriptionId: Int, buttonId: Int, productUuid: String,
            productType: WorkflowProductType, workflowName: String, workflowDisplayName: Int
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
            imageId, titleId, descriptionId, buttonId, productUuid, productType, workflowName, workflowDisplayName
        )

        public fun actionGlobalToReviewUsFragment(titleText: String? = null):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        public fun actionGlobalToFeedbackListFragment(titleText: String? = null):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        public fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        public fun actionGlobalToUserNotifPrefFragment():
                NavDirections = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * The two Boolean flags default to false and the four strings default to null. The
         * delegated call passes all six positionally, so their order here must stay aligned with
         * the delegated action's parameters.
         */
        public fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false, productId: String? = null, productType: String? = null,
            categoryType: String? = null, subtitle: String? = null, isOnboarding: Boolean = false
        ):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(backToMain, productId, productType, categoryType, subtitle, isOnboarding)

        public fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null, productType: String? = null, subtitle: String? = null
        ):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(productId, productType, subtitle)

        public fun actionGlobalToWhatIsNewFragment():
                NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * id is required and non-null, unlike most String arguments in this object.
         */
        public fun actionGlobalToWhatIsNewCarrouselFragment(id: String):
                NavDirections = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * The three strings default to empty strings rather than null, so this wrapper never
         * forwards null for them.
         */
        public fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(productUuid, firstName, cardLastFour)
    }
}
