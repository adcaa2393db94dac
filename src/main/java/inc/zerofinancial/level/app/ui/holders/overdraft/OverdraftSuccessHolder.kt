/*
 * Shows a single overdraft success amount. Model holds an optional cent value, createViewHolder
 * inflates holder_overdraft_success into ViewHolder, and bind writes the amount as dollar text.
 */
package inc.zerofinancial.level.app.ui.holders.overdraft

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyStringIfNeeded
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderOverdraftSuccessBinding

object OverdraftSuccessHolder {
    class Model(
        val amountInCents: Long?  = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_overdraft_success

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderOverdraftSuccessBinding>(itemView) {

        override val binding = HolderOverdraftSuccessBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The text is "$" followed by the cents formatted by
            // xDollarCentsCurrencyStringIfNeeded, and a null amount falls back to "$0.00".
            binding.amount.xSetText(text = "$" + (vm.amountInCents?.xDollarCentsCurrencyStringIfNeeded() ?: "0.00"))
        }
    }
}
