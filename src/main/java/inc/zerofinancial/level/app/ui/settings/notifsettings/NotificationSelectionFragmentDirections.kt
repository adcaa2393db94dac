/*
 * Builds NavDirections objects for global destinations of the logged-in navigation graph, under
 * this notification-selection screen's own namespace. Each function forwards its arguments
 * unchanged and in the same order to the function of the same name on NavGraphLoggedInDirections,
 * and returns whatever that call returns. The destinations and how arguments are bundled are
 * decided there. Nothing here holds state, so there is no required call order. A caller picks a
 * function, fills the arguments it needs, and hands the result to navigation.
 */
package inc.zerofinancial.level.app.ui.settings.notifsettings

import androidx.navigation.NavDirections

import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.app.ui.product.ProductType
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity

/**
 * The private constructor blocks instances, so every entry point is a companion member, called as
 * NotificationSelectionFragmentDirections.actionGlobalTo...(...).
 */
class NotificationSelectionFragmentDirections private constructor() {
    companion object {
        /**
         * The toast entity is non-nullable, so a caller must always supply one; it is passed
         * through as is.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity: ToastGenericEntity): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)
        }

        /**
         * productUuid defaults to null, so a caller may omit it and the null is forwarded; how a
         * missing id is handled is up to the destination.
         */
        fun actionGlobalToLoanDetailsFragment(productUuid: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)
        }

        fun actionGlobalToCreditDetailsFragment(productUuid: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)
        }

        /**
         * hideCloseContainer has no default, so every caller has to choose true or false
         * explicitly.
         */
        fun actionGlobalToMainMenu(hideCloseContainer: Boolean): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)
        }

        fun actionGlobalToProductOverviewFragment(productUuid: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)
        }

        /**
         * Omitting productType selects CREDIT_CARD. For example,
         * actionGlobalToPaymentHistoryFragment("abc") asks for the credit card payment history of
         * product "abc".
         */
        fun actionGlobalToPaymentHistoryFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType)
        }

        fun actionGlobalToLoanPaymentListFragment(productUuid: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)
        }

        fun actionGlobalToCreditCardTrxListFragment(productUuid: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)
        }

        /**
         * Both optional strings default to null; statement travels alongside productUuid to the
         * list.
         */
        fun actionGlobalToCreditCardTrxListDeprecatedFragment(
            productUuid: String? = null,
            statement: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid, statement)
        }

        fun actionGlobalToRewardsFragment(productUuid: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)
        }

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()
        }

        /**
         * Defaults combine per argument. For example, actionGlobalToTrxDetailFragment(trxUuid =
         * "t1") forwards productUuid null, CREDIT_CARD, TRANSACTION and "t1". Arguments are
         * forwarded positionally, and productUuid and trxUuid are both String?, so swapping them
         * in the call below would still compile but cross the ids.
         */
        fun actionGlobalToTrxDetailFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            trxType: TrxType = TrxType.TRANSACTION,
            trxUuid: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(
                productUuid, productType, trxType,
                trxUuid
            )
        }

        /**
         * The same positional care applies here: productUuid and paymentUuid are both String? and
         * must keep their order.
         */
        fun actionGlobalToOneTimePaymentFragment(
            productUuid: String? = null,
            productType: ProductType = ProductType.CREDIT_CARD,
            paymentUuid: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(
                productUuid, productType,
                paymentUuid
            )
        }

        /**
         * accountLastFour and endDate are forwarded as raw strings; no parsing or format check
         * happens here.
         */
        fun actionGlobalToStatementListFragment(
            productUuid: String? = null,
            accountLastFour: String? = null,
            endDate: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToStatementListFragment(
                productUuid, accountLastFour,
                endDate
            )
        }

        /**
         * workflowData is typed by the IWorkflowData interface and may be null, as may the display
         * name.
         */
        fun actionGlobalToWorkflowStepFragment(
            workflowData: IWorkflowData? = null,
            workflowDisplayName: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(workflowData, workflowDisplayName)
        }

        /**
         * Unlike the enum-typed product parameters elsewhere, productType here is a plain String
         * defaulting to "CREDIT", so a misspelled value still compiles.
         */
        fun actionGlobalToWorkflowMenuFragment(
            productUuid: String? = null,
            productType: String = "CREDIT"
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)
        }

        /**
         * This takes no arguments and is a different function from
         * actionGlobalToMoreActionsMenuFragment below, so the two must not be confused when
         * choosing a destination.
         */
        fun actionGlobalToMoreActionsMenu(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()
        }

        fun actionGlobalToSupportMenuFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()
        }

        /**
         * productUuid is required and non-null here. workflowType and productType are independent
         * enums that both default to CREDIT, so a caller that overrides one should check the other
         * still fits.
         */
        fun actionGlobalToMoreActionsMenuFragment(
            productUuid: String,
            isSoldOff: Boolean = false,
            canManageCard: Boolean = false,
            workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
            productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(
                productUuid, isSoldOff,
                canManageCard,
                workflowType, productType
            )
        }

        /**
         * All three values are optional and default to null, including the pdfUrl itself.
         */
        fun actionGlobalToPdfRendererFragment(
            pdfUrl: String? = null,
            toolbarTitle: String? = null,
            toolbarSubtitle: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(
                pdfUrl, toolbarTitle,
                toolbarSubtitle
            )
        }

        fun actionGlobalToUserProfileFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()
        }

        fun actionGlobalToAppSettingFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()
        }

        fun actionGlobalToAgreementsFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()
        }

        /**
         * Both contract identifiers are required non-null strings and are forwarded in the order
         * contractUuid, contractId.
         */
        fun actionGlobalToLoanContractFragment(contractUuid: String, contractId: String): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid, contractId)
        }

        fun actionGlobalToLoanContractsFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()
        }

        /**
         * None of these eight parameters has a default. Four consecutive Int resource-style ids
         * come first, so an order slip compiles silently. workflowDisplayName is an Int here,
         * whereas the workflow step action takes a String.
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
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToOnboardingStepFragment(
                imageId, titleId, descriptionId,
                buttonId, productUuid, productType, workflowName, workflowDisplayName
            )
        }

        /**
         * The review, feedback list and feedback confirmation actions each take only an optional
         * titleText, defaulting to null.
         */
        fun actionGlobalToReviewUsFragment(titleText: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)
        }

        fun actionGlobalToFeedbackListFragment(titleText: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)
        }

        fun actionGlobalToFeedbackConfirmationFragment(titleText: String? = null): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)
        }

        fun actionGlobalToUserNotifPrefFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()
        }

        /**
         * The two booleans default to false and the four strings to null. Six positional arguments
         * are forwarded, four of them consecutive String? values, so their order must match the
         * callee.
         */
        fun actionGlobalToProductNotifPrefFragment(
            backToMain: Boolean = false,
            productId: String? = null,
            productType: String? = null,
            categoryType: String? = null,
            subtitle: String? = null,
            isOnboarding: Boolean = false
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(
                backToMain, productId, productType,
                categoryType, subtitle, isOnboarding
            )
        }

        /**
         * Takes the same productId, productType and subtitle strings as the preference action
         * above, but without its booleans or categoryType.
         */
        fun actionGlobalToProductNotifSelectionFragment(
            productId: String? = null,
            productType: String? = null,
            subtitle: String? = null
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(
                productId,
                productType, subtitle
            )
        }

        fun actionGlobalToWhatIsNewFragment(): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()
        }

        /**
         * id is required, so a carousel cannot be opened without one.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id: String): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)
        }

        /**
         * These parameters default to empty strings rather than null, so omitted values still
         * reach the callee as non-null Strings.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid: String = "",
            firstName: String = "",
            cardLastFour: String = ""
        ): NavDirections {
            return NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
                productUuid,
                firstName, cardLastFour
            )
        }
    }
}
