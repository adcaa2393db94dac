/*
 * Supplies a list card whose only bound behaviour is a button that runs the model's optional
 * action. Model inflates the private ViewHolder. Model also gives the adapter its equality checks.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderSavvyMoneyCardBinding

object SavvyItemHolder {
    class Model(
        val nameID: Int? = null,
        val description: String? = null,
        val action: (() -> Unit)? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_savvy_money_card
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            val newItem = other as? Model ?: return false
            // Content equality delegates to item equality.
            return itemEquals(newItem)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val newItem = other as? Model ?: return false
            // Equality looks at nameID and description only; action is ignored.
            return nameID == newItem.nameID && description == newItem.description
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderSavvyMoneyCardBinding>(
        itemView
    ) {
        override val binding: HolderSavvyMoneyCardBinding = HolderSavvyMoneyCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The listener is replaced on each bind; a null action makes the tap do nothing.
            binding.button.setOnClickListener { vm.action?.invoke() }
        }
    }
}
