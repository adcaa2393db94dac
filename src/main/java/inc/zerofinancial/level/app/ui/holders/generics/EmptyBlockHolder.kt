/*
 * Describes a spacer row for a list. Model carries a top margin and an optional background color
 * resource, createViewHolder inflates holder_empty_block, and ViewHolder.bind applies both values
 * to the container.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetBackgroundColorFromRes
import inc.zerofinancial.level.core.extensions.xSetMargin
import inc.zerofinancial.level.databinding.HolderEmptyBlockBinding

object EmptyBlockHolder {

    class Model(
            val marginTop: Int = 16,
            val backgroundId: Int? = null,
            ): BaseViewHolderModel() {

        override val viewHolderResId = R.layout.holder_empty_block

        /**
         * Content equality adds marginTop to itemEquals: two models with backgroundId null and
         * marginTop 16 and 24 match as items but not as content.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return itemEquals(other) && marginTop == other.marginTop
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return backgroundId == other.backgroundId
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

    }

    class ViewHolder(itemView: View): BaseViewHolder<Model, HolderEmptyBlockBinding>(itemView) {

        override val binding = HolderEmptyBlockBinding.bind(itemView)

        override fun bind(vm: Model) {
            // Only the top margin varies, and the other three sides are always set to zero.
            binding.container.xSetMargin(0f, vm.marginTop.toFloat(), 0f, 0f)
            binding.container.xSetBackgroundColorFromRes(vm.backgroundId)
        }
    }
}
