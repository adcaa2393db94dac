/*
 * Builds the NavDirections values that move the user from the loan details screen to other
 * destinations in the logged-in graph. Two private data classes cover the actions local to this
 * screen: each reports a fixed action id and, on every read of arguments, packs its fields into a
 * new Bundle under string keys that the receiving screen must read back by the same names. The
 * companion's factory functions are the only way to get these values, and each returns a plain
 * NavDirections. Every other factory passes its arguments unchanged to the matching global action
 * in NavGraphLoggedInDirections.
 */
package inc.zerofinancial.level.app.ui.product

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.trx.TrxType
import inc.zerofinancial.level.app.ui.workflow.IWorkflowData
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.core.general.ToastGenericEntity
import java.io.Serializable

/**
 * The private constructor means this class is never instantiated and serves only as a holder for
 * its companion functions.
 */
class LoanDetailsFragmentDirections private constructor() {

    /**
     * As a data class, two actions with the same productUuid and productType are equal and share a
     * hash code.
     */
    private data class ActionLoanDetailsToPaymentHistoryFragment(
        val productUuid: String? = null,
        val productType: ProductType = ProductType.CREDIT_CARD
    ) : NavDirections {

        /**
         * Points at the local action from loan details to payment history, not the global payment
         * history action used further down.
         */
        override val actionId: Int
            get() = R.id.action_loan_details_to_payment_history_fragment

        /**
         * A fresh Bundle is built on each access, so changes a caller makes to one returned Bundle
         * do not show up in later reads.
         */
        override val arguments: Bundle
            /**
             * The casts below are guarded by runtime type checks, so the warning that they can
             * never succeed is silenced here.
             */
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // A null productUuid is still written, so the key exists in the Bundle with a null
                // value.
                result.putString("product_uuid", this.productUuid)
                // The check runs against the ProductType class, not the value. If that class
                // implements Parcelable it is stored as a parcelable, else if Serializable as a
                // serializable. If it is neither, no product_type key is written at all.
                if (Parcelable::class.java.isAssignableFrom(ProductType::class.java)) {
                    // This cast cannot fail because the check just above proved ProductType
                    // implements Parcelable.
                    result.putParcelable("product_type", this.productType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ProductType::class.java)) {
                    result.putSerializable("product_type", this.productType as Serializable)
                }
                return result
            }
    }

    /**
     * Carries workflow data and a display name. Both default to null, so an action built with no
     * arguments produces a Bundle holding nulls.
     */
    private data class ActionLoanDetailsToWorkflowStepFragment(
        val workflowData: IWorkflowData? = null,
        val workflowDisplayName: String? = null
    ) : NavDirections {

        override val actionId: Int
            get() = R.id.action_loan_details_to_workflow_step_fragment

        /**
         * Built anew on each read, in the same way as the payment history action above.
         */
        override val arguments: Bundle
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // The check looks at the declared IWorkflowData interface, not at the runtime
                // class of workflowData. If the interface extends neither Parcelable nor
                // Serializable, nothing is stored under workflowData, even when the concrete
                // object could be.
                if (Parcelable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
                    // The nullable cast lets a null workflowData through, so the key is written
                    // with a null value.
                    result.putParcelable("workflowData", this.workflowData as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(IWorkflowData::class.java)) {
                    result.putSerializable("workflowData", this.workflowData as Serializable?)
                }
                // Written after workflowData, and always present even when workflowDisplayName is
                // null.
                result.putString("workflowDisplayName", this.workflowDisplayName)
                return result
            }
    }

    /**
     * Factories return the NavDirections interface, so callers never see the private action
     * classes above.
     */
    companion object {


        /**
         * Builds the local action, as opposed to actionGlobalToWorkflowStepFragment, which uses
         * the graph-wide action.
         */
        fun actionLoanDetailsToWorkflowStepFragment(workflowData:IWorkflowData? = null, workflowDisplayName :String? = null): NavDirections = ActionLoanDetailsToWorkflowStepFragment(                workflowData, workflowDisplayName
                )

        /**
         * These defaults repeat those of the data class, so calling with no arguments gives a null
         * uuid and ProductType.CREDIT_CARD.
         */
        fun actionLoanDetailsToPaymentHistoryFragment(productUuid:String? = null, productType :ProductType = ProductType.CREDIT_CARD): NavDirections =
                ActionLoanDetailsToPaymentHistoryFragment(productUuid, productType
                )

        /**
         * From here on, every factory delegates to NavGraphLoggedInDirections with the same
         * arguments in the same order.
         */
        fun actionGlobalToGeneralToastMessageFragment(toastEntity:ToastGenericEntity): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToGeneralToastMessageFragment(toastEntity)

        fun actionGlobalToLoanDetailsFragment(productUuid:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToLoanDetailsFragment(productUuid)

        fun actionGlobalToCreditDetailsFragment(productUuid:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToCreditDetailsFragment(productUuid)

        fun actionGlobalToMainMenu(hideCloseContainer:Boolean): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToMainMenu(hideCloseContainer)

        fun actionGlobalToProductOverviewFragment(productUuid:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToProductOverviewFragment(productUuid)

        /**
         * Same parameters as actionLoanDetailsToPaymentHistoryFragment, but it goes through the
         * global action and so carries a different action id.
         */
        fun actionGlobalToPaymentHistoryFragment(productUuid:String? = null, productType :ProductType = ProductType.CREDIT_CARD): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToPaymentHistoryFragment(productUuid, productType
                )

        fun actionGlobalToLoanPaymentListFragment(productUuid:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToLoanPaymentListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListFragment(productUuid:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListFragment(productUuid)

        fun actionGlobalToCreditCardTrxListDeprecatedFragment(productUuid:String? = null,statement :String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToCreditCardTrxListDeprecatedFragment(                productUuid, statement
                )

        fun actionGlobalToRewardsFragment(productUuid:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToRewardsFragment(productUuid)

        fun actionGlobalToRewardsHistoryListFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToRewardsHistoryListFragment()

        /**
         * Defaults give a credit card product and a plain transaction, with no product or
         * transaction uuid.
         */
        fun actionGlobalToTrxDetailFragment(
                productUuid:String? = null,
                productType :ProductType = ProductType.CREDIT_CARD,
                trxType: TrxType = TrxType.TRANSACTION,
                trxUuid:String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToTrxDetailFragment(                productUuid, productType, trxType, trxUuid
                )

        /**
         * A null paymentUuid is passed on unchanged to the global action.
         */
        fun actionGlobalToOneTimePaymentFragment(
                productUuid:String? = null,
                productType :ProductType = ProductType.CREDIT_CARD,
                paymentUuid:String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToOneTimePaymentFragment(                productUuid, productType, paymentUuid
                )

        fun actionGlobalToStatementListFragment(productUuid:String? = null,accountLastFour :String? = null,endDate :String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToStatementListFragment(                productUuid, accountLastFour, endDate
                )

        /**
         * Global counterpart of the local workflow step action, with the same two nullable
         * parameters.
         */
        fun actionGlobalToWorkflowStepFragment(workflowData:IWorkflowData? = null, workflowDisplayName:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(                workflowData, workflowDisplayName
                )

        /**
         * Here productType is a String defaulting to "CREDIT", not the ProductType or
         * WorkflowProductType types used by other factories.
         */
        fun actionGlobalToWorkflowMenuFragment(productUuid:String? = null, productType :String = "CREDIT"): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWorkflowMenuFragment(productUuid, productType)

        fun actionGlobalToMoreActionsMenu(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToMoreActionsMenu()

        fun actionGlobalToSupportMenuFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToSupportMenuFragment()

        /**
         * productUuid has no default and is non-null, so callers must always supply it. The two
         * flags default to false, and both workflow types default to CREDIT.
         */
        fun actionGlobalToMoreActionsMenuFragment(
                productUuid:String,
                isSoldOff :Boolean = false,
                canManageCard :Boolean = false,
                workflowType: WorkflowStructType = WorkflowStructType.CREDIT,
                productType: WorkflowProductType = WorkflowProductType.CREDIT
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToMoreActionsMenuFragment(                productUuid, isSoldOff, canManageCard, workflowType, productType
                )

        fun actionGlobalToPdfRendererFragment(pdfUrl:String? = null,toolbarTitle :String? = null,toolbarSubtitle :String? = null): NavDirections = NavGraphLoggedInDirections.actionGlobalToPdfRendererFragment(                pdfUrl, toolbarTitle, toolbarSubtitle
                )

        fun actionGlobalToUserProfileFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToUserProfileFragment()

        fun actionGlobalToAppSettingFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToAppSettingFragment()

        fun actionGlobalToAgreementsFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToAgreementsFragment()

        /**
         * Both contract identifiers are required, non-null Strings.
         */
        fun actionGlobalToLoanContractFragment(contractUuid:String,contractId :String): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToLoanContractFragment(contractUuid,contractId)

        fun actionGlobalToLoanContractsFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToLoanContractsFragment()

        /**
         * All eight parameters are required. Four are Int values named as ids. Here
         * workflowDisplayName is an Int, whereas the workflow step factories take it as a String.
         */
        fun actionGlobalToOnboardingStepFragment(
                imageId :Int,
                titleId :Int,
                descriptionId :Int,
                buttonId :Int,
                productUuid:String,
                productType: WorkflowProductType,
                workflowName:String,
                workflowDisplayName :Int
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

        fun actionGlobalToReviewUsFragment(titleText:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToReviewUsFragment(titleText)

        fun actionGlobalToFeedbackListFragment(titleText:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToFeedbackListFragment(titleText)

        fun actionGlobalToFeedbackConfirmationFragment(titleText:String? = null): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToFeedbackConfirmationFragment(titleText)

        fun actionGlobalToUserNotifPrefFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToUserNotifPrefFragment()

        /**
         * Every parameter has a default, so a call with no arguments passes false, four nulls and
         * false.
         */
        fun actionGlobalToProductNotifPrefFragment(
                backToMain:Boolean = false,
                productId:String? = null,
                productType:String? = null,
                categoryType:String? = null,
                subtitle:String? = null,
                isOnboarding :Boolean = false
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifPrefFragment(                backToMain, productId, productType, categoryType, subtitle, isOnboarding
                )

        fun actionGlobalToProductNotifSelectionFragment(
                productId:String? = null,
                productType:String? = null,
                subtitle:String? = null
        ): NavDirections = NavGraphLoggedInDirections.actionGlobalToProductNotifSelectionFragment(
                productId,
                productType,
                subtitle
        )

        fun actionGlobalToWhatIsNewFragment(): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWhatIsNewFragment()

        /**
         * The id is required and non-null, unlike most String parameters in this companion.
         */
        fun actionGlobalToWhatIsNewCarrouselFragment(id:String): NavDirections =
                NavGraphLoggedInDirections.actionGlobalToWhatIsNewCarrouselFragment(id)

        /**
         * Defaults here are empty strings rather than null, so the global action always receives
         * non-null values.
         */
        fun actionGlobalToPaymentProtectionEnrollmentFragment(
            productUuid:String = "",
            firstName:String = "",
            cardLastFour:String = ""
        ): NavDirections =
            NavGraphLoggedInDirections.actionGlobalToPaymentProtectionEnrollmentFragment(
                productUuid,
                firstName,
                cardLastFour
            )

    }
}
