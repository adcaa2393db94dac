/*
 * A DiffUtil callback compares old and new model lists with the models' own itemEquals and
 * contentEquals checks. When forceUpdate is true, both checks return false, so DiffUtil treats
 * every old row as removed and every new row as inserted.
 */
package inc.zerofinancial.level.core.recycler

import androidx.recyclerview.widget.DiffUtil
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel

class DynamicRecyclerAdapterDiffUtil(
    private val oldHolderModels: List<BaseViewHolderModel>,
    private val newHolderModels: List<BaseViewHolderModel>,
    private val forceUpdate: Boolean = false
) : DiffUtil.Callback() {

    override fun areItemsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        // itemEquals is called on the old model with the new one as its argument, while
        // contentEquals below is called the other way round.
        return (oldHolderModels[oldItemPosition]
            .itemEquals(newHolderModels[newItemPosition])) && !forceUpdate
    }

    override fun getOldListSize(): Int {
        return oldHolderModels.size
    }

    override fun getNewListSize(): Int {
        return newHolderModels.size
    }

    override fun areContentsTheSame(
        oldItemPosition: Int,
        newItemPosition: Int
    ): Boolean {
        return (newHolderModels[newItemPosition]
            .contentEquals(oldHolderModels[oldItemPosition])) && !forceUpdate
    }
}
