/*
 * Provides a home-list separator item that carries no data. Model inflates the separator layout
 * and ViewHolder binds it once, with nothing to fill in.
 */
package inc.zerofinancial.level.app.ui.holders.home

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderHomeSeparatorBinding

object HomeSeparatorHolder {
    class Model() : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_home_separator

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(
            parent.xInflate(
                viewHolderResId
            )
        )

        /**
         * Any two separator Models count as equal for both the content and the item check. A list
         * diff therefore treats them as the same unchanging item.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = other is Model

        override fun itemEquals(other: BaseViewHolderModel): Boolean = other is Model

    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderHomeSeparatorBinding>(itemView) {

        override val binding = HolderHomeSeparatorBinding.bind(itemView)

        /**
         * Left empty because Model holds no fields, so there is nothing to bind.
         */
        override fun bind(vm: Model) {
        }
    }

}
