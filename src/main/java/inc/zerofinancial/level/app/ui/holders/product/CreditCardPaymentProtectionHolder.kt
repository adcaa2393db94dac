/*
 * Builds a list row for the payment protection card, whose learn-more button runs an optional
 * callback from its model. Model gives the layout and creates the ViewHolder by inflating that
 * layout into the parent. The ViewHolder then attaches the model's callback to the button. Both
 * identity and content comparison depend only on uuid.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderPaymentProtectionCardBinding

object CreditCardPaymentProtectionHolder {
    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderPaymentProtectionCardBinding>(itemView) {
        override val binding: HolderPaymentProtectionCardBinding =
            HolderPaymentProtectionCardBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.run {
                learnMoreButton.setOnClickListener {
                    // When onLearnMore is null, the click listener is still set, but tapping the
                    // button does nothing.
                    vm.onLearnMore?.invoke()
                }
            }
        }
    }

    class Model(
        val uuid: String,
        val onLearnMore: (() -> Unit)? = null
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_payment_protection_card

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return uuid == other.uuid
        }

        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            // Content reduces to uuid equality, so two models with the same uuid and different
            // callbacks count as unchanged.
            return itemEquals(other)
        }
    }
}
