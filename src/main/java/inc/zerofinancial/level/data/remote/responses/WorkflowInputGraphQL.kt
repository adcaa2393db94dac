/*
 * Shared contract for workflow inputs: nullable name and GraphQL __typename.
 */
package inc.zerofinancial.level.data.remote.responses

import inc.zerofinancial.level.app.ui.workflow.IWorkflowData

interface WorkflowInputGraphQL : IWorkflowData {
    val name: String?
    val typeName: String?
}
