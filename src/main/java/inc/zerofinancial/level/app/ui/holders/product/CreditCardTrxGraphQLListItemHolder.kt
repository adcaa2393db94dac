/*
 * Renders one credit card transaction row in a list. The Model holds the transaction, a divider
 * flag and a click action, and creates the ViewHolder from holder_trx_list_item. On bind, the
 * ViewHolder first resets the views that every row shares. bindCreditCardTrx then picks the icon
 * from the merchant name and sets the merchant text, amount and badge according to
 * clientDefinedStatus. List diffing matches rows by trx.uuid and compares content by the full trx
 * and the divider flag.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.normalizedWhitespace
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.databinding.HolderTrxListItemBinding
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel

object CreditCardTrxGraphQLListItemHolder {

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxListItemBinding>(itemView) {
        override val binding: HolderTrxListItemBinding =
            HolderTrxListItemBinding.bind(itemView)

        override fun bind(vm: Model) {
            binding.run {
                // These views are set on every bind because a recycled view may still carry the
                // state of an earlier row.
                iconMissingTextView.xHide(true)
                trxIcon.xHide(false)
                bottomDividerView.xHide(vm.hideBottomDivider)

                // The clicked view, rootContainer, is passed to clickAction.
                rootContainer.setOnClickListener {
                    vm.clickAction(it)
                }
            }

            bindCreditCardTrx(vm.trx)
        }

        private fun bindCreditCardTrx(trx: CreditCardTrxGraphQLModel) {
            // A null or blank merchant name selects ic_avant_logo_small, and any other name
            // selects ic_bank_small.
            if (trx.merchantName.isNullOrBlank())
                binding.trxIcon.xSetImageResource(R.drawable.ic_avant_logo_small)
            else
                binding.trxIcon.xSetImageResource(R.drawable.ic_bank_small)

            // The default merchant color is set and the time is hidden before the status branch,
            // and the pending branch overrides that color.
            binding.merchantTextView.xSetTextColorRes(R.color.text_900)
            binding.trxTimeTextView.xHide(true)

            // Only the literal values posted, pending and declined are handled. A null status or
            // any other value sets no merchant text, amount or badge here.
            trx.clientDefinedStatus?.let { clientDefinedStatus ->
                when (clientDefinedStatus) {
                    "posted" -> {
                        // Posted rows prefer the normalized description and fall back to the
                        // merchant name when the description is null.
                        binding.merchantTextView.xSetText(
                            text = trx.description?.normalizedWhitespace() ?: trx.merchantName.normalizedWhitespace()
                        )

                        // isReturn is a nullable Boolean, so only true counts as a return and null
                        // is treated like false. A return shows the amount in the success color
                        // and a badge with ic_more_small and the returned text.
                        if (trx.isReturn == true) {
                            binding.trxBadgeContainer.xHide(false)
                            binding.trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                            binding.trxAmountTextView.xSetText(text = trx.amountDisplay)
                            binding.trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                            binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_more_small)
                            binding.trxBadgeTextView.xSetText(R.string.returned_text)
                        } else {
                            binding.trxBadgeContainer.xHide(false)
                            // A payment (isPayment true) gets the success color, and any other
                            // posted charge gets text_900. In both cases the badge icon is hidden.
                            if (trx.isPayment == true) {
                                binding.trxAmountTextView.xSetTextColorRes(R.color.status_success_900_v2)
                            } else {
                                binding.trxAmountTextView.xSetTextColorRes(R.color.text_900)
                            }
                            binding.trxAmountTextView.xSetText(text = trx.amountDisplay)
                            binding.trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                            binding.trxBadgeImageView.xHide(true)
                            binding.trxBadgeTextView.xSetText(R.string.posted_text)
                        }
                    }
                    "pending" -> {
                        // Pending and declined rows reverse the posted order: they prefer the
                        // merchant name and use the description when the normalized name is null.
                        binding.merchantTextView.xSetText(
                            text = trx.merchantName.normalizedWhitespace() ?: trx.description.normalizedWhitespace()
                        )
                        // Pending greys out the merchant text, the icon tint and the amount with
                        // text_300.
                        binding.merchantTextView.xSetTextColorRes(R.color.text_300)
                        binding.trxIcon.xSetTintColor(R.color.text_300)
                        binding.trxBadgeContainer.xHide(false)
                        binding.trxBadgeTextView.xSetTextColorRes(R.color.text_300)
                        binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_more_small)
                        binding.trxAmountTextView.xSetText(text = trx.amountDisplay)
                        binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                        binding.trxBadgeTextView.xSetText(R.string.pending_text)
                    }
                    "declined" -> {
                        binding.merchantTextView.xSetText(
                            text = trx.merchantName.normalizedWhitespace() ?: trx.description.normalizedWhitespace()
                        )
                        binding.trxBadgeContainer.xHide(false)
                        // The badge text is set twice in this branch, so declined_text, set last,
                        // is what the row shows.
                        binding.trxBadgeTextView.xSetText(R.string.failed_text)
                        binding.trxBadgeTextView.xSetTextColorRes(R.color.status_danger_500)
                        binding.trxBadgeImageView.xSetImageResource(R.drawable.ic_red_alert_small)
                        binding.trxAmountTextView.xSetText(text = trx.amountDisplay)
                        binding.trxAmountTextView.xSetTextColorRes(R.color.text_300)
                        binding.trxBadgeTextView.xSetText(R.string.declined_text)
                    }
                }
            }
        }
    }

    /**
     * hideBottomDivider defaults to true, so a row shows its divider only when the caller passes
     * false.
     */
    class Model(
        val trx: CreditCardTrxGraphQLModel,
        val hideBottomDivider: Boolean = true,
        val clickAction: (View) -> Unit
    ) : BaseViewHolderModel() {
        override val viewHolderResId: Int
            get() = R.layout.holder_trx_list_item

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            return ViewHolder(parent.xInflate(viewHolderResId))
        }

        /**
         * Two rows are the same item when their transactions share a uuid, whatever their status
         * or amount.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return trx.uuid == other.trx.uuid
        }

        /**
         * The divider flag and the whole trx are compared beyond identity. A trx with the same
         * uuid but a changed status, amount or text counts as changed content. The clickAction is
         * never compared.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return itemEquals(other) && hideBottomDivider == other.hideBottomDivider && trx == other.trx
        }
    }
}
