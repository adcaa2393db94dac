/*
 * Renders the header row for one credit card payment. Model wraps a CreditCardPaymentDetails,
 * names the layout and builds the ViewHolder. The ViewHolder's bind passes the payment through
 * four setters, and each one writes a separate group of views: status label, icon, amount with
 * description, and date with category. Model also gives two comparisons: one says whether two rows
 * are the same payment, and the other says whether what they show also matches.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetBackgroundTintColor
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.databinding.HolderTrxHeaderItemViewBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus

import kotlin.math.abs

/**
 * Groups the row's Model and its private ViewHolder, so the holder can be built only through
 * Model.createViewHolder.
 */
object CreditCardPaymentHeaderItemHolder {

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxHeaderItemViewBinding>(itemView) {

        /**
         * Bound once to the inflated item view; each later bind call writes into the same binding.
         */
        override val binding: HolderTrxHeaderItemViewBinding =
            HolderTrxHeaderItemViewBinding.bind(itemView)


        /**
         * Every setter assigns each attribute it owns on every branch, so a reused view keeps
         * nothing from the payment it showed before.
         */
        override fun bind(vm: Model) {
            setTrxStatusLabel(vm.paymentDetails)
            setTrxIcon(vm.paymentDetails)
            setTrxAmountLabels(vm.paymentDetails)
            setTrxMetaData(vm.paymentDetails)
        }

        private fun setTrxStatusLabel(payment: CreditCardPaymentDetails) {
            // hide the status label if payment is posted or its state is unknown
            binding.statusLabelView.xHide(
                payment.state == CreditCardPaymentStatus.POSTED || payment.state == CreditCardPaymentStatus.UNKNOWN
            )
            // Text precedence: a DECLINED state wins over AUTOPAY origin, and otherwise the
            // state's raw string is shown. A declined autopay payment therefore reads as declined.
            // The text is set even when the label was just hidden for POSTED or UNKNOWN.
            if (payment.state == CreditCardPaymentStatus.DECLINED) {
                binding.statusLabelView.xSetText(R.string.declined_text)
            } else if (payment.origin == CreditCardPaymentOrigin.AUTOPAY) {
                binding.statusLabelView.xSetText(R.string.autopay_text)
            } else {
                binding.statusLabelView.xSetText(text = payment.state.raw)
            }
            // The tint follows the state alone, whatever text was chosen, so a canceled autopay
            // payment shows the autopay text on the danger tint.
            if (payment.state == CreditCardPaymentStatus.DECLINED || payment.state == CreditCardPaymentStatus.CANCELED) {
                binding.statusLabelView.xSetBackgroundTintColor(R.color.status_danger_500)
                binding.statusLabelView.xSetTextColorRes(R.color.text_100)
            } else if (payment.state == CreditCardPaymentStatus.SCHEDULED) {
                binding.statusLabelView.xSetBackgroundTintColor(R.color.boundless_blue)
                binding.statusLabelView.xSetTextColorRes(R.color.text_100)
            } else {
                binding.statusLabelView.xSetBackgroundTintColor(R.color.border_100)
                binding.statusLabelView.xSetTextColorRes(R.color.text_900)
            }
        }

        private fun setTrxIcon(payment: CreditCardPaymentDetails) {
            binding.iconImageView.xSetImageResource(R.drawable.ic_card_small)
            // PENDING, DECLINED and CANCELED payments get a muted grey icon, and every other state
            // gets the blue tint.
            if (payment.state == CreditCardPaymentStatus.PENDING || payment.state == CreditCardPaymentStatus.DECLINED ||
                payment.state == CreditCardPaymentStatus.CANCELED
            ) {
                binding.iconImageView.xSetTintColor(R.color.text_300)
            } else {
                binding.iconImageView.xSetTintColor(R.color.boundless_blue)
            }
        }

        private fun setTrxAmountLabels(payment: CreditCardPaymentDetails) {
            // Inside let, it is amountInCents; the description switches to the credit payment text
            // only for SCHEDULED or PENDING.
            payment.amountInCents.let {
                if (payment.state == CreditCardPaymentStatus.SCHEDULED || payment.state == CreditCardPaymentStatus.PENDING) {
                    binding.descriptionTextView.xSetText(R.string.credit_payment)
                } else {
                    binding.descriptionTextView.xSetText(R.string.payment_description)
                }
                // split the formatted amount into dollar and cent parts
                val amountList = abs(it).xDollarCentsCurrencyString().split(".")

                // The sign comes from the state, because abs removed the amount's own sign:
                // RETURNED gets "+", SCHEDULED gets none, all others get "-". If the formatted
                // string were "12.34", amountList is ["12", "34"], so a posted payment shows
                // "-$12" and ".34".
                if (payment.state == CreditCardPaymentStatus.RETURNED) {
                    binding.dollarAmountTextView.xSetText(text = "+$${amountList[0].ifEmpty { "0" }}")
                } else if (payment.state == CreditCardPaymentStatus.SCHEDULED) {
                    binding.dollarAmountTextView.xSetText(text = "$${amountList[0].ifEmpty { "0" }}")
                } else {
                    binding.dollarAmountTextView.xSetText(text = "-$${amountList[0].ifEmpty { "0" }}")
                }

                // Cents come from the part after the dot, and an empty part is shown as "00".
                binding.centsAmountTextView.xSetText(text = ".${amountList[1].ifEmpty { "00" }}")
                // All three amount views change colour together: CANCELED, PENDING and DECLINED
                // are muted, SCHEDULED is dark, and other states, such as POSTED and RETURNED,
                // show the amount in the success colour.
                when (payment.state) {
                    CreditCardPaymentStatus.CANCELED, CreditCardPaymentStatus.PENDING, CreditCardPaymentStatus.DECLINED -> {
                        binding.dollarAmountTextView.xSetTextColorRes(R.color.text_300)
                        binding.centsAmountTextView.xSetTextColorRes(R.color.text_300)
                        binding.descriptionTextView.xSetTextColorRes(R.color.text_300)
                    }
                    CreditCardPaymentStatus.SCHEDULED -> {
                        binding.dollarAmountTextView.xSetTextColorRes(R.color.text_900)
                        binding.centsAmountTextView.xSetTextColorRes(R.color.text_900)
                        binding.descriptionTextView.xSetTextColorRes(R.color.text_900)
                    }
                    else -> {
                        binding.dollarAmountTextView.xSetTextColorRes(R.color.status_success_900)
                        binding.centsAmountTextView.xSetTextColorRes(R.color.status_success_900)
                        binding.descriptionTextView.xSetTextColorRes(R.color.text_900)
                    }
                }
            }
        }

        private fun setTrxMetaData(payment: CreditCardPaymentDetails) {
            // When there is no date, the view is hidden and its text is set from null, so it does
            // not keep an earlier payment's date.
            binding.dateTimeTextView.xHide(payment.date == null)
            binding.dateTimeTextView.xSetText(text = payment.date?.xMonthDayYearCalendar())
            // Every state except RETURNED, including PENDING and SCHEDULED, gets the posted
            // category text.
            if (payment.state == CreditCardPaymentStatus.RETURNED) {
                binding.categoryTextView.xSetText(R.string.payment_returned)
            } else {
                binding.categoryTextView.xSetText(R.string.payment_posted)
            }
        }

    }

    data class Model(
        val paymentDetails: CreditCardPaymentDetails
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_trx_header_item_view

        /**
         * Content counts as equal when identity does and every shown field (state, origin, amount
         * and date) matches.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            // Any other that is not a Model compares unequal; itemEquals makes the same cast again
            // on its own.
            val model = other as? Model? ?: return false
            return itemEquals(other = other)
                    && this.paymentDetails.state == model.paymentDetails.state
                    && this.paymentDetails.origin == model.paymentDetails.origin
                    && this.paymentDetails.amountInCents == model.paymentDetails.amountInCents
                    && this.paymentDetails.date == model.paymentDetails.date
        }

        /**
         * Identity is the pair of payment uuid and product uuid, so the same payment uuid under
         * another product counts as a different item.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model? ?: return false

            return this.paymentDetails.uuid == model.paymentDetails.uuid
                    && this.paymentDetails.productUuid == model.paymentDetails.productUuid
        }

        /**
         * Inflates the layout named by viewHolderResId, which must be the layout that
         * HolderTrxHeaderItemViewBinding.bind expects in the ViewHolder.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }
    }
}
