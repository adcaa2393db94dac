/*
 * Supplies a static placeholder row for the credit card details list. Model inflates the loading
 * layout and hands it to a private ViewHolder. Both equality checks match any other loading model.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderCreditProductLoadingBinding

object CreditCardDetailsLoadingHolder {
    /**
     * Placeholder row with no data, so every comparison with another loading model reports a
     * match and it is never redrawn for a content change.
     */
    class Model : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_credit_product_loading

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // Only the type is compared, so swapping one loading model for another never triggers
            // a rebind.
            return other is Model
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return other is Model
        }
    }

    private class ViewHolder(
        itemView: View
    ) : BaseViewHolder<Model, HolderCreditProductLoadingBinding>(itemView) {
        override val binding: HolderCreditProductLoadingBinding = HolderCreditProductLoadingBinding.bind(itemView)

        /**
         * Left empty because the model has no data to apply to the inflated layout.
         */
        override fun bind(vm: Model) {}
    }
}
