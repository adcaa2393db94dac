/*
 * Pairs a workflow name with an optional step name, which defaults to null.
 */
package inc.zerofinancial.level.app.ui.workflow

data class WorkflowSuccessCallback
(
    val workflowName: String,
    val stepName: String? = null
)
