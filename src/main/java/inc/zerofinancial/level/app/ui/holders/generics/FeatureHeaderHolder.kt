/*
 * Describes a header row for lists of BaseViewHolderModel items, showing an optional image, title
 * and subtitle. The Model carries the resource IDs and subtitle text, names its layout, compares
 * itself to other models and creates the ViewHolder. The ViewHolder inflates that layout and
 * copies the model's fields onto the views in bind. contentEquals defers to itemEquals, so two
 * headers are treated as both the same item and the same content only when all four fields match.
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

object FeatureHeaderHolder {

    class Model constructor(
            val imageID: Int? = null,
            val titleID: Int? = null,
            val subtitleID: Int? = null,
            val subtitleText: String? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_header

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // A model of any other type can never match, so the as? cast returns false instead of
            // throwing.
            val vm = other as? Model ?: return false

            return itemEquals(vm)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            return imageID == vm.imageID && titleID == vm.titleID && subtitleID == vm.subtitleID && subtitleText == vm.subtitleText
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureHeaderBinding>(itemView) {

        override val binding = HolderFeatureHeaderBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.image.xSetImageResource(vm.imageID)
            binding.title.xSetText(vm.titleID)
            // Both the subtitle resource ID and the literal subtitleText are passed together,
            // leaving xSetText to decide which one is shown.
            binding.subTitle.xSetText(vm.subtitleID, vm.subtitleText)
        }
    }
}
