/*
 * Builds a feature row with a name from a string resource, a free-text summary and an optional tip
 * icon. The Model holds these values and a tip callback, and bind copies them into the inflated
 * views and wires the icon to that callback.
 */
package inc.zerofinancial.level.app.ui.holders.generics

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderFeatureSimpleItemBinding

object FeatureSimpleItemHolder {
    class Model(
        val itemStringId: Int? = null,
        val itemSummary: String? = null,
        val toolTipAction: (() -> Unit)? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_feature_simple_item
        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)
        /**
         * Only itemStringId and itemSummary are compared and toolTipAction is left out, so two
         * models with different callbacks still match.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = (other as? Model) ?: return false
            return this.itemStringId == model.itemStringId && this.itemSummary == model.itemSummary
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = inc.zerofinancial.level.app.ui.holders.generics.FeatureSimpleItemHolder.ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderFeatureSimpleItemBinding>(itemView) {
        override val binding = HolderFeatureSimpleItemBinding.bind(itemView)
        override fun bind(vm: Model): Unit = with(this.binding) {
            name.xSetText(vm.itemStringId)
            description.xSetText(text = vm.itemSummary)
            tipIcon.xHide(vm.toolTipAction == null)

            // The listener is set on every bind so that a recycled view calls the current model's
            // action, not the one from its previous row.
            tipIcon.setOnClickListener { vm.toolTipAction?.invoke() }
        }
    }
}
