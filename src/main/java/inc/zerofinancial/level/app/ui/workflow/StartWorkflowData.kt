/*
 * Payload for starting a named workflow; the product fields default to empty strings.
 */
package inc.zerofinancial.level.app.ui.workflow

data class StartWorkflowData(
        val productUuid : String = "",
        val productType: String = "",
        val workflowName : String,
        val extraParams : Map<String, String>
) : IWorkflowData {

}
