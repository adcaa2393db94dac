/*
 * Builds NavDirections for the logged-in navigation graph so that the app settings screen can
 * reach global destinations through one class. Each companion function takes a destination's
 * arguments and fills in its own defaults for any the caller omits. It then forwards them by
 * position to the NavGraphLoggedInDirections function of the same name and returns that result
 * unchanged. Nothing is stored and no call order matters; the returned value is what
 * NavController.navigate accepts.
 */
package inc.zerofinancial.level.app.ui.settings.appsettings

import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor prevents instances, so every action is called through the companion,
 * e.g. AppSettingsFragmentDirections.actionGlobalToAppSettingFragment().
 */
class AppSettingsFragmentDirections private constructor() {
    /**
     * Each wrapper passes every argument explicitly, so defaults declared on the
     * NavGraphLoggedInDirections side never apply through these calls. The defaults written here
     * are the ones that reach the destination, and changing one means editing it here.
     */
    companion object {
        fun actionGlobalToGeneralToastMessageFragment(
            toastEntity: ToastGenericEntity
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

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
         * When only a UUID is given, productType falls back to ProductType.CREDIT_CARD. A call
         * such as actionGlobalToPaymentHistoryFragment("abc") therefore forwards ("abc",
         * CREDIT_CARD), and callers for other product kinds must pass the type.
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(
            productUuid,
            productType
        )

        fun actionGlobalToLoanPaymentListFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        /**
         * Both arguments are nullable Strings passed by position, so reversing them at either end
         * would still compile; keep the order matching the callee.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid,
            statement
        )

        fun actionGlobalToRewardsFragment(
            productUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * If the caller gives only trxUuid by name, the call forwards (null, CREDIT_CARD,
         * TRANSACTION, trxUuid), because productUuid also defaults to null.
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
            productUuid, productType, trxType, trxUuid
        )

        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
            productUuid,
            productType,
            paymentUuid
        )

        /**
         * All three are nullable Strings forwarded by position. The compiler would not catch
         * accountLastFour and endDate being swapped.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
            productUuid,
            accountLastFour,
            endDate
        )

        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
            workflowData,
            workflowDisplayName
        )

        /**
         * productType here is a plain String defaulting to "CREDIT", not one of the enums used
         * elsewhere, so this wrapper accepts and forwards any text.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        /**
         * This takes no arguments and is a different action from
         * actionGlobalToMoreActionsMenuFragment below, which requires a product UUID.
         */
        fun actionGlobalToMoreActionsMenu(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid is the only required argument. With just a UUID, the call forwards false for
         * isSoldOff and canManageCard and CREDIT for both the workflow struct type and the product
         * type.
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

        fun actionGlobalToPdfRendererFragment(
            pdfUrl: String? = null,
            toolbarTitle: String? = null,
            toolbarSubtitle: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(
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
         * Both identifiers are required non-null Strings of the same type, so contractUuid must
         * stay first and contractId second to match the callee.
         */
        fun actionGlobalToLoanContractFragment(
            contractUuid: String,
            contractId: String
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(
            contractUuid, contractId
        )

        fun actionGlobalToLoanContractsFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * No argument has a default, so callers must supply all eight. Five of them are Ints
         * passed by position (imageId, titleId, descriptionId, buttonId, workflowDisplayName), and
         * the compiler cannot detect two of them being swapped.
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

        fun actionGlobalToReviewUsFragment(
            titleText: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(
            titleText: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(
            titleText: String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * Every argument is optional. A bare call forwards false for backToMain and isOnboarding
         * and null for the four Strings, in the order shown.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
            backToMain, productId, productType, categoryType, subtitle, isOnboarding
        )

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
         * Unlike most String arguments in this class, id is required and non-null.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(
                id
            )

        /**
         * The defaults are empty strings rather than null, so an omitted value is forwarded as ""
         * and never as null.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid,
            firstName,
            cardLastFour
        )
    }
}
