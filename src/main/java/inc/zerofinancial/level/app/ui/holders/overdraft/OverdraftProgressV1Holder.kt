/*
 * Renders an overdraft usage card whose Model holds an active flag and three optional cent
 * amounts. Model.createViewHolder inflates the layout into ViewHolder, and bind fills it. Binding
 * sets a gradient progress bar from the ratio of used to total and writes the used, available and
 * limit amounts as dollar text. The active flag controls the bar colors, the text colors and
 * whether any progress is shown.
 */
package inc.zerofinancial.level.app.ui.holders.overdraft

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyStringIfNeeded
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderOverdraftProgressV1Binding

object OverdraftProgressV1Holder {
    /**
     * Every field defaults to an inactive, empty state, and a null amount is shown as "$0".
     */
    class Model(
        val isActive : Boolean = false,
        val usedAmountInCents: Long?  = null,
        val availableAmountInCents: Long?  = null,
        val totalAmountInCents: Long?  = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_overdraft_progress_v1

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderOverdraftProgressV1Binding>(itemView) {

        override val binding = HolderOverdraftProgressV1Binding.bind(itemView)

        override fun bind(vm: Model) {

            // An inactive bar gets a single color for its background and for its progress, while
            // an active bar gets start and end colors for each.
            binding.progress.backgroundGradientColors = if (!vm.isActive) listOf(R.color.border_100) else listOf(R.color.hpb_background_start_color, R.color.hpb_background_end_color)
            binding.progress.progressGradientColors = if (!vm.isActive) listOf(R.color.hpb_progress_start_color) else listOf(R.color.hpb_progress_start_color, R.color.hpb_progress_end_color)
            // Progress is a whole percent, truncated: used 2550 of total 10000 gives 25.5, shown
            // as 25. An inactive model or a null or zero total gives 0, which avoids dividing by
            // zero.
            binding.progress.progress = if (!vm.isActive || (vm.totalAmountInCents ?: 0L) == 0L) 0 else (((vm.usedAmountInCents ?: 0L).toFloat() / (vm.totalAmountInCents
                ?: 0L).toFloat()) * 100.0f).toInt()
            // Each amount label is dimmed to text_300 when inactive and uses text_900 when active.
            binding.usedAmount.xSetTextColorRes(if (vm.isActive) R.color.text_900 else R.color.text_300)
            binding.usedAmount.xSetText(text = "$" + (vm.usedAmountInCents?.xDollarCentsCurrencyStringIfNeeded() ?: "0"))
            binding.availableAmount.xSetTextColorRes(if (vm.isActive) R.color.text_900 else R.color.text_300)
            binding.availableAmount.xSetText(text = "$" + (vm.availableAmountInCents?.xDollarCentsCurrencyStringIfNeeded() ?: "0"))
            binding.limitAmount.xSetTextColorRes(if (vm.isActive) R.color.text_900 else R.color.text_300)
            binding.limitAmount.xSetText(text = "$" + (vm.totalAmountInCents?.xDollarCentsCurrencyStringIfNeeded() ?: "0"))
        }
    }
}
