/*
 * Contract for workflow fields: current text, submission inputs and error display.
 */
package inc.zerofinancial.level.core.workflow

import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput

interface WorkflowInput {
    val value: String
    val inputs: List<GraphQLWorkflowInput>
    fun setError(msg: String?)
}
