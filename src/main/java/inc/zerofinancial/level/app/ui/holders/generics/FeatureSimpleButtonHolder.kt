/*
 * Models a plain button row: the model carries a title resource id and an optional click action,
 * names the simple button layout and creates the view holder that applies both to the button.
 * Unlike the secondary button, binding goes through the button's own resetButtonText and
 * setClickListener methods.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderSimpleButtonBinding

object FeatureSimpleButtonHolder {
    class Model(val titleID: Int? = null,
                val itemClickAction: ((View) -> Unit)? = null) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_simple_button

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val areItemsTheSame = (other as? Model)
                ?: return false

            // Identity and content both rest on titleID alone, so the click action never affects
            // whether two models are equal.
            return titleID == areItemsTheSame.titleID
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSimpleButtonBinding>(itemView) {
        override val binding: HolderSimpleButtonBinding = HolderSimpleButtonBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.button.resetButtonText(vm.titleID)

            // The lambda reads vm only when clicked, so it calls the action of the model passed to
            // this bind, and does nothing when that action is null.
            binding.button.setClickListener {
                vm.itemClickAction?.invoke(binding.button)
            }
        }
    }
}
