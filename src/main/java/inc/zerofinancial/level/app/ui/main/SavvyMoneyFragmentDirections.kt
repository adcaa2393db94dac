/*
 * Exposes logged-in navigation actions to the SavvyMoney screen under its own class name, with
 * each call handed straight to the matching factory on NavGraphLoggedInDirections.
 * SavvyMoneyFragmentDirections keeps no state, so the calls can be made in any order. Each
 * function passes its arguments on in the same order and returns whatever the shared factory
 * builds. Because every argument is always passed explicitly, the defaults declared here decide
 * what an omitted argument becomes, not any defaults on NavGraphLoggedInDirections.
 */
package inc.zerofinancial.level.app.ui.main

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor means the class is never instantiated, so callers reach the actions only
 * through the companion object, as in SavvyMoneyFragmentDirections.actionGlobalToMainMenu(false).
 */
class SavvyMoneyFragmentDirections private constructor() {
    /**
     * Each member is a single-expression function, so its return type is inferred from the
     * NavGraphLoggedInDirections call it forwards to.
     */
    companion object {
        /**
         * The toast entity has no default and is non-null, so a caller can't open this destination
         * without supplying one.
         */
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity
        ) = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        /**
         * A null productUuid is the default and is forwarded as null, so an empty call still
         * yields an action with no product selected.
         */
        fun actionGlobalToLoanDetailsFragment(
            productUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(
            productUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        /**
         * hideCloseContainer has no default, so every caller must choose it.
         */
        fun actionGlobalToMainMenu(
            hideCloseContainer: Boolean
        ) = NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(
            productUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * If productType is omitted it becomes ProductType.CREDIT_CARD. For example,
         * actionGlobalToPaymentHistoryFragment("abc") forwards ("abc", CREDIT_CARD).
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD
        ) = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)

        fun actionGlobalToLoanPaymentListFragment(
            productUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(
            productUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * Both nullable arguments are forwarded in the order productUuid then statement. Because
         * they share a type, swapping them at a call site still compiles, so named arguments are
         * the safer form.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid,
            statement
        )

        fun actionGlobalToRewardsFragment(
            productUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        /**
         * Takes no arguments, and the empty parameter list is passed on unchanged.
         */
        fun actionGlobalToRewardsHistoryListFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Four defaults apply independently. For example, actionGlobalToTrxDetailFragment(trxUuid
         * = "t1") forwards (null, CREDIT_CARD, TRANSACTION, "t1").
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
            productUuid,
            productType,
            trxType,
            trxUuid
        )

        /**
         * paymentUuid comes last. A positional call with only two values leaves it null, and
         * productType falls back to CREDIT_CARD only when it is omitted.
         */
        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
            productUuid,
            productType,
            paymentUuid
        )

        /**
         * All three values are nullable strings forwarded as given, with no parsing of endDate or
         * checking of accountLastFour.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
            productUuid,
            accountLastFour,
            endDate
        )

        /**
         * Both values may be null. Here workflowDisplayName is a String, whereas the onboarding
         * action below takes an Int under the same name.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
            workflowData,
            workflowDisplayName
        )

        /**
         * productType here is a plain String defaulting to "CREDIT", not an enum, so any string is
         * accepted and forwarded unchanged.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
        ) = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        /**
         * Distinct from actionGlobalToMoreActionsMenuFragment below. This one takes no product and
         * calls a different NavGraphLoggedInDirections factory.
         */
        fun actionGlobalToMoreActionsMenu(
        ) = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is required and non-null. The two Booleans default to false, and both
         * workflowType and productType default to their CREDIT constants.
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ) = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
            productUuid,
            isSoldOff,
            canManageCard,
            workflowType,
            productType
        )

        /**
         * The URL and toolbar texts are optional and forwarded as given. Nothing here loads or
         * validates the PDF address.
         */
        fun actionGlobalToPdfRendererFragment(
            pdfUrl: String? = null,
            toolbarTitle: String? = null,
            toolbarSubtitle: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(
            pdfUrl,
            toolbarTitle,
            toolbarSubtitle
        )

        fun actionGlobalToUserProfileFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both identifiers are required non-null strings of the same type, so their order must
         * match: uuid first, then id.
         */
        fun actionGlobalToLoanContractFragment(
            contractUuid: String,
            contractId: String
        ) = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
            contractUuid,
            contractId
        )

        fun actionGlobalToLoanContractsFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * All eight arguments are required, with no defaults. The four leading Ints and
         * workflowDisplayName are passed as plain Int values in the order shown.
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
        ) = NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
            imageId,
            titleId,
            descriptionId,
            buttonId,
            productUuid,
            productType,
            workflowName,
            workflowDisplayName
        )

        fun actionGlobalToReviewUsFragment(
            titleText: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(
            titleText: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(
            titleText: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * Six optional values are forwarded positionally. Both Booleans default to false and the
         * strings to null, so an empty call sends (false, null, null, null, null, false).
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false
        ) = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
            backToMain,
            productId,
            productType,
            categoryType,
            subtitle,
            isOnboarding
        )

        /**
         * Shares the productId, productType and subtitle trio with the preference action above but
         * omits its flags.
         */
        fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null,
            productType: String? = null,
            subtitle: String? = null
        ) = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(
            productId,
            productType,
            subtitle
        )

        fun actionGlobalToWhatIsNewFragment(
        ) = NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * id is required and non-null.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(
            id: String
        ) = NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * The three parameters are non-null Strings with empty defaults, so a caller can omit any
         * of them but cannot pass null.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ) = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid,
            firstName,
            cardLastFour
        )
    }
}
