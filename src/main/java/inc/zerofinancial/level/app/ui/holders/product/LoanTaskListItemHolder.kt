/*
 * Renders one loan fee task as a row in a list. Model wraps a LoanTaskOverview with a divider flag
 * and a click callback, inflates the row layout into the private ViewHolder, and decides list
 * identity through itemEquals. ViewHolder.bind maps the task type to a label, an icon and a
 * signed, coloured amount, then lets the task status override the colours and show a badge.
 * Because rows are reused, bind sets every view it touches on each call, so a recycled row does
 * not keep the previous row's state.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.HolderTrxTaskListItemBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskType

/**
 * Groups the list model with its private view holder, so callers only build a Model and let it
 * create the holder.
 */
object LoanTaskListItemHolder {

    /**
     * The task supplies all displayed data. hideBottomDivider defaults to true, so the divider
     * shows only when a caller passes false. clickAction receives the clicked root container view.
     */
    class Model(
        val task: LoanTaskOverview,
        val hideBottomDivider: Boolean = true,
        val clickAction: (View) -> Unit
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_trx_task_list_item

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * Two models are the same item only when uuid, status, amountDisplay and the divider flag
         * all match. Any other BaseViewHolderModel subtype never matches.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return if (other is Model) {
                this.task.uuid == other.task.uuid
                        && this.task.status == other.task.status
                        && this.task.amountDisplay == other.task.amountDisplay
                        && this.hideBottomDivider == other.hideBottomDivider
            } else {
                false
            }
        }

        /**
         * Content equality reuses the same four-field check, so identity and content are judged
         * the same way.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return this.itemEquals(other)
        }
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderTrxTaskListItemBinding>(itemView) {

        override val binding = HolderTrxTaskListItemBinding.bind(itemView)

        override fun bind(vm: Model) {

            // These rows always show the icon view and hide the missing-icon placeholder.
            binding.iconMissingTextView.xHide(true)
            binding.trxIcon.xHide(false)
            // When the task date is null, null is passed to xSetText.
            binding.trxTimeTextView.xSetText(text = vm.task.date?.xMonthDayYearCalendar())

            binding.bottomDividerView.xHide(vm.hideBottomDivider)

            // The listener is reassigned on every bind so that a recycled row calls the current
            // model's action.
            binding.rootContainer.setOnClickListener {
                vm.clickAction(it)
            }

            // A literal dollar sign is prepended to the formatted cents string. The plus or minus
            // prefix is added further down.
            val amountTrimmed = "$${vm.task.amountInCents.xDollarCentsCurrencyString()}"
            // Each fee type gets its own label, and UNKNOWN falls back to the generic fee label.
            when (vm.task.type) {
                LoanTaskType.ADD_FEE -> binding.merchantTextView.xSetText(R.string.late_fee_charged)
                LoanTaskType.ADD_NSF_FEE -> binding.merchantTextView.xSetText(R.string.nsf_fee_charged)
                LoanTaskType.FORGIVE_FEE -> binding.merchantTextView.xSetText(R.string.late_fee_forgiven)
                LoanTaskType.FORGIVE_NSF_FEE -> binding.merchantTextView.xSetText(R.string.nsf_fee_forgiven)
                LoanTaskType.TAKE_NSF_FEE -> binding.merchantTextView.xSetText(R.string.nsf_fee_payment)
                LoanTaskType.UNKNOWN -> binding.merchantTextView.xSetText(R.string.fee)
            }

            // Forgiven fees get the minus flag and added fees get the plus flag. TAKE_NSF_FEE and
            // UNKNOWN get neither.
            val isMinus =
                vm.task.type == LoanTaskType.FORGIVE_FEE
                        || vm.task.type == LoanTaskType.FORGIVE_NSF_FEE

            val isPlus =
                vm.task.type == LoanTaskType.ADD_FEE
                        || vm.task.type == LoanTaskType.ADD_NSF_FEE

            // TAKE_NSF_FEE shares the dollar icon with the added fees. Only the two forgiven types
            // use the forgive icon.
            val iconRes = when (vm.task.type) {
                LoanTaskType.ADD_FEE,
                LoanTaskType.ADD_NSF_FEE,
                LoanTaskType.TAKE_NSF_FEE -> R.drawable.ic_dollar_symbol_white

                LoanTaskType.FORGIVE_FEE,
                LoanTaskType.FORGIVE_NSF_FEE -> R.drawable.ic_transaction_fee_forgive

                else -> R.drawable.ic_dollar_symbol_white
            }

            binding.trxIcon.xSetImageResource(iconRes)

            // For example, FORGIVE_FEE shows "-$" plus the amount in status_success_900_v2, and
            // ADD_NSF_FEE shows "+$" plus the amount in status_danger_500. TAKE_NSF_FEE and
            // UNKNOWN reach the last branch, which gives the same minus text and colour as a
            // forgiven fee.
            if (isMinus) {
                binding.trxAmountTextView.xSetText(text = "-$amountTrimmed")
                binding.trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
            } else if (isPlus) {
                binding.trxAmountTextView.xSetText(text = "+$amountTrimmed")
                binding.trxAmountTextView.xSetTextColorRes(R.color.status_danger_500)
            } else {
                binding.trxAmountTextView.xSetText(text = "-$amountTrimmed")
                binding.trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
            }

            // The label colour is reset first, so only canceled or returned rows end up greyed.
            binding.merchantTextView.xSetTextColorRes(R.color.text_900)
            // Status is applied after the type-based amount colour. Canceled and returned rows
            // override that colour with text_300 and show a red alert badge; any other status
            // hides the badge.
            when (vm.task.status) {
                LoanTaskStatus.CANCELED -> {
                    binding.merchantTextView.xSetTextColorRes(R.color.text_300)

                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxBadgeTextView.xSetText(R.string.cancelled_text)
                }

                LoanTaskStatus.RETURNED -> {
                    binding.merchantTextView.xSetTextColorRes(R.color.text_300)

                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxBadgeTextView.xSetText(R.string.payment_failed)
                }

                else -> {
                    // Hiding the badge here clears one that a recycled row may have shown.
                    binding.trxBadgeContainer.xHide(true)
                }
            }
        }

    }

}
