/*
 * Payload for advancing a workflow: the prior state, the chosen action and its GraphQL inputs.
 */
package inc.zerofinancial.level.app.ui.workflow

import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput

data class RunWorkflowData(
        val previousState : String,
        val action : String,
        val inputs: List<GraphQLWorkflowInput>
) : IWorkflowData
