/*
 * Shows a banner whose only data is a title resource id: the model names the banner layout,
 * compares by that id and builds a private view holder, which writes the id into the title view on
 * each bind.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderSimpleBannerBinding

object FeatureSimpleBannerHolder {
    class Model(val titleID: Int? = null) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_simple_banner

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val areItemsTheSame = (other as? Model)
                ?: return false

            // Two banners match exactly when their titleID values are equal, with null matching
            // only null; for example Model(3) and Model(3) match, while Model(3) and Model() do
            // not.
            return titleID == areItemsTheSame.titleID
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSimpleBannerBinding>(itemView) {
        override val binding: HolderSimpleBannerBinding = HolderSimpleBannerBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.title.xSetText(vm.titleID)
        }
    }
}
