/*
 * Renders one row of a credit card activity list, showing either a card transaction or a card
 * payment in the same layout. Model carries the row data and a click callback, tells the list
 * which layout to inflate, and defines how rows are matched and diffed. ViewHolder takes a Model
 * and first resets the views shared by both kinds of row. It then sends a non-null trx down the
 * transaction path and otherwise sends payment down the payment path. Each path picks its text,
 * icon, badge and amount styling from the status.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xCapitalizeWords
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLoadUrlWithFallback
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.normalizedWhitespace
import inc.zerofinancial.level.databinding.HolderTrxListItemBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOrigin
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxStatus
import kotlin.math.abs

/**
 * Serves only as a namespace; ViewHolder is private, so rows can only be created through
 * Model.createViewHolder.
 */
object CreditCardTrxListItemHolder {
    /**
     * Both trx and payment are optional, but bind uses payment only when trx is null. A model with
     * neither set still binds, down the payment path with a null payment.
     */
    class Model(
        val trx: CreditCardTrxOverview? = null,
        val payment: CreditCardPaymentOverview? = null,
        val hideBottomDivider: Boolean = true,
        val clickAction: (View) -> Unit
    ) : BaseViewHolderModel() {

        /**
         * The same id is handed to xInflate in createViewHolder, so the inflated layout and
         * HolderTrxListItemBinding.bind must agree on it.
         */
        override val viewHolderResId: Int = R.layout.holder_trx_list_item

        /**
         * contentEquals builds on itemEquals and also compares the whole trx and payment, so a
         * change in status, amount or date counts as changed content.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = this.itemEquals(other) && other is Model && trx == other.trx && payment == other.payment

        /**
         * Identity is the pair of uuids plus the divider flag, and clickAction is ignored. A trx
         * row with uuid A never matches a payment-only row, because A differs from null. Two
         * models with neither trx nor payment match, since null equals null on both sides.
         * Toggling hideBottomDivider makes the row a different item rather than changed content.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A model of any other holder type never matches, which also lets contentEquals rely
            // on this check before it compares trx and payment.
            if (other !is Model) return false

            return trx?.uuid == other.trx?.uuid &&
                    payment?.uuid == other.payment?.uuid &&
                    hideBottomDivider == other.hideBottomDivider
        }

        /**
         * The inflated view goes straight to the private ViewHolder, whose binding is built from
         * it.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderTrxListItemBinding>(itemView) {
        /**
         * Built once per holder from the inflated view and reused on every later bind.
         */
        override val binding = HolderTrxListItemBinding.bind(itemView)

        override fun bind(vm: Model) {
            // These resets run on every bind, before either path, so a reused holder starts with
            // the icon visible and the missing-icon text hidden.
            binding.iconMissingTextView.xHide(true)
            binding.trxIcon.xHide(false)
            // The default of true hides the divider unless the caller opts in.
            binding.bottomDividerView.xHide(vm.hideBottomDivider)
            // The listener is replaced on each bind so a reused holder calls the current model's
            // callback rather than an earlier one.
            binding.rootContainer.setOnClickListener { view ->
                vm.clickAction(view)
            }

            // conditionally bind to trx or a payment
            vm.trx?.let(::bindCreditCardTrx) ?: run {
                // bindCreditCardTrx returns Unit, which is non-null, so this fallback runs only
                // when trx itself is null.
                bindCreditCardPayment(vm.payment)
            }
        }

        /**
         * Sets the icon, name, date and amount, then applies status-specific colors and badge.
         */
        private fun bindCreditCardTrx(trx: CreditCardTrxOverview) {
            // load the icon url, falling back to the bank icon when there is a merchant name
            // and to the logo icon otherwise
            if (!trx.merchantName.isNullOrBlank()) {
                binding.trxIcon.xLoadUrlWithFallback(trx.iconUrl, R.drawable.ic_bank_small)
            } else {
                binding.trxIcon.xLoadUrlWithFallback(trx.iconUrl, R.drawable.ic_avant_logo_small)
            }

            // use capitalized "merchant name" as first option, followed by "description"
            val displayedText = trx.merchantName.normalizedWhitespace()?.xCapitalizeWords() ?: trx.description?.normalizedWhitespace()?.xCapitalizeWords()
            // When both the merchant name and the description are null, null is passed on as the
            // text.
            binding.merchantTextView.xSetText(text = displayedText)

            // A missing trade date passes null to the date view.
            binding.trxTimeTextView.xSetText(text = trx.trxDateTime?.xMonthDayYearCalendar())

            // "$x" or "-$x"
            val centsString = "$${abs(trx.amountInCents).xDollarCentsCurrencyString()}"
            // The sign goes before the dollar sign. For amountInCents of -1234, abs gives 1234,
            // the formatted text gets "$" in front, and "-" is added ahead of that.
            binding.trxAmountTextView.xSetText(text = if (trx.amountInCents < 0) "-$centsString" else centsString)

            // apply styles based on the status of purchase
            when (trx.trxState) {
                // Pending and holding share one grey look: grey name, tinted icon, pending badge
                // with the more icon, grey amount.
                CreditCardTrxStatus.PENDING,
                CreditCardTrxStatus.HOLDING -> {
                    binding.merchantTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxIcon.xSetTintColor(R.color.text_300)
                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_more_small)
                    binding.trxBadgeTextView.xSetText(R.string.pending_text)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                }
                CreditCardTrxStatus.DECLINED,
                CreditCardTrxStatus.CANCELED -> {
                    binding.merchantTextView.xSetTextColorRes(R.color.text_300)
                    // Clears any color filter on the icon so it shows its loaded image colors,
                    // unlike the tinted pending case.
                    binding.trxIcon.clearColorFilter()
                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                    // Declined and canceled share their styling; only the badge text differs.
                    if (trx.trxState == CreditCardTrxStatus.DECLINED) {
                        binding.trxBadgeTextView.xSetText(R.string.declined_text)
                    } else {
                        binding.trxBadgeTextView.xSetText(R.string.cancelled_text)
                    }
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                }
                else -> {
                    binding.merchantTextView.xSetTextColorRes(R.color.text_900)
                    binding.trxIcon.clearColorFilter()
                    binding.trxBadgeContainer.xHide(false)
                    // Posted rows keep the badge container visible with text but hide its image.
                    binding.trxBadgeImageView.xHide(true)
                    binding.trxBadgeTextView.xSetText(R.string.posted_text)
                    // Negative amounts, such as -500, use the success color, while 500 uses the
                    // regular text color.
                    binding.trxAmountTextView.xSetTextColorRes(if (trx.amountInCents < 0) R.color.status_success_900_v2 else R.color.text_900)
                }
            }
        }

        /**
         * Every access uses a safe call, so a null payment reaches the else branch below.
         */
        private fun bindCreditCardPayment(payment: CreditCardPaymentOverview?) {
            binding.trxTimeTextView.xSetText(text = payment?.date?.xMonthDayYearCalendar())

            // The amount is formatted without abs and without a sign. SCHEDULED shows this text as
            // is, and every other branch overwrites it with a prefixed version.
            val centsString = "$${payment?.amountInCents?.xDollarCentsCurrencyString()}"
            binding.trxAmountTextView.xSetText(text = centsString)

            // apply styles based on the status
            when (payment?.state) {
                // Scheduled payments use the card icon tinted blue and a link-colored badge.
                CreditCardPaymentStatus.SCHEDULED -> {
                    binding.merchantTextView.xSetText(R.string.credit_payment)
                    binding.merchantTextView.xSetTextColorRes(R.color.text_900)
                    binding.trxIcon.xSetImageResource(R.drawable.ic_card_small)
                    binding.trxIcon.xSetTintColor(R.color.boundless_blue)
                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.link_500)
                    // Autopay gets its own badge text and checkmark; any other origin shows the
                    // scheduled text with a calendar icon.
                    if (payment?.origin == CreditCardPaymentOrigin.AUTOPAY) {
                        binding.trxBadgeTextView.xSetText(R.string.autopay_text)
                        binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_checkmark)
                    } else {
                        binding.trxBadgeTextView.xSetText(R.string.scheduled_text)
                        binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_calendar_small)
                    }
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_900)
                }
                // Same grey styling as a pending transaction, but with the credit payment label
                // and card icon.
                CreditCardPaymentStatus.PENDING -> {
                    binding.merchantTextView.xSetText(R.string.credit_payment)
                    binding.merchantTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxIcon.xSetImageResource(R.drawable.ic_card_small)
                    binding.trxIcon.xSetTintColor(R.color.text_300)
                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxBadgeTextView.xSetText(R.string.pending_text)
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_more_small)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                    // Replaces the amount set earlier with a leading minus.
                    binding.trxAmountTextView.xSetText(text = "-$centsString")
                }
                CreditCardPaymentStatus.DECLINED,
                CreditCardPaymentStatus.CANCELED -> {
                    binding.merchantTextView.xSetText(R.string.payment_description)
                    binding.merchantTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxIcon.xSetImageResource(R.drawable.ic_card_small)
                    binding.trxIcon.xSetTintColor(R.color.text_300)
                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                    // Only the badge text tells declined from canceled.
                    if (payment?.state == CreditCardPaymentStatus.DECLINED) {
                        binding.trxBadgeTextView.xSetText(R.string.declined_text)
                    } else {
                        binding.trxBadgeTextView.xSetText(R.string.cancelled_text)
                    }
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxAmountTextView.xSetText(text = "-$centsString")
                }
                // Returned payments show a plus sign and the success color, the only branch that
                // adds a plus.
                CreditCardPaymentStatus.RETURNED -> {
                    binding.merchantTextView.xSetText(R.string.payment_description)
                    binding.merchantTextView.xSetTextColorRes(R.color.text_900)
                    binding.trxIcon.xSetImageResource(R.drawable.ic_card_small)
                    binding.trxIcon.xSetTintColor(R.color.boundless_blue)
                    binding.trxBadgeContainer.xHide(false)
                    binding.trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                    binding.trxBadgeTextView.xSetText(R.string.returned_text)
                    binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_returned)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                    binding.trxAmountTextView.xSetText(text = "+$centsString")
                }
                else -> {
                    // Covers any other status and a null payment. It hides the whole badge
                    // container and shows the amount with a minus in the success color.
                    binding.merchantTextView.xSetText(R.string.payment_description)
                    binding.merchantTextView.xSetTextColorRes(R.color.text_900)
                    binding.trxIcon.xSetImageResource(R.drawable.ic_card_small)
                    binding.trxIcon.xSetTintColor(R.color.boundless_blue)
                    binding.trxBadgeContainer.xHide(true)
                    binding.trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                    binding.trxAmountTextView.xSetText(text = "-$centsString")
                }
            }
        }
    }
}
