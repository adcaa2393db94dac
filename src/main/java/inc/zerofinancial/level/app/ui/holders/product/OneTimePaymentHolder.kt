/*
 * Renders one payment row: a label, a value text and an edit control that shows only when a
 * callback is supplied. Model holds the display data and tells the list whether two rows match.
 * createViewHolder inflates the layout into ViewHolder, and bind copies each model field onto the
 * views.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.graphics.Typeface
import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetMarginNoConversion
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextSize
import inc.zerofinancial.level.databinding.HolderOneTimePaymentBinding

object OneTimePaymentHolder {
    class Model(
        val label: Int,
        val paramText: Int? = null,
        val text: String,
        val textSize: Float? = null,
        val boldText: Boolean = false,
        val topMargin: Int? = null,
        val update: ((View) -> Unit)? = null
    ): BaseViewHolderModel() {
        override val viewHolderResId: Int = R.layout.holder_one_time_payment

        /**
         * Both checks compare the same fields, and update is left out, so a row whose only change
         * is a new callback is not treated as different and is not rebound.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false

            return label == other.label &&
                paramText == other.paramText &&
                text == other.text &&
                textSize == other.textSize &&
                boldText == other.boldText &&
                topMargin == other.topMargin
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, HolderOneTimePaymentBinding>(itemView) {
        override val binding: HolderOneTimePaymentBinding = HolderOneTimePaymentBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.paymentLabel.xSetText(vm.label)
            binding.paymentText.apply {
                if (vm.paramText != null) {
                    // paramText is a format string resource with text as its argument, so a
                    // resource "Pay %1$s" with text "$20" shows "Pay $20".
                    xSetText(null, context.getString(vm.paramText, vm.text))
                } else {
                    xSetText(null, vm.text)
                }
            }
            // Size, bold and margin have no else branch, so when a model leaves them null or false
            // the view keeps whatever a previous bind set.
            if (vm.textSize != null) {
                binding.paymentText.xSetTextSize(vm.textSize)
            }
            if (vm.boldText) {
                binding.paymentText.setTypeface(null, Typeface.BOLD)
            }
            if (vm.topMargin != null) {
                // topMargin is a dimension resource id that getDimension resolves to pixels; only
                // the top margin is passed and the other sides stay null.
                binding.paymentContainer.xSetMarginNoConversion(null, binding.paymentContainer.context.resources.getDimension(vm.topMargin), null, null)
            }
            // Both branches set the listener, so a recycled row never keeps the click handler of
            // an earlier model.
            if (vm.update != null) {
                binding.editPayment.apply {
                    xHide(false)
                    setOnClickListener { vm.update.invoke(it) }
                }
            } else {
                binding.editPayment.apply {
                    xHide(true)
                    setOnClickListener(null)
                }
            }
        }

    }
}
