package inc.zerofinancial.level.app.deeplink

import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils

/** Interface to handle workflow navigation from deep links. */
interface IWorkflowDeeplink {
    /**
     * The Int in the triple is nullable, so callers may leave it out.
     */
    fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int?>)
}
