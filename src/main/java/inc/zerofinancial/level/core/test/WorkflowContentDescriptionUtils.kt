/*
 * Assigns content descriptions to a workflow step's views so they match strings in
 * AccessibilityIds. configureContentDescription is the single entry point: it labels action
 * buttons by name, the script view as "<prefix>_message" and each WorkflowDateInput as
 * "<prefix>_datepicker_grid", then labels step-specific inputs for the two payment workflows.
 * getContentDescriptionPrefix supplies the prefix. Step names are compared as literal strings, so
 * an unrecognised step gets only the generic labels.
 */
package inc.zerofinancial.level.core.test

import android.view.View
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xToLowerCase
import inc.zerofinancial.level.core.workflow.WorkflowActionButton
import inc.zerofinancial.level.core.workflow.WorkflowDateInput
import inc.zerofinancial.level.core.workflow.WorkflowEditTextInput
import inc.zerofinancial.level.core.workflow.WorkflowRadioInput
import inc.zerofinancial.level.core.workflow.WorkflowRadioInputItem
import inc.zerofinancial.level.core.workflow.WorkflowRadioSelectItem
import inc.zerofinancial.level.core.workflow.WorkflowSelectInput

object WorkflowContentDescriptionUtils {

    /**
     * Null lists or a null script are skipped without error. At most one payment helper runs,
     * chosen by comparing workflowName with the two workflow keys.
     */
    fun configureContentDescription(
        workflowName: String?,
        stepName: String,
        views: List<View>?,
        buttons: List<View>?,
        script: View?
    ) {
        //configure all action buttons
        configureContentDescriptionForActionButtons(buttons)

        //Configure All Script Views
        configureContentDescriptionForScript(workflowName, script)

        //Configure All Date Views
        configureContentDescriptionForDatePicker(workflowName, views)

        //For Credit Card Make Payment
        if (workflowName == WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key)
            configureContentDescriptionForCreditMakePayment(workflowName, stepName, views)

        //For Loan Make Payment
        else if (workflowName == WorkflowUtils.Workflow.MAKE_PAYMENT.key)
            configureContentDescriptionForLoanMakePayment(workflowName, stepName, views)
    }

    private fun configureContentDescriptionForActionButtons(buttons: List<View>?) {
        // Views that are not WorkflowActionButton are ignored. A null name gives a null
        // description; any other name passes through xToLowerCase.
        buttons?.forEach {
            (it as? WorkflowActionButton)?.let { workflowActionButton ->
                workflowActionButton.contentDescription = workflowActionButton.name?.xToLowerCase()
            }
        }
    }

    private fun configureContentDescriptionForScript(workflowName: String?, script: View?) {
        script?.let { it.contentDescription = "${getContentDescriptionPrefix(workflowName)}_message" }
    }

    /**
     * Checks run in order. A MANAGE_CARD_LOCK key yields "lock_card", so its script becomes
     * "lock_card_message". Any other non-blank name is used as it stands, and a null or blank name
     * gives "unknown_workflow".
     */
    private fun getContentDescriptionPrefix(workflowName: String?): String {
        return when {
            workflowName == WorkflowUtils.Workflow.MANAGE_CARD_LOCK.key -> "lock_card"
            workflowName == WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key -> "credit_make_payment"
            workflowName == WorkflowUtils.Workflow.MAKE_PAYMENT.key -> "loan_make_payment"
            !workflowName.isNullOrBlank() -> workflowName
            else -> "unknown_workflow"
        }
    }

    private fun configureContentDescriptionForDatePicker(workflowName: String?, views: List<View>?) {
        views?.forEach {
            (it as? WorkflowDateInput)?.let {
                it.contentDescription = "${getContentDescriptionPrefix(workflowName)}_datepicker_grid"
            }
        }
    }

    // Credit Make Payment

    private fun configureContentDescriptionForCreditMakePayment(
        workflowName: String?,
        stepName: String,
        views: List<View>?
    ) {

        val resourceIdName = "${getContentDescriptionPrefix(workflowName)}"

        // Only these two step names are handled. Any other credit step gets no input labels here.
        if (stepName == "start_mobile") {
            views?.forEach { view ->
                (view as? WorkflowRadioInput)?.let { radioInput ->
                    radioInput.contentDescription = "${resourceIdName}_payment_method_info_radio"
                    // Indices follow radioItems order, so the second item reads
                    // "credit_make_payment_payment_method_info_radio_option_1". Items that are not
                    // WorkflowRadioSelectItem keep their description but still use up an index.
                    radioInput.radioItems.forEachIndexed { idx, radioItem ->
                        (radioItem as? WorkflowRadioSelectItem)?.contentDescription =
                            "${resourceIdName}_payment_method_info_radio_option_$idx"
                    }
                }
            }
        } else if (stepName == "select_payment_strategy_mobile") {
            views?.forEach { view ->
                (view as? WorkflowRadioInput)?.let { radioInput ->
                    radioInput.contentDescription = "${resourceIdName}_strategy_radio"
                    // Besides the indexed description, every WorkflowRadioInputItem with an edit
                    // text gets the same "credit_make_payment_strategy_radio_other_text_input" on
                    // that inner view.
                    radioInput.radioItems.forEachIndexed { idx, radioItem ->
                        (radioItem as? WorkflowRadioSelectItem)?.contentDescription =
                            "${resourceIdName}_strategy_radio_option_$idx"
                        (radioItem as? WorkflowRadioInputItem)?.editTextInput?.editTextView
                            ?.contentDescription =
                            "${resourceIdName}_strategy_radio_other_text_input"
                    }
                }
            }
        }
    }

    // Loan Make Payment

    private fun configureContentDescriptionForLoanMakePayment(
        workflowName: String?,
        stepName: String,
        views: List<View>?
    ) {

        val resourceIdName = "${getContentDescriptionPrefix(workflowName)}"

        // Loan step names differ from the credit ones. The select input is labelled as a whole,
        // with no per-option descriptions.
        if (stepName == "select_payment_method") {
            views?.forEach { view ->
                (view as? WorkflowSelectInput)?.let { selectInput ->
                    selectInput.contentDescription =
                        "${resourceIdName}_payment_method_info_picker"
                }
            }
        } else if (stepName == "select_amount") {
            // The description goes on editTextView, the inner field, not on the
            // WorkflowEditTextInput wrapper.
            views?.forEach { view ->
                (view as? WorkflowEditTextInput)?.let { editTextInput ->
                    editTextInput.editTextView.contentDescription =
                        "${resourceIdName}_amount_text_input"
                }
            }
        }
    }
}
