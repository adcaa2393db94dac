/*
 * Renders one loan payment as a header row in a list, with its label, icon, amount and category
 * all chosen by the payment's status. Model pairs a product with a payment, supplies the layout id
 * and the identity and content checks, and builds the private ViewHolder from the inflated layout.
 * ViewHolder.bind then runs four helpers in turn. Each helper sets the text and colors of its
 * views on every branch, so a recycled row does not keep values from an earlier payment.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetBackgroundTintColor
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.databinding.HolderTrxHeaderItemViewBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails
import kotlin.math.absoluteValue

object LoanPaymentHeaderItemHolder {

    data class Model(
        val product: LoanProductDetails,
        val payment: LoanPaymentDetails
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_trx_header_item_view

        /**
         * Content is compared by the same two ids plus every field that bind reads, so a payment
         * whose state or amount changes under the same uuids counts as changed.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            return itemEquals(other)
                    && other is Model
                    && payment.state == other.payment.state
                    && payment.amountInCents == other.payment.amountInCents
                    && payment.origin == other.payment.origin
                    && product.isAutoPay == other.product.isAutoPay
        }

        /**
         * Identity is the pair of product uuid and payment uuid, and both must match; a model of
         * any other type is never the same item.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            return other is Model
                    && product.productUuid == other.product.productUuid
                    && payment.uuid == other.payment.uuid
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            // The ViewHolder binds HolderTrxHeaderItemViewBinding to this inflated view, so
            // viewHolderResId must stay the layout that binding was generated from.
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

    }

    private class ViewHolder(
        itemView: View
    ) : BaseViewHolder<Model, HolderTrxHeaderItemViewBinding>(itemView) {

        override val binding: HolderTrxHeaderItemViewBinding = HolderTrxHeaderItemViewBinding.bind(itemView)

        override fun bind(vm: Model) {
            setTrxStatusLabel(vm.payment)
            setTrxIcon(vm.payment)
            setTrxAmountLabels(vm.payment)
            setTrxMetaData(vm.product, vm.payment)
        }

        private fun setTrxStatusLabel(payment: LoanPaymentDetails) {
            // The label is hidden only for COMPLETED. Its text and colors are still set below, so
            // they are current once a later bind shows it again.
            binding.statusLabelView.xHide(payment.state == LoanPaymentStatus.COMPLETED)

            // AUTOPAY_MAYBE shows the scheduled string instead of its raw value; every other
            // status shows its raw string.
            if (payment.state == LoanPaymentStatus.AUTOPAY_MAYBE) {
                binding.statusLabelView.xSetText(R.string.scheduled_text)
            } else {
                binding.statusLabelView.xSetText(text = payment.state.raw)
            }

            // RETURNED and CANCELED get the danger tint, SCHEDULED and AUTOPAY_MAYBE get blue, and
            // every other status, COMPLETED and PROCESSING included, gets the neutral border tint
            // with dark text.
            when (payment.state) {
                LoanPaymentStatus.RETURNED, LoanPaymentStatus.CANCELED -> {
                    binding.statusLabelView.xSetBackgroundTintColor(R.color.status_danger_500)
                    binding.statusLabelView.xSetTextColorRes(R.color.text_100)
                }
                LoanPaymentStatus.SCHEDULED, LoanPaymentStatus.AUTOPAY_MAYBE -> {
                    binding.statusLabelView.xSetBackgroundTintColor(R.color.boundless_blue)
                    binding.statusLabelView.xSetTextColorRes(R.color.text_100)
                }
                else -> {
                    binding.statusLabelView.xSetBackgroundTintColor(R.color.border_100)
                    binding.statusLabelView.xSetTextColorRes(R.color.text_900)
                }
            }
        }

        private fun setTrxIcon(payment: LoanPaymentDetails) {
            // The drawable is the same for every status; only the tint varies, muted for
            // PROCESSING, RETURNED and CANCELED and blue otherwise.
            binding.iconImageView.xSetImageResource(R.drawable.ic_money_in)
            when (payment.state) {
                LoanPaymentStatus.PROCESSING, LoanPaymentStatus.RETURNED, LoanPaymentStatus.CANCELED -> {
                    binding.iconImageView.xSetTintColor(R.color.text_300)
                }
                else -> {
                    binding.iconImageView.xSetTintColor(R.color.boundless_blue)
                }
            }
        }

        private fun setTrxAmountLabels(payment: LoanPaymentDetails) {
            // Description
            binding.descriptionTextView.xSetText(R.string.loan_payment)

            // Amount
            val parts = payment.amountInCents
                .absoluteValue
                .xDollarCentsCurrencyString()
                .split(".")
            // The amount is taken as an absolute value, so -1234 and 1234 format alike and the
            // sign comes only from the status below. parts[1] needs the formatted string to
            // contain a dot; for a string like "12.34", dollars is "12" and cents is "34".
            val dollars = parts[0].ifEmpty { "0" }
            val cents = parts[1].ifEmpty { "00" }

            // COMPLETED and PROCESSING get a minus sign and RETURNED and CANCELED a plus; the rest
            // get no sign. A completed payment of 1234 cents shows "-$12" next to ".34".
            when (payment.state) {
                LoanPaymentStatus.COMPLETED, LoanPaymentStatus.PROCESSING -> {
                    binding.dollarAmountTextView.xSetText(text = "-\$${dollars}")
                }
                LoanPaymentStatus.RETURNED, LoanPaymentStatus.CANCELED -> {
                    binding.dollarAmountTextView.xSetText(text = "+\$${dollars}")
                }
                else -> {
                    binding.dollarAmountTextView.xSetText(text = "\$${dollars}")
                }
            }

            binding.centsAmountTextView.xSetText(text = ".${cents}")

            // Accessory Text Colors
            when (payment.state) {
                // Pending statuses keep all three texts dark, and PROCESSING, RETURNED and
                // CANCELED mute all three. Any other status, COMPLETED included, colors the amount
                // as success but keeps the description dark.
                LoanPaymentStatus.SCHEDULED,
                LoanPaymentStatus.AUTOPAY_MAYBE -> {
                    binding.dollarAmountTextView.xSetTextColorRes(R.color.text_900)
                    binding.centsAmountTextView.xSetTextColorRes(R.color.text_900)
                    binding.descriptionTextView.xSetTextColorRes(R.color.text_900)
                }
                LoanPaymentStatus.PROCESSING, LoanPaymentStatus.RETURNED, LoanPaymentStatus.CANCELED -> {
                    binding.dollarAmountTextView.xSetTextColorRes(R.color.text_300)
                    binding.centsAmountTextView.xSetTextColorRes(R.color.text_300)
                    binding.descriptionTextView.xSetTextColorRes(R.color.text_300)
                }
                else -> {
                    binding.dollarAmountTextView.xSetTextColorRes(R.color.status_success_900)
                    binding.centsAmountTextView.xSetTextColorRes(R.color.status_success_900)
                    binding.descriptionTextView.xSetTextColorRes(R.color.text_900)
                }
            }
        }

        private fun setTrxMetaData(product: LoanProductDetails, payment: LoanPaymentDetails) {
            // The date view is hidden for every payment; no branch here ever shows it.
            binding.dateTimeTextView.xHide(true)

            // The order of checks decides the label. RETURNED comes first, so a returned
            // installment reads as returned. The autopay label needs AUTOPAY_MAYBE and isAutoPay
            // equal to true; any other value falls through to the origin check, and any origin
            // other than INSTALLMENT reads as a one-time payment.
            if (payment.state == LoanPaymentStatus.RETURNED) {
                binding.categoryTextView.xSetText(R.string.payment_returned)
            } else if (payment.state == LoanPaymentStatus.AUTOPAY_MAYBE && product.isAutoPay == true) {
                binding.categoryTextView.xSetText(R.string.autopay_text)
            } else if (payment.origin == LoanPaymentOrigin.INSTALLMENT) {
                binding.categoryTextView.xSetText(R.string.monthly_installment)
            } else {
                binding.categoryTextView.xSetText(R.string.one_time_payment)
            }
        }

    }

}
