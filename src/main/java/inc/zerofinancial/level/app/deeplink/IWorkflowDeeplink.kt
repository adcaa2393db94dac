package inc.zerofinancial.level.app.deeplink

import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils

/** Interface to handle workflow navigation from deep links. */
interface IWorkflowDeeplink {
    /**
     * The triple itself is nullable, so callers may pass none.
     */
    fun startWorkflow(workflowData: Triple<WorkflowUtils.Workflow, WorkflowProductType, Int>?)
}
