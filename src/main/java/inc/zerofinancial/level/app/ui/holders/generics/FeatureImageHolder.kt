/*
 * Describes a feature row with a title, subtitle and image, each given as an optional resource ID.
 * The Model names its layout, builds the ViewHolder and compares itself field by field. The
 * ViewHolder copies those IDs onto the inflated views. Item identity and content equality use the
 * same check, so any changed ID makes the row count as a different item.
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
import inc.zerofinancial.level.databinding.HolderFeatureImageBinding

object FeatureImageHolder {

    class Model constructor(
        val titleID: Int? = null,
        val subtitleID: Int? = null,
        val imageID: Int? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_image

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            return itemEquals(vm)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            // A null ID equals only another null ID, so two rows that both leave out the same
            // field still match.
            return imageID == vm.imageID && titleID == vm.titleID && subtitleID == vm.subtitleID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureImageBinding>(itemView) {

        /**
         * Bound once per holder from the inflated item view and reused on every later bind call.
         */
        override val binding = HolderFeatureImageBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(vm.titleID)
            binding.subTitle.xSetText(vm.subtitleID)
            binding.image.xSetImageResource(vm.imageID)
        }
    }
}
