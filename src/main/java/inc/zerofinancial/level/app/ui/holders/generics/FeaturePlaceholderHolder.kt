/*
 * Defines a static placeholder row: the model holds optional drawable, title and subtitle resource
 * IDs, and the holder writes them onto the image and the two text views. `contentEquals` simply
 * reuses `itemEquals`, so a model is either the same item with identical content or a different
 * item.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderPlaceholderBinding

class FeaturePlaceholderHolder {

    class Model(
        @DrawableRes val imageId: Int? = null,
        @StringRes val titleId: Int? = null,
        @StringRes val subtitleId: Int? = null,
    ) : BaseViewHolderModel() {
        /**
         * The three IDs are the row's only data, so equal identity also means equal content.
         */
        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)
        override fun itemEquals(other: BaseViewHolderModel) = other is Model &&
                imageId == other.imageId &&
                titleId == other.titleId &&
                subtitleId == other.subtitleId

        override val viewHolderResId: Int = R.layout.holder_placeholder

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderPlaceholderBinding>(itemView) {

        override val binding = HolderPlaceholderBinding.bind(itemView)

        /**
         * Each ID is applied as-is on every bind.
         */
        override fun bind(vm: Model) {
            binding.image.xSetImageResource(vm.imageId)
            binding.title.xSetText(vm.titleId)
            binding.subTitle.xSetText(vm.subtitleId)
        }
    }
}
