/*
 * Renders a loan fee task as one list row. Model wraps a LoanTaskOverview, decides when two rows
 * match, and inflates the layout into a private ViewHolder. bind sets the payment-failed badge and
 * the fixed category text, then fills the icon, description, amount, date and subtitle from the
 * task's type and status. The amount's sign and color depend on whether the type adds or forgives
 * a fee and whether the task is done (RETURNED or CANCELED). Each bind sets the visibility of the
 * badge, date and subtitle again.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderTrxHeaderItemViewBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskType
import kotlin.math.absoluteValue

object LoanTaskHeaderItemHolder {

    data class Model(
        val task: LoanTaskOverview
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_trx_header_item_view

        /**
         * Content equality is the same check as item equality, so only changes to uuid, status or
         * amountDisplay mark a row as changed; a different date or type alone does not.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of any other holder type never matches.
            val otherModel = other as? Model ?: return false
            return this.task.uuid == otherModel.task.uuid
                    && this.task.status == otherModel.task.status
                    && this.task.amountDisplay == otherModel.task.amountDisplay
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxHeaderItemViewBinding>(itemView) {

        override val binding: HolderTrxHeaderItemViewBinding = HolderTrxHeaderItemViewBinding.bind(itemView)

        override fun bind(vm: Model) {
            // Only RETURNED shows the badge. CANCELED also counts as done further down, but it
            // gets no badge.
            if (vm.task.status == LoanTaskStatus.RETURNED) {
                binding.statusLabelView.xHide(false)
                binding.statusLabelView.xSetText(R.string.payment_failed)
            } else {
                binding.statusLabelView.xHide(true)
            }
            binding.categoryTextView.xSetText(R.string.fee)
            setIcon(vm.task)
            setAmountLabels(vm.task)
            setDate(vm.task)
            setSubtitle(vm.task)
        }

        private fun setIcon(task: LoanTaskOverview) {
            val iconResId: Int
            when (task.type) {
                // The add, take and fallback branches share one dollar icon. Only the two forgive
                // types get the forgive icon.
                LoanTaskType.ADD_FEE, LoanTaskType.ADD_NSF_FEE, LoanTaskType.TAKE_NSF_FEE -> {
                    iconResId = R.drawable.ic_dollar_symbol_white
                }
                LoanTaskType.FORGIVE_FEE, LoanTaskType.FORGIVE_NSF_FEE -> {
                    iconResId = R.drawable.ic_transaction_fee_forgive
                }
                else -> {
                    iconResId = R.drawable.ic_dollar_symbol_white
                }
            }
            binding.iconImageView.xSetImageResource(iconResId)
        }

        private fun setAmountLabels(task: LoanTaskOverview) {
            val isForgive = task.type == LoanTaskType.FORGIVE_FEE || task.type == LoanTaskType.FORGIVE_NSF_FEE
            val isAdd = task.type == LoanTaskType.ADD_FEE || task.type == LoanTaskType.ADD_NSF_FEE

            // isDone drives the "+" sign for non-forgive types, the text_300 color and the
            // returned subtitle.
            val isDone = task.status == LoanTaskStatus.RETURNED || task.status == LoanTaskStatus.CANCELED

            when(task.type) {
                LoanTaskType.ADD_FEE -> {
                    binding.descriptionTextView.xSetText(R.string.late_fee_charged)
                }
                LoanTaskType.ADD_NSF_FEE -> {
                    binding.descriptionTextView.xSetText(R.string.nsf_fee_charged)
                }
                LoanTaskType.TAKE_NSF_FEE -> {
                    binding.descriptionTextView.xSetText(R.string.nsf_fee_payment)
                }
                LoanTaskType.FORGIVE_FEE -> {
                    binding.descriptionTextView.xSetText(R.string.late_fee_forgiven)
                }
                LoanTaskType.FORGIVE_NSF_FEE -> {
                    binding.descriptionTextView.xSetText(R.string.nsf_fee_forgiven)
                }
                LoanTaskType.UNKNOWN -> {
                    binding.descriptionTextView.xSetText(R.string.fee)
                }
            }

            // The sign is dropped before formatting, and the text is split at the dot into a
            // dollar part and a cents part. For example, if the formatted text is "12.50",
            // amountLabels is ["12", "50"].
            val amountLabels = task.amountInCents
                .absoluteValue
                .xDollarCentsCurrencyString()
                .split(".")

            // Add types always get "+". Forgive types always get "-". TAKE_NSF_FEE and UNKNOWN get
            // "+" only when done, and "-" otherwise.
            val prefix = if (isAdd) {
                "+"
            } else if (!isForgive && isDone) {
                "+"
            } else {
                "-"
            }

            // An empty dollar part falls back to "0", and a missing or empty cents part falls back
            // to "00". So for "12.50" with ADD_FEE, the row shows "+$12" and ".50", and text with
            // no dot shows ".00".
            binding.dollarAmountTextView.xSetText(text = "$prefix$${(amountLabels[0].takeIf { it.isNotEmpty() } ?: "0")}")
            binding.centsAmountTextView.xSetText(text = ".${(amountLabels.getOrNull(1)?.takeIf { it.isNotEmpty() } ?: "00")}")

            // Done is checked first, so a returned or canceled task uses text_300 whatever its
            // type. Forgive types and the remaining types (TAKE_NSF_FEE, UNKNOWN) share
            // status_success_900_v2. Only add types use status_danger_500.
            if (isDone) {
                binding.dollarAmountTextView.xSetTextColorRes(colorResId = R.color.text_300)
                binding.centsAmountTextView.xSetTextColorRes(colorResId = R.color.text_300)
            } else if (isForgive) {
                binding.dollarAmountTextView.xSetTextColorRes(colorResId = R.color.status_success_900_v2)
                binding.centsAmountTextView.xSetTextColorRes(colorResId = R.color.status_success_900_v2)
            } else if (isAdd) {
                binding.dollarAmountTextView.xSetTextColorRes(colorResId = R.color.status_danger_500)
                binding.centsAmountTextView.xSetTextColorRes(colorResId = R.color.status_danger_500)
            } else {
                binding.dollarAmountTextView.xSetTextColorRes(colorResId = R.color.status_success_900_v2)
                binding.centsAmountTextView.xSetTextColorRes(colorResId = R.color.status_success_900_v2)
            }
        }

        private fun setDate(task: LoanTaskOverview) {
            // A null date, or a blank formatted date, hides the date view.
            val text = task.date?.xMonthDayYearCalendar()
            binding.dateTimeTextView.xSetText(text = text)
            binding.dateTimeTextView.xHide(hide = text.isNullOrBlank())
        }

        private fun setSubtitle(task: LoanTaskOverview) {
            binding.subtitleTextView.xHide(hide = false)
            // Status takes priority over type, so every returned or canceled task gets the same
            // returned subtitle. UNKNOWN gets null, and its subtitle view is hidden.
            val textResId = if (task.status == LoanTaskStatus.RETURNED || task.status == LoanTaskStatus.CANCELED) {
                R.string.loan_fee_subtitle_returned
            } else {
                when (task.type) {
                    LoanTaskType.ADD_FEE -> R.string.loan_fee_subtitle_late_fee_charged
                    LoanTaskType.ADD_NSF_FEE -> R.string.loan_fee_subtitle_nsf_fee_charged
                    LoanTaskType.TAKE_NSF_FEE -> R.string.loan_fee_subtitle_nsf_fee_paid
                    LoanTaskType.FORGIVE_FEE -> R.string.loan_fee_subtitle_late_fee_waived
                    LoanTaskType.FORGIVE_NSF_FEE -> R.string.loan_fee_subtitle_nsf_fee_waived
                    else -> null
                }
            }

            binding.subtitleTextView.xHide(hide = textResId == null)
            // Text is set only when there is a resource, so a hidden subtitle keeps whatever text
            // it had before.
            textResId?.let {
                binding.subtitleTextView.xSetText(textRes = textResId)
            }
        }
    }
}
