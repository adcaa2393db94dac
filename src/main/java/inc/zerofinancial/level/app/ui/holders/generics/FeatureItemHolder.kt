/*
 * Describes a list row with an optional icon and title, both given as resource IDs. The Model
 * names its layout, builds the ViewHolder and treats two rows as the same item only when both IDs
 * match. The ViewHolder writes the image ID to the icon view and the title ID to the title view.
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
import inc.zerofinancial.level.databinding.HolderFeatureItemBinding

object FeatureItemHolder {

    class Model constructor(
        val imageID: Int? = null,
        val titleID: Int? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_feature_item

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            return itemEquals(vm)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val vm = other as? Model ?: return false

            // Both fields must match, with null equal to null; for example, two rows with the same
            // title but different icons count as different items.
            return titleID == vm.titleID && imageID == vm.imageID
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureItemBinding>(itemView) {

        override val binding = HolderFeatureItemBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The model's imageID field is written to the view called icon in this layout.
            binding.icon.xSetImageResource(vm.imageID)
            binding.title.xSetText(vm.titleID)
        }
    }
}
