/*
 * Shows one transaction row with a label, an amount, an optional divider and a help icon, in a
 * list built from BaseViewHolderModel items. Model holds the display data and the equality rules,
 * and makes the private ViewHolder by inflating its layout. The ViewHolder's bind then chooses
 * which label and which amount to show. Neither equality check compares clickAction, so two models
 * that differ only in their callback count as equal.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.HolderTrxAmountItemViewBinding

object TrxAmountItemHolder {

    data class Model(
        @StringRes
        val label: Int? = null, @ColorRes
        val labelColor: Int? = R.color.text_300,
        val labelText: String? = null,
        val amountInCents: Long? = null,
        val description: String? = null,
        val displayAmount: String? = null,
        val hideDivider: Boolean = true,
        val clickAction: ((View) -> Unit)? = null
    ) :
        BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_trx_amount_item_view

        /**
         * Content equality is the same full-field check as item equality.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of any other type is never equal.
            val model = other as? Model ?: return false

            return this.label == model.label
                    && this.labelColor == model.labelColor
                    && this.labelText == model.labelText
                    && this.amountInCents == model.amountInCents
                    && this.description == model.description
                    && this.displayAmount == model.displayAmount
                    && this.hideDivider == model.hideDivider

        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }


    }


    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxAmountItemViewBinding>(itemView) {

        override val binding: HolderTrxAmountItemViewBinding = HolderTrxAmountItemViewBinding.bind(itemView)
        override fun bind(vm: Model) {

            // labelColor defaults to a color resource but may be null; it is passed on unchanged.
            binding.totalFeeNameTextView.xSetTextColorRes(vm.labelColor)

            // Non-blank labelText wins over the label resource, so labelText "Fee" with label set
            // still shows "Fee".
            if (vm.labelText.isNullOrBlank().not()) {
                binding.totalFeeNameTextView.xSetText(null, vm.labelText)
            } else {
                binding.totalFeeNameTextView.xSetText(vm.label)
            }

            // The amount comes first from displayAmount, then from amountInCents, which is
            // formatted, stripped of every "-" and prefixed with "$".
            if (vm.displayAmount.isNullOrBlank().not()) {
                binding.totalFeeTextView.xSetText(null, vm.displayAmount)
            } else if (vm.amountInCents != null) {
                // The amount is shown without its sign
                binding.totalFeeTextView.xSetText(
                    null, "$" + vm.amountInCents.xDollarCentsCurrencyString().replace("-", "")
                )
            } else {
                // The amount view is hidden only when neither amount source is set.
                binding.totalFeeTextView.xHide(true)
            }

            binding.divider.xHide(vm.hideDivider)
            // The help icon is hidden when description is null or blank.
            binding.holdFeeQuestionImageView.xHide(vm.description.isNullOrBlank())

            // A listener is set only when clickAction is non-null, and it passes the help icon
            // view to the action.
            vm.clickAction?.let { action ->
                binding.holdFeeQuestionImageView.setOnClickListener {
                    action.invoke(binding.holdFeeQuestionImageView)
                }
            }


        }
    }

}
