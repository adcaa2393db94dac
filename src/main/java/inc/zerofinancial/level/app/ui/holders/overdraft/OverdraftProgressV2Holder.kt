/*
 * Renders the no-fee overdraft usage card. Model holds three optional cent amounts,
 * createViewHolder inflates its layout into ViewHolder, and bind fills a progress bar and two
 * amount labels. The header content is the same on every bind, so it does not depend on the model.
 */
package inc.zerofinancial.level.app.ui.holders.overdraft

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyStringIfNeeded
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderOverdraftProgressV2Binding

object OverdraftProgressV2Holder {
    class Model(
        val usedAmountInCents: Long?  = null,
        val availableAmountInCents: Long?  = null,
        val totalAmountInCents: Long?  = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_overdraft_progress_v2

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderOverdraftProgressV2Binding>(itemView) {

        override val binding = HolderOverdraftProgressV2Binding.bind(itemView)

        override fun bind(vm: Model) {
            // The embedded menu row gets a warning icon and the no_fee_overdraft title, and its
            // subtitle is passed to xHide(true).
            binding.menu.image.xSetImageResource(R.drawable.ic_alert_warning)
            binding.menu.title.xSetText(R.string.no_fee_overdraft)
            binding.menu.subTitle.xHide(true)
            // Percent used is truncated: used 999 of total 1000 gives 99.9, shown as 99. A null or
            // zero total gives 0 instead of dividing by zero.
            binding.progress.progress = if ((vm.totalAmountInCents ?: 0L) == 0L) 0 else (((vm.usedAmountInCents ?: 0L).toFloat() / (vm.totalAmountInCents
                ?: 0L).toFloat()) * 100.0f).toInt()
            // totalAmountInCents is used only in the ratio. Only the used and available amounts
            // are written as text, and each shows "$0" when null.
            binding.usedAmount.xSetText(text = "$" + (vm.usedAmountInCents?.xDollarCentsCurrencyStringIfNeeded() ?: "0"))
            binding.availableAmount.xSetText(text = "$" + (vm.availableAmountInCents?.xDollarCentsCurrencyStringIfNeeded() ?: "0"))
        }
    }
}
