/*
 * Describes a list row for an empty state built from an optional image, title and subtitle. Model
 * holds the resource IDs and text, createViewHolder inflates the layout, and the private
 * ViewHolder binds each field to its view. Because ViewHolder is private, rows can only be made
 * through Model.createViewHolder.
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
import inc.zerofinancial.level.databinding.HolderFeatureHeaderBinding

object EmptyOffersHolder {

    class Model(
            val imageID: Int? = null,
            val titleID: Int? = null,
            val subtitleID: Int? = null,
            val subtitleText: String? = null
    ): BaseViewHolderModel() {

        override val viewHolderResId = R.layout.holder_empty_offer_contect_card

        /**
         * Content equality is the same as item equality, so any field change makes the models
         * count as different items rather than as a content update.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return imageID == other.imageID &&
                    titleID == other.titleID &&
                    subtitleID == other.subtitleID &&
                    subtitleText == other.subtitleText
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, HolderFeatureHeaderBinding>(itemView) {

        override val binding = HolderFeatureHeaderBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.image.xSetImageResource(vm.imageID)
            binding.title.xSetText(vm.titleID)
            // The subtitle gets both the resource ID and the literal text, and xSetText decides
            // which one is shown.
            binding.subTitle.xSetText(vm.subtitleID, vm.subtitleText)
        }
    }
}
