/*
 * Supplies a static placeholder row for a credit card list. Model inflates its loading layout into
 * a private ViewHolder, and any two loading models compare as both the same item and the same
 * content.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderCreditCardLoadingBinding

object CreditCardLoadingHolder {
    /**
     * Placeholder row with no fields, so every comparison with another loading model reports a
     * match and diffs never rebind it.
     */
    class Model : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_credit_card_loading

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // A type check alone decides equality, so replacing one loading model with another
            // leaves the row untouched.
            return other is Model
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return other is Model
        }
    }

    private class ViewHolder(
        itemView: View
    ) : BaseViewHolder<Model, HolderCreditCardLoadingBinding>(itemView) {
        override val binding: HolderCreditCardLoadingBinding = HolderCreditCardLoadingBinding.bind(itemView)

        /**
         * Nothing to bind, since the model carries no fields.
         */
        override fun bind(vm: Model) {}
    }
}
