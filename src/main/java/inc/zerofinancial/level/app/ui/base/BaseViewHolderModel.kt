package inc.zerofinancial.level.app.ui.base

import android.view.ViewGroup

abstract class BaseViewHolderModel() {
    /**
     * The providing class of the BaseViewHolder implementation needs to
     * provide the resource id of its view holder.
     */
    abstract val viewHolderResId: Int

    /**
     * The providing ViewHolder needs to implement the logic for
     * creating its own ViewHolder instance.
     */
    abstract fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *>

    /**
     * Both checks default to false, so a subclass that doesn't override them never compares equal
     * to any model, itself included.
     */
    open fun contentEquals(other: BaseViewHolderModel): Boolean {
        return false
    }

    open fun itemEquals(other: BaseViewHolderModel): Boolean {
        return false
    }
}
