/*
 * Shows one statement-year row with account info, a year label, an optional bottom divider and a
 * click callback on the year label. itemEquals matches on accountInfo and year. contentEquals also
 * requires the same hideBottomDivider. itemClickAction is never compared, so swapping only the
 * callback leaves the models equal.
 */
package inc.zerofinancial.level.app.ui.holders.settings

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderStatementYearBinding

object StatementYearHolder {

    /**
     * accountInfo and year have no defaults, so callers must pass them, even if only as null.
     */
    class Model(
        val accountInfo: String?,
        val year: String?,
        val hideBottomDivider: Boolean = true,
        val itemClickAction: (() -> Unit)? = null
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_statement_year

        override fun contentEquals(other: BaseViewHolderModel): Boolean =
            (other as? Model)?.let {
                // A divider change alone keeps the item equal but marks its content as different.
                itemEquals(it) && hideBottomDivider == it.hideBottomDivider
            } ?: false

        override fun itemEquals(other: BaseViewHolderModel) = (other as? Model)?.let {
            accountInfo == it.accountInfo && year == it.year
        } ?: false

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderStatementYearBinding>(itemView) {

        override val binding = HolderStatementYearBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.bottomDivider.xHide(vm.hideBottomDivider)
            binding.accountInfo.xSetText(text = vm.accountInfo)
            binding.year.xSetText(text = vm.year)
            // Only the year view handles clicks, not the whole row. The listener is reset on each
            // bind to capture the current model, and a null action makes the click do nothing.
            binding.year.setOnClickListener {
                vm.itemClickAction?.invoke()
            }
        }
    }
}
