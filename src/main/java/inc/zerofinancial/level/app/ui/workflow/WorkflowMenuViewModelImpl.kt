/*
 * Turns the shared workflow list into the rows of the workflow menu. Entries matching the
 * requested type, plus those typed ALL, become WorkflowMenuItemHolder models, and the list is
 * posted to the base class's models.
 */
package inc.zerofinancial.level.app.ui.workflow

import inc.zerofinancial.level.app.ui.base.BaseRecyclerViewModelImpl
import inc.zerofinancial.level.app.ui.holders.workflow.WorkflowMenuItemHolder
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.manager.ZeroPrefsManager
import javax.inject.Inject

open class WorkflowMenuViewModelImpl @Inject constructor(
    override val contextProvider: ICoroutineContextProvider,
    private val prefsManager: ZeroPrefsManager,
    private val workflowMockCaseManager: WorkflowMockCaseManager
) : BaseRecyclerViewModelImpl(contextProvider), IWorkflowMenuViewModel {

    override suspend fun setup() {

    }

    /**
     * Null productUuid and productType become "". The index counts positions in the filtered list:
     * with workflows [CREDIT, LOAN, ALL] and type CREDIT, the rows get indexes 0 and 1. A null
     * type keeps only ALL entries.
     */
    override fun loadWorkflowMenu(
        productUuid: String?,
        workflowType: WorkflowStructType?,
        productType: WorkflowProductType?
    ) {
        modelsPrivate.postValue(
            WorkflowUtils.workflows
                .filter { it.type == workflowType || it.type == WorkflowStructType.ALL }
                .mapIndexed { index, workflowStruct ->
                    WorkflowMenuItemHolder.Model(
                        index,
                        workflowStruct.workflowDisplayNameID,
                        productUuid ?: "",
                        productType?.raw ?: "",
                        workflowStruct.workflowName,
                        prefsManager,
                        workflowMockCaseManager
                    )
                }
        )
    }

}
