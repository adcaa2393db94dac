/*
 * Shows a status badge in a list. The Model holds optional resource ids for an icon, its tint, a
 * label and the label's color. The Model builds its own private ViewHolder from the
 * holder_status_badge layout. On bind, the ViewHolder hands each id straight to the matching image
 * or text helper. Both itemEquals and contentEquals compare all four ids, so two badges built from
 * the same resources count as the same item.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.HolderStatusBadgeBinding

object TrxStatusBadgeItemHolder {

    data class Model(
        val icon: Int? = null,
        val iconTint: Int? = R.color.boundless_blue,
        val label: Int? = null,
        val labelColor: Int? = R.color.boundless_blue
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_status_badge

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of any other type is never equal, so mixed lists never match a badge against
            // a different holder.
            val newModel = other as? Model ?: return false
            return this.icon == newModel.icon &&
                    this.iconTint == newModel.iconTint &&
                    this.label == newModel.label &&
                    this.labelColor == newModel.labelColor
        }

        /**
         * Content equality simply reuses itemEquals, since itemEquals already covers every field
         * the holder shows.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = this.itemEquals(other)

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<out Model, *> = ViewHolder(parent.xInflate(viewHolderResId))

    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderStatusBadgeBinding>(itemView) {

        override val binding: HolderStatusBadgeBinding = HolderStatusBadgeBinding.bind(itemView)

        /**
         * Each nullable id is passed as is, so null handling rests entirely on the x* extension
         * helpers.
         */
        override fun bind(vm: Model) {
            binding.imageView.xSetImageResource(vm.icon)
            binding.imageView.xSetTintColor(vm.iconTint)
            binding.textView.xSetText(vm.label)
            binding.textView.xSetTextColorRes(vm.labelColor)
        }
    }
}
