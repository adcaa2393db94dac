/*
 * Adds recycler-screen state to the base view-model contract: flat and sectioned model lists and a
 * generic error type are exposed as LiveData, next to a DynamicRecyclerAdapter.
 */
package inc.zerofinancial.level.app.ui.base

import androidx.lifecycle.LiveData
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.domain.usecasemodels.Result

interface IBaseRecyclerViewModel : IBaseViewModel {
    val showGenericError: LiveData<Result.ErrorType>
    val models: LiveData<List<BaseViewHolderModel>>

    /**
     * Sectioned counterpart of models; pushSectionList takes lists of the same section type.
     */
    val sectionModels: LiveData<List<DynamicRecyclerAdapter.BaseViewHolderSection>>
    val adapter: DynamicRecyclerAdapter

    fun setHasFooter(hasFooter: Boolean)
    fun pushImmutableList(models: List<BaseViewHolderModel>)
    fun pushImmutableListForceUpdate(models: List<BaseViewHolderModel>)
    fun pushSectionList(sectionModels: List<DynamicRecyclerAdapter.BaseViewHolderSection>)
}
