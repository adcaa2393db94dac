/*
 * Turns one loan payment into a transaction-style list row. Model carries the payment, the autopay
 * flag, the divider flag and the click callback. It also supplies the identity and content checks
 * used to compare rows, and builds the ViewHolder by inflating holder_trx_list_item.
 * ViewHolder.bind first sets the fields that every state shares, then picks the label from the
 * payment origin. It then styles the icon, badge and signed amount by payment state.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderTrxListItemBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus

/**
 * Displays a loan payment as a transaction list item.
 */
object LoanPaymentListItemHolder {


    /**
     * isAutopay only changes the badge of AUTOPAY_MAYBE payments; hideBottomDivider defaults to
     * true, so the divider stays hidden unless the caller asks for it.
     */
    class Model(
        val isAutopay: Boolean,
        val payment: LoanPaymentOverview,
        val hideBottomDivider: Boolean = true,
        val clickAction: (itemView: View) -> Unit,
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int
            get() = R.layout.holder_trx_list_item

        /**
         * Contents count as unchanged when itemEquals holds and the whole payment is equal, so a
         * payment with the same uuid but a new state, amount or date counts as changed content.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // The cast cannot fail here, because && short-circuits and itemEquals has already
            // returned false for anything that is not a Model.
            return itemEquals(other) && payment == (other as Model).payment
        }

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of another type yields false instead of a cast exception.
            val otherVm = other as? LoanPaymentListItemHolder.Model ?: return false
            // Identity combines the payment uuid with isAutopay and hideBottomDivider, so flipping
            // either flag makes a different item rather than changed content of the same item.
            return otherVm.payment.uuid == payment.uuid && otherVm.isAutopay == isAutopay && otherVm.hideBottomDivider == hideBottomDivider
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            // The layout comes from viewHolderResId, so the row view and the binding class below
            // must both match holder_trx_list_item.
            return LoanPaymentListItemHolder.ViewHolder(
                parent.xInflate(viewHolderResId)
            )
        }


    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxListItemBinding>(itemView) {
        override val binding: HolderTrxListItemBinding = HolderTrxListItemBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.apply {
                // The icon slot always shows trxIcon with the fixed money-in drawable; only its
                // tint varies by state.
                iconMissingTextView.xHide(true)
                trxIcon.xHide(false)
                trxIcon.xSetImageResource(R.drawable.ic_money_in)
                // text_900 is the default label colour; the PROCESSING and CANCELED branches
                // override it with text_300.
                merchantTextView.xSetTextColorRes(R.color.text_900)
                // The date is optional and is only formatted with xMonthDayYearCalendar when
                // present; a null date passes null text.
                trxTimeTextView.xSetText(text = vm.payment.date?.xMonthDayYearCalendar())
                // The divider shows only when hideBottomDivider is false.
                bottomDividerView.xHide(vm.hideBottomDivider)
                // The clicked root view is forwarded, so the callback can find its own context or
                // anchor.
                rootContainer.setOnClickListener {
                    vm.clickAction.invoke(it)
                }



                // Any origin other than INSTALLMENT gets the one-time payment label.
                if (vm.payment.origin == LoanPaymentOrigin.INSTALLMENT) {
                    merchantTextView.xSetText(R.string.monthly_installment)
                } else {
                    merchantTextView.xSetText(R.string.one_time_payment)
                }

                // Each branch adds the sign in front of the dollar sign, giving -$, +$ or, for
                // scheduled payments, no sign at all.
                val valueString = "$" + vm.payment.amountInCents.xDollarCentsCurrencyString()

                when (vm.payment.state) {
                    // Upcoming payments keep the normal text colour and an unsigned amount,
                    // because no money has moved yet.
                    LoanPaymentStatus.SCHEDULED, LoanPaymentStatus.AUTOPAY_MAYBE -> {
                        trxIcon.xSetTintColor(R.color.boundless_blue)
                        trxBadgeContainer.xHide(false)
                        trxBadgeTextView.xSetTextColorRes(R.color.link_500)
                        trxBadgeImageView.xSetImageResource(R.drawable.ic_calendar_small)
                        trxAmountTextView.xSetText(text = valueString)
                        trxAmountTextView.xSetTextColorRes(R.color.text_900)
                        // The autopay badge needs both conditions; an AUTOPAY_MAYBE payment on a
                        // non-autopay model falls back to the scheduled text with the calendar
                        // icon set above.
                        if (vm.payment.state == LoanPaymentStatus.AUTOPAY_MAYBE && vm.isAutopay) {
                            trxBadgeTextView.xSetText(R.string.autopay_text)
                            trxBadgeImageView.xSetImageResource(R.drawable.ic_checkmark)
                        } else {
                            trxBadgeTextView.xSetText(R.string.scheduled_text)
                        }
                    }
                    // A pending payment greys out the label, icon, badge and amount together.
                    LoanPaymentStatus.PROCESSING -> {
                        merchantTextView.xSetTextColorRes(R.color.text_300)
                        trxIcon.xSetTintColor(R.color.text_300)
                        trxBadgeContainer.xHide(false)
                        trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                        trxBadgeImageView.xSetImageResource(R.drawable.ic_more_small)
                        trxAmountTextView.xSetTextColorRes(R.color.text_300)
                        trxAmountTextView.xSetText(text = "-$valueString")
                        trxBadgeTextView.xSetText(R.string.pending_text)
                    }
                    LoanPaymentStatus.CANCELED -> {
                        trxIcon.xSetTintColor(R.color.text_300)
                        trxBadgeContainer.xHide(false)
                        trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                        trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                        trxAmountTextView.xSetText(text = "-$valueString")
                        trxAmountTextView.xSetTextColorRes(R.color.text_300)
                        merchantTextView.xSetTextColorRes(R.color.text_300)
                        trxBadgeTextView.xSetText(R.string.cancelled_text)
                    }
                    // A returned payment is shown as money coming back: a plus sign and the
                    // success colour, while the label keeps the default colour.
                    LoanPaymentStatus.RETURNED -> {
                        trxIcon.xSetTintColor(R.color.boundless_blue)
                        trxBadgeContainer.xHide(false)
                        trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                        trxAmountTextView.xSetText(text = "+$valueString")
                        trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                        trxBadgeImageView.xSetImageResource(R.drawable.ic_returned)
                        trxBadgeTextView.xSetText(R.string.returned_text)
                    }
                    else -> {
                        // Every other state hides the badge and shows a minus-signed amount in the
                        // success colour.
                        trxIcon.xSetTintColor(R.color.boundless_blue)
                        trxBadgeContainer.xHide(true)
                        trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                        trxAmountTextView.xSetText(text = "-$valueString")
                    }
                }

            }

        }

    }
}
