/*
 * Describes the small-image variant of the feature row, with the same three optional resource IDs
 * as the full-size row but inflating holder_feature_small_image. The Model compares, names its
 * layout and builds the ViewHolder. The ViewHolder writes the title, subtitle and image. Because
 * contentEquals delegates to itemEquals, a change to any of the three IDs makes the row a
 * different item rather than an in-place content update.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureSmallImageBinding

object FeatureImageSmallHolder {

    class Model constructor(
        val titleID: Int? = null,
        val subtitleID: Int? = null,
        val imageID: Int? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_small_image

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            return itemEquals(vm)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            // All three IDs must match, and null counts as equal to null.
            return imageID == vm.imageID && titleID == vm.titleID && subtitleID == vm.subtitleID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureSmallImageBinding>(itemView) {

        override val binding = HolderFeatureSmallImageBinding.bind(itemView)

        /**
         * Each bind sets all three views, so a recycled holder keeps nothing from the model it
         * showed before.
         */
        override fun bind(vm: Model) {
            binding.title.xSetText(vm.titleID)
            binding.subTitle.xSetText(vm.subtitleID)
            binding.image.xSetImageResource(vm.imageID)
        }
    }
}
