/*
 * Lets a workflow view report the action string it stands for.
 */
package inc.zerofinancial.level.core.workflow

interface WorkflowAction {

    val action: String
}
