/*
 * Declares how named workflow mock cases are stored and looked up.
 */
package inc.zerofinancial.level.app.ui.workflow

import inc.zerofinancial.level.data.remote.responses.WorkflowCase

interface WorkflowMockCaseManager {

    fun init()

    /**
     * The result may be null.
     */
    fun getWorkflowCase(name: String): WorkflowCase?

    fun setWorkflowCase(workflowCase: WorkflowCase?)

}
