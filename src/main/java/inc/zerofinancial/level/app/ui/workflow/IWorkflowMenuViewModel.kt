/*
 * Contract for loading a workflow menu; every filter parameter is nullable.
 */
package inc.zerofinancial.level.app.ui.workflow

interface IWorkflowMenuViewModel {

    fun loadWorkflowMenu(
        productUuid: String?,
        workflowType: WorkflowStructType?,
        productType: WorkflowProductType?

    )

}
