/*
 * Turns workflow identifiers into navigation to a single workflow-step screen, always through the
 * global action actionGlobalToWorkflowStepFragment. Deep-link segments resolve through
 * deeplinkWorkflowMap to a Workflow constant, a product type and a title resource. The workflows
 * list is a second catalogue pairing each key with a title and a product scope. To begin a flow
 * from its key, callers use startWorkflow or startWorkflowForPayOff; runWorkflow sends an action
 * and inputs for an existing state, and loadWorkflowStep shows step data the server already
 * returned. Each helper finds the NavController from the passed View at call time and keeps no
 * state between calls.
 */
package inc.zerofinancial.level.app.ui.workflow

import android.view.View
import inc.zerofinancial.level.NavGraphLoggedInDirections
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xFindSafeNavController
import inc.zerofinancial.level.core.extensions.xSafeNavigate
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.data.remote.responses.WorkflowDataGraphQL

/**
 * Holds only fixed values built on first access, so every caller sees the same map and list. Each
 * workflow in deeplinkWorkflowMap can be reached by a segment equal to its Workflow key. Most also
 * have an alias, usually prefixed cc_ or loan_ (card_lock is unprefixed; activate_card has no
 * alias), and the alias maps to the same Triple. For example, "cc_make_payment" and
 * "make_card_payment" both give MAKE_CARD_PAYMENT, CREDIT, R.string.make_card_payment. The map and
 * the workflows list hold their own resource IDs (e.g. manage_autopay versus manage_auto_pay), so
 * changing a title in one leaves the other as it was.
 */
object WorkflowUtils {

    /**
     * A map from deep link segments to their respective workflows.
     *
     * Each [Workflow] is paired with a [WorkflowProductType] and a string resource ID respectively.
     * The [WorkflowProductType] tells what product the workflow is associated with, and the string
     * resource is the name of the workflow displayed to the user.
     */
    val deeplinkWorkflowMap = mapOf(
        "cc_enable_autopay" to Triple(
            Workflow.MANAGE_AUTOPAY,
            WorkflowProductType.CREDIT,
            R.string.manage_autopay
        ),
        "manage_autopay" to Triple(
            Workflow.MANAGE_AUTOPAY,
            WorkflowProductType.CREDIT,
            R.string.manage_autopay
        ),
        "activate_card" to Triple(
            Workflow.ACTIVATE_CARD,
            WorkflowProductType.CREDIT,
            R.string.activate_card
        ),
        "card_lock" to Triple(
            Workflow.MANAGE_CARD_LOCK,
            WorkflowProductType.CREDIT,
            R.string.lock_card
        ),
        "manage_card_lock" to Triple(
            Workflow.MANAGE_CARD_LOCK,
            WorkflowProductType.CREDIT,
            R.string.lock_card
        ),
        "cc_credit_line_increase" to Triple(
            Workflow.REQUEST_CREDIT_LINE_INCREASE,
            WorkflowProductType.CREDIT,
            R.string.request_credit_line_increase
        ),
        "request_credit_line_increase" to Triple(
            Workflow.REQUEST_CREDIT_LINE_INCREASE,
            WorkflowProductType.CREDIT,
            R.string.request_credit_line_increase
        ),
        "cc_make_payment" to Triple(
            Workflow.MAKE_CARD_PAYMENT,
            WorkflowProductType.CREDIT,
            R.string.make_card_payment
        ),
        "make_card_payment" to Triple(
            Workflow.MAKE_CARD_PAYMENT,
            WorkflowProductType.CREDIT,
            R.string.make_card_payment
        ),
        "cc_travel_notifications" to Triple(
            Workflow.TRAVEL_NOTIFICATION,
            WorkflowProductType.CREDIT,
            R.string.travel_notification
        ),
        "travel_notification" to Triple(
            Workflow.TRAVEL_NOTIFICATION,
            WorkflowProductType.CREDIT,
            R.string.travel_notification
        ),
        "cc_enable_paperless" to Triple(
            Workflow.MANAGE_PAPERLESS,
            WorkflowProductType.CREDIT,
            R.string.manage_paperless
        ),
        "manage_paperless" to Triple(
            Workflow.MANAGE_PAPERLESS,
            WorkflowProductType.CREDIT,
            R.string.manage_paperless
        ),
        "cc_edit_payment_method" to Triple(
            Workflow.EDIT_CARD_PAYMENT_METHOD,
            WorkflowProductType.CREDIT,
            R.string.edit_card_payment_method
        ),
        "edit_card_payment_method" to Triple(
            Workflow.EDIT_CARD_PAYMENT_METHOD,
            WorkflowProductType.CREDIT,
            R.string.edit_card_payment_method
        ),
        "cc_membership_agreement" to Triple(
            Workflow.CARD_MEMBER_AGREEMENT,
            WorkflowProductType.CREDIT,
            R.string.cardmember_agreement
        ),
        "cardmember_agreement" to Triple(
            Workflow.CARD_MEMBER_AGREEMENT,
            WorkflowProductType.CREDIT,
            R.string.cardmember_agreement
        ),
        "cc_skip_pay_relief" to Triple(
            Workflow.ADD_SKIP_PAY_RELIEF,
            WorkflowProductType.CREDIT,
            R.string.skip_pay_title
        ),
        "add_skip_pay_relief" to Triple(
            Workflow.ADD_SKIP_PAY_RELIEF,
            WorkflowProductType.CREDIT,
            R.string.skip_pay_title
        ),
        "cc_financial_situation_review" to Triple(
            Workflow.CARD_FINANCIAL_SITUATION_REVIEW,
            WorkflowProductType.CREDIT,
            R.string.financial_situation_review_v2
        ),
        "new_financial_situation_review" to Triple(
            Workflow.CARD_FINANCIAL_SITUATION_REVIEW,
            WorkflowProductType.CREDIT,
            R.string.financial_situation_review_v2
        ),
        "loan_quote_payoff" to Triple(
            Workflow.QUOTE_PAYOFF,
            WorkflowProductType.LOAN,
            R.string.quote_payoff
        ),
        "quote_payoff" to Triple(
            Workflow.QUOTE_PAYOFF,
            WorkflowProductType.LOAN,
            R.string.quote_payoff
        ),
        "loan_check_balance_and_quote_payoff" to Triple(
            Workflow.CHECK_BALANCE_AND_QUOTE_PAYOFF,
            WorkflowProductType.LOAN,
            R.string.check_balance_and_quote_payoff
        ),
        "check_balance_and_quote_payoff" to Triple(
            Workflow.CHECK_BALANCE_AND_QUOTE_PAYOFF,
            WorkflowProductType.LOAN,
            R.string.check_balance_and_quote_payoff
        ),
        "loan_make_payment" to Triple(
            Workflow.MAKE_PAYMENT,
            WorkflowProductType.LOAN,
            R.string.make_loan_payment
        ),
        "make_payment" to Triple(
            Workflow.MAKE_PAYMENT,
            WorkflowProductType.LOAN,
            R.string.make_loan_payment
        ),
        "loan_ach_opt_in" to Triple(
            Workflow.ACH_OPT_IN,
            WorkflowProductType.LOAN,
            R.string.ach_opt_in
        ),
        "ach_opt_in" to Triple(
            Workflow.ACH_OPT_IN,
            WorkflowProductType.LOAN,
            R.string.ach_opt_in
        ),
        "loan_payment_preference" to Triple(
            Workflow.PAYMENT_PREFERENCE,
            WorkflowProductType.LOAN,
            R.string.payment_preference
        ),
        "payment_preference" to Triple(
            Workflow.PAYMENT_PREFERENCE,
            WorkflowProductType.LOAN,
            R.string.payment_preference
        ),
        "loan_financial_situation_review" to Triple(
            Workflow.LOAN_FINANCIAL_SITUATION_REVIEW_V2,
            WorkflowProductType.LOAN,
            R.string.financial_situation_review_v2
        ),
        "financial_situation_review_v2" to Triple(
            Workflow.LOAN_FINANCIAL_SITUATION_REVIEW_V2,
            WorkflowProductType.LOAN,
            R.string.financial_situation_review_v2
        )
    )

    /**
     * Navigates to the workflow step screen for the given workflow data.
     */
    fun loadWorkflowStep(view: View, data: WorkflowDataGraphQL, displayName: String?) {
        // Hands the server-returned step data and the nullable title straight to the destination;
        // nothing is resolved from resources here, so a null displayName reaches the screen as
        // null.
        val action = NavGraphLoggedInDirections
            .actionGlobalToWorkflowStepFragment(data, displayName)
        // Navigates through xSafeNavigate, the same path the two startWorkflow helpers and
        // startWorkflowForPayOff take.
        view.xFindSafeNavController().xSafeNavigate(action)
    }

    /**
     * Starts a workflow by providing the workflow name and the display name resource.
     */
    fun startWorkflow(view: View, workflowName: String, displayNameId: Int) {
        // getString runs while the action is built below, so an ID that isn't a string resource
        // throws Resources.NotFoundException before any navigation happens.
        val safeNavController = view.xFindSafeNavController()
        // Only the workflow key and an empty extraParams map are given; productUuid and
        // productType are omitted, so they take whatever defaults StartWorkflowData declares.
        val action = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
            workflowData = StartWorkflowData(
                workflowName = workflowName,
                extraParams = emptyMap()
            ),
            workflowDisplayName = view.context.getString(displayNameId)
        )
        // Reached only after the title resolved, so a failing resource lookup leaves the current
        // screen in place.
        safeNavController.xSafeNavigate(action)
    }

    /**
     * Starts workflow but also provides [productUuid] and [productType], in addition to any
     * required payment uuid.
     */
    fun startWorkflow(
        view: View,
        productUuid: String,
        productType: String,
        workflowName: String,
        displayNameId: Int,
        paymentUuid: String? = null
    ) {
        val safeNavController = view.xFindSafeNavController()
        // The optional payment ID goes into extraParams under the key "paymentUUID". For example,
        // paymentUuid = "p1" gives mapOf("paymentUUID" to "p1"), while null gives an empty map
        // with no entry at all. This key name is the only difference from startWorkflowForPayOff.
        val action = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
            workflowData = StartWorkflowData(
                productUuid = productUuid,
                productType = productType,
                workflowName = workflowName,
                extraParams = if (paymentUuid == null) emptyMap() else mapOf("paymentUUID" to paymentUuid)
            ),
            workflowDisplayName = view.context.getString(displayNameId)
        )
        safeNavController.xSafeNavigate(action)
    }

    /**
     * Starts workflow for pay off but also provides [productUuid] and [productType], in addition to
     * any required pay off uuid.
     */
    fun startWorkflowForPayOff(
        view: View,
        productUuid: String,
        productType: String,
        workflowName: String,
        displayNameId: Int,
        payoffID: String? = null
    ) {
        val safeNavController = view.xFindSafeNavController()
        // Same shape as the product-scoped startWorkflow, but the optional ID goes under
        // "payoffID"; payoffID = "q7" yields mapOf("payoffID" to "q7"). Any workflowName is
        // accepted; nothing here checks that it names a payoff workflow.
        val action = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
            workflowData = StartWorkflowData(
                productUuid = productUuid,
                productType = productType,
                workflowName = workflowName,
                extraParams = if (payoffID == null) emptyMap() else mapOf("payoffID" to payoffID)
            ),
            workflowDisplayName = view.context.getString(displayNameId)
        )
        safeNavController.xSafeNavigate(action)
    }

    /**
     * Navigates to a step with an input.
     *
     * @param previousState the current workflow state.
     * @param action the action to run on the workflow.
     * @param inputs values to send to the server.
     * @param displayNameId resource ID to customize app bar title.
     */
    fun runWorkflow(
        view: View,
        previousState: String,
        action: String,
        inputs: List<GraphQLWorkflowInput>,
        displayNameId: Int
    ) {
        // This local val shadows the action parameter. Inside its own initializer the local is not
        // yet in scope, so action = action reads the String parameter. From this line on, action
        // means the navigation action, so any later use of the String would have to come before
        // it.
        val action = NavGraphLoggedInDirections.actionGlobalToWorkflowStepFragment(
            workflowData = RunWorkflowData(
                previousState = previousState,
                action = action,
                inputs = inputs
            ),
            workflowDisplayName = view.context.getString(displayNameId)
        )

        // Calls navigate directly on the found controller instead of going through xSafeNavigate
        // as the other helpers do, so whatever that wrapper adds is not applied on this path.
        view.xFindSafeNavController().navigate(action)
    }

    /**
     * A list of [WorkflowStruct] with each workflow's name, display name resource and product type.
     */
    val workflows = listOf(
        WorkflowStruct(
            Workflow.MANAGE_AUTOPAY.key, R.string.manage_auto_pay, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.ACTIVATE_CARD.key, R.string.activate_card, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.MANAGE_CARD_LOCK.key, R.string.lock_card, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.REQUEST_CREDIT_LINE_INCREASE.key,
            R.string.request_credit_line_increase,
            WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.MAKE_CARD_PAYMENT.key, R.string.make_card_payment, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.CANCEL_CARD_PAYMENT.key,
            R.string.cancel_card_payment,
            WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.TRAVEL_NOTIFICATION.key, R.string.travel_notification, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.MANAGE_PAPERLESS.key, R.string.manage_paperless, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.EDIT_CARD_PAYMENT_METHOD.key,
            R.string.edit_card_payment_method,
            WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.CARD_MEMBER_AGREEMENT.key,
            R.string.cardmember_agreement,
            WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.ADD_SKIP_PAY_RELIEF.key, R.string.skip_pay_title, WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.CARD_FINANCIAL_SITUATION_REVIEW.key,
            R.string.financial_situation_review_v2,
            WorkflowStructType.CREDIT
        ),
        WorkflowStruct(
            Workflow.CHECK_BALANCE_AND_QUOTE_PAYOFF.key,
            R.string.check_balance_and_quote_payoff,
            WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.CANCEL_QUOTE_PAYOFF.key,
            R.string.cancel_payoff_quote,
            WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.MAKE_PAYMENT.key,
            R.string.make_loan_payment,
            WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.EDIT_PAYMENT.key,
            R.string.edit_payment,
            WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.EDIT_PAYMENT_AMOUNT.key,
            R.string.edit_payment_amount,
            WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.EDIT_PAYMENT_DATE.key, R.string.edit_payment_date, WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.CANCEL_PAYMENT.key, R.string.cancel_loan_payment, WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.ACH_OPT_IN.key, R.string.ach_opt_in, WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.PAYMENT_PREFERENCE.key, R.string.payment_preference, WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.LOAN_FINANCIAL_SITUATION_REVIEW_V2.key,
            R.string.financial_situation_review_v2,
            WorkflowStructType.LOAN
        ),
        WorkflowStruct(
            Workflow.UPDATE_BANK_ACCOUNT_MP.key,
            R.string.update_bank_account_mp,
            WorkflowStructType.ALL
        ),
        WorkflowStruct(
            Workflow.UPDATE_BANK_ACCOUNT.key,
            R.string.update_bank_account,
            WorkflowStructType.ALL
        ),
        WorkflowStruct(
            Workflow.INCOME_AND_HOUSING.key, R.string.income_and_housing, WorkflowStructType.ALL
        ),
        WorkflowStruct(
            Workflow.MANAGE_SAVED_DEBIT_CARD.key,
            R.string.manage_saved_debit_card,
            WorkflowStructType.ALL
        )
    )

    /**
     * Keys used for workflow fragment result communication.
     */
    object WorkflowResult {

        /**
         * Fragment result key where the flow results are received.
         */
        const val FRAGMENT_RESULT_KEY = "workflow_result"

        /**
         * Key used to reference the workflow name in the results.
         */
        const val RESULT_WORKFLOW_NAME = "workflow_name"

        /**
         * Key used to reference the workflow step name in the results.
         */
        const val RESULT_STEP_NAME = "step_name"

        /**
         * Key used to reference the success state of the workflow.
         */
        const val RESULT_SUCCESS = "success"
    }

    /**
     * An enumeration which represents all possible workflows, each with its workflow key.
     */
    enum class Workflow(val key: String) {
        /**
         * Keys are the workflowName strings carried by the workflows list. The deeplinkWorkflowMap
         * refers to these constants, but its segments are separate literals, so changing a key
         * string here does not change the segment that matches it.
         */
        MANAGE_AUTOPAY("manage_autopay"),
        ACTIVATE_CARD("activate_card"),
        MANAGE_CARD_LOCK("manage_card_lock"),
        REQUEST_CREDIT_LINE_INCREASE("request_credit_line_increase"),
        MAKE_CARD_PAYMENT("make_card_payment"),
        /**
         * Has no deep-link segment; it is reachable only through its workflows list entry with
         * WorkflowStructType.CREDIT.
         */
        CANCEL_CARD_PAYMENT("cancel_card_payment"),
        TRAVEL_NOTIFICATION("travel_notification"),
        MANAGE_PAPERLESS("manage_paperless"),
        EDIT_CARD_PAYMENT_METHOD("edit_card_payment_method"),
        /**
         * Key is spelled cardmember without the underscore the constant name suggests; it matches
         * the deep-link segment and R.string.cardmember_agreement.
         */
        CARD_MEMBER_AGREEMENT("cardmember_agreement"),
        ADD_SKIP_PAY_RELIEF("add_skip_pay_relief"),
        /**
         * Key carries a new_ prefix the constant name lacks; it doubles as the unprefixed
         * deep-link segment, with cc_financial_situation_review as its alias.
         */
        CARD_FINANCIAL_SITUATION_REVIEW("new_financial_situation_review"),
        /**
         * Reachable only through its two deep-link segments, "loan_quote_payoff" and
         * "quote_payoff"; the workflows list has no entry for it.
         */
        QUOTE_PAYOFF("quote_payoff"),
        CHECK_BALANCE_AND_QUOTE_PAYOFF("check_balance_and_quote_payoff"),
        /**
         * The key's word order is payoff_quote, reversed from the constant name, matching
         * R.string.cancel_payoff_quote used in its list entry.
         */
        CANCEL_QUOTE_PAYOFF("cancel_payoff_quote"),
        /**
         * The plain segment "make_payment" resolves to this LOAN workflow; the card counterpart
         * uses "make_card_payment" instead.
         */
        MAKE_PAYMENT("make_payment"),
        EDIT_PAYMENT("edit_payment"),
        EDIT_PAYMENT_AMOUNT("edit_payment_amount"),
        EDIT_PAYMENT_DATE("edit_payment_date"),
        CANCEL_PAYMENT("cancel_payment"),
        ACH_OPT_IN("ach_opt_in"),
        PAYMENT_PREFERENCE("payment_preference"),
        /**
         * Appears in neither deeplinkWorkflowMap nor workflows; the
         * loan_financial_situation_review segment maps to LOAN_FINANCIAL_SITUATION_REVIEW_V2
         * instead.
         */
        LOAN_FINANCIAL_SITUATION_REVIEW("financial_situation_review"),
        /**
         * Shares R.string.financial_situation_review_v2 with CARD_FINANCIAL_SITUATION_REVIEW. In
         * both collections the two are told apart only by key and by product type, LOAN here and
         * CREDIT there.
         */
        LOAN_FINANCIAL_SITUATION_REVIEW_V2("financial_situation_review_v2"),
        /**
         * This constant and the three after it have no deep-link segment; they are listed in
         * workflows with WorkflowStructType.ALL rather than a single product.
         */
        UPDATE_BANK_ACCOUNT_MP("update_bank_account_mp"),
        UPDATE_BANK_ACCOUNT("update_bank_account"),
        INCOME_AND_HOUSING("income_and_housing"),
        /**
         * Last constant; a workflow added after it needs its own entry in workflows, and in
         * deeplinkWorkflowMap if a segment should open it, because neither collection is derived
         * from this enum.
         */
        MANAGE_SAVED_DEBIT_CARD("manage_saved_debit_card")
    }

    /**
     * A data class which holds a workflow's name, display name resource and product type.
     */
    data class WorkflowStruct(
        val workflowName: String,
        val workflowDisplayNameID: Int,
        val type: WorkflowStructType
    )
}
