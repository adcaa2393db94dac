/*
 * Describes one secondary button row: the model knows its layout, compares itself with other
 * models and creates the matching view holder, which copies the title, click action and content
 * description onto the button. A caller builds a Model, gets a view holder from createViewHolder
 * and later hands a Model to bind.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderSecondaryButtonBinding

object FeatureSecondaryButtonHolder {
    class Model(val titleID: Int? = null,
                val itemClickAction: ((View) -> Unit)? = null,
                val contentDescription: String? = null) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_secondary_button

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // The as? cast yields null for any other model type, so a model of a different type
            // returns false at once.
            val areItemsTheSame = (other as? Model)
                ?: return false

            // Only title and content description count, with null equal only to null; the click
            // lambda is not compared, so models differing only in action compare equal.
            return (titleID == areItemsTheSame.titleID) and
                    (contentDescription == areItemsTheSame.contentDescription)
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val areContentsTheSame = (other as? Model)
                ?: return false

            // Content equality uses the same fields as identity, so the two checks give the same
            // answer.
            return itemEquals(areContentsTheSame)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSecondaryButtonBinding>(itemView) {
        override val binding: HolderSecondaryButtonBinding = HolderSecondaryButtonBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.button.xSetText(vm.titleID)

            // A view holds one click listener, so each bind replaces the previous one and a click
            // runs the action of the model bound last.
            binding.button.setOnClickListener {
                vm.itemClickAction?.invoke(binding.button)
            }

            binding.button.contentDescription = vm.contentDescription
        }
    }
}
