/*
 * Declares how a menu is loaded for a product from its workflow type, product type and card flags.
 */
package inc.zerofinancial.level.app.ui.menu

import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType

interface IMoreActionsMenuViewModel {
    fun loadMenu(
        productUuid: String?,
        workflowType: WorkflowStructType,
        productType: WorkflowProductType,
        isSoldOff: Boolean,
        canManageCard: Boolean
    )
}
