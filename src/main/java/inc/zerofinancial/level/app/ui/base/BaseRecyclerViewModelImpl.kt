/*
 * Gives recycler screens a view model whose list operations forward straight to an injected
 * DynamicRecyclerAdapter, and which exposes single-event streams for models, sections and generic
 * errors. Views observe the read-only properties, while subclasses post through the matching
 * Private mutable fields. The adapter is field-injected, so any push or footer call made before
 * injection throws.
 */
package inc.zerofinancial.level.app.ui.base

import androidx.lifecycle.LiveData
import inc.zerofinancial.level.app.utils.ICoroutineContextProvider
import inc.zerofinancial.level.app.utils.MutableSingleLiveData
import inc.zerofinancial.level.app.utils.SingleLiveData
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter
import inc.zerofinancial.level.core.recycler.DynamicRecyclerAdapter.BaseViewHolderSection
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject

/**
 * Base RecyclerView VM class to handle RecyclerView related functions... such as
 * updating the list, pushing sections, setting the footer, etc.
 */
abstract class BaseRecyclerViewModelImpl(
        override val contextProvider: ICoroutineContextProvider
): BaseViewModelImpl(contextProvider), IBaseRecyclerViewModel {

    @Inject
    lateinit override var adapter: DynamicRecyclerAdapter

    val modelsPrivate = MutableSingleLiveData<List<BaseViewHolderModel>>()

    /**
     * Same object as modelsPrivate, typed read-only so observers cannot post values.
     */
    override val models: SingleLiveData<List<BaseViewHolderModel>> = modelsPrivate

    val sectionModelsPrivate = MutableSingleLiveData<List<BaseViewHolderSection>>()

    override val sectionModels: SingleLiveData<List<BaseViewHolderSection>> = sectionModelsPrivate

    /**
     * Typed as plain LiveData rather than SingleLiveData, unlike the other streams here.
     */
    val showGenericErrorPrivate = MutableSingleLiveData<Result.ErrorType>()
    /**
     *  VM to V error state callback...
     */
    override val showGenericError: LiveData<Result.ErrorType> = showGenericErrorPrivate

    override fun setHasFooter(hasFooter: Boolean) {
        adapter.setHasFooter(hasFooter)
    }

    override fun pushImmutableList(models: List<BaseViewHolderModel>) {
        adapter.pushImmutableList(models)
    }

    override fun pushImmutableListForceUpdate(models: List<BaseViewHolderModel>) {
        // Same adapter call as pushImmutableList but passing true, the only difference between the
        // two.
        adapter.pushImmutableList(models, true)
    }

    override fun pushSectionList(sectionModels: List<BaseViewHolderSection>) {
        adapter.pushSectionsList(sectionModels)
    }
}
