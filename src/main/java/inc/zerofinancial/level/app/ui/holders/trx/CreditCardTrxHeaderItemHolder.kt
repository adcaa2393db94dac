/*
 * Renders the header row for one credit card transaction. The Model wraps a CreditCardTrxDetails,
 * tells the list how to diff it and builds a private ViewHolder from the inflated layout. On bind,
 * the holder first fills texts, icon and visibility from the details, then applies the status
 * label and colors chosen by the transaction state. The description view gets its text in the
 * first step and its color in the second.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xCapitalizeWords
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xIsTruthy
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLoadUrlWithFallback
import inc.zerofinancial.level.core.extensions.xSetBackgroundTintColor
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xTrxDetail
import inc.zerofinancial.level.databinding.HolderTrxHeaderItemViewBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxType

object CreditCardTrxHeaderItemHolder {

    data class Model(
        val trxDetails: CreditCardTrxDetails
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_trx_header_item_view

        /**
         * Content counts as equal only when the whole transaction details are equal, so changes
         * to other fields of the same transaction are treated as a content change.
         */
        override fun contentEquals(other: BaseViewHolderModel) =
            other is Model && trxDetails == other.trxDetails
        /**
         * Two models are the same item only when both the transaction uuid and the productUuid
         * match; contentEquals then decides whether that item must be rebound.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            val model = other as? Model ?: return false
            return trxDetails.uuid == model.trxDetails.uuid &&
                    trxDetails.productUuid == model.trxDetails.productUuid
        }

        /**
         * The layout is inflated from viewHolderResId, so the binding created in ViewHolder
         * matches this model's layout.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxHeaderItemViewBinding>(itemView) {

        override val binding = HolderTrxHeaderItemViewBinding.bind(itemView)

        override fun bind(vm: Model) {
            setTrxData(vm.trxDetails)
            setTrxStyle(vm.trxDetails)
        }

        private fun setTrxStyle(trx: CreditCardTrxDetails) {
            binding.statusLabelView.xSetText(
                text = when(trx.trxState) {
                    // HOLDING shows the PENDING label text; every other state shows its own raw
                    // value.
                    CreditCardTrxStatus.HOLDING -> CreditCardTrxStatus.PENDING
                    else -> trx.trxState
                }.raw
            )
            // The label is hidden for POSTED and UNKNOWN and shown for every other state.
            binding.statusLabelView.xHide(
                when(trx.trxState) {
                    CreditCardTrxStatus.POSTED, CreditCardTrxStatus.UNKNOWN -> true
                    else -> false
                }
            )

            // The fallback branch sets no label colors, because POSTED and UNKNOWN already have
            // the label hidden above.
            when(trx.trxState) {
                CreditCardTrxStatus.HOLDING, CreditCardTrxStatus.PENDING -> {
                    binding.statusLabelView.xSetBackgroundTintColor(R.color.border_100)
                    binding.statusLabelView.xSetTextColorRes(R.color.text_900)

                    // Only pending states tint the icon. The other branches clear the color
                    // filter, so a recycled view does not keep a tint from an earlier bind.
                    binding.iconImageView.xSetTintColor(R.color.text_300)

                    binding.dollarAmountTextView.xSetTextColorRes(R.color.text_300)

                    binding.centsAmountTextView.xSetTextColorRes(R.color.text_300)

                    binding.descriptionTextView.xSetTextColorRes(R.color.text_300)
                }
                CreditCardTrxStatus.DECLINED, CreditCardTrxStatus.CANCELED -> {
                    binding.statusLabelView.xSetBackgroundTintColor(R.color.status_danger_500)
                    binding.statusLabelView.xSetTextColorRes(R.color.text_100)

                    binding.iconImageView.clearColorFilter()

                    binding.dollarAmountTextView.xSetTextColorRes(R.color.text_300)

                    binding.centsAmountTextView.xSetTextColorRes(R.color.text_300)

                    binding.descriptionTextView.xSetTextColorRes(R.color.text_300)
                }
                else -> {
                    binding.iconImageView.clearColorFilter()

                    // Negative amounts are green, for example -1250 cents. Zero and positive
                    // amounts use the default dark text color.
                    binding.dollarAmountTextView.xSetTextColorRes(
                        if (trx.amountInCents < 0) R.color.status_success_900_v2 else R.color.text_900
                    )

                    binding.centsAmountTextView.xSetTextColorRes(
                        if (trx.amountInCents < 0) R.color.status_success_900_v2 else R.color.text_900
                    )

                    binding.descriptionTextView.xSetTextColorRes(R.color.text_900)
                }
            }
        }

        private fun setTrxData(trx: CreditCardTrxDetails) {
            // The sign is set apart here because the string below is formatted from the absolute
            // value. It is empty for zero and positive amounts and "-" otherwise.
            val dollars_sign = (trx.amountInCents >= 0).xIsTruthy { "" } ?: "-"
            // The formatted amount is split at the dot into dollars and cents. For example, -1250
            // gives abs 1250, and if that formats as "12.50" the views show "-$12" and ".50".
            val amounts = Math.abs(trx.amountInCents).xDollarCentsCurrencyString().split(".")

            // An empty dollar part is shown as "0", so the dollar view still shows a number.
            binding.dollarAmountTextView.xSetText(
                text = "$dollars_sign$${amounts[0].ifEmpty { "0" }}"
            )
            binding.centsAmountTextView.xSetText(
                text = ".${amounts[1].ifEmpty { "00" }}"
            )

            // When iconUrl cannot be loaded, CARD transactions fall back to the card logo and all
            // other types fall back to a bank icon.
            binding.iconImageView.run {
                if (trx.trxType == CreditCardTrxType.CARD) xLoadUrlWithFallback(
                    trx.iconUrl,
                    R.drawable.trx_avant_logo
                )
                else xLoadUrlWithFallback(
                    trx.iconUrl,
                    R.drawable.ic_bank_small
                )
            }

            // The merchant name is preferred. The description is used only when the merchant or
            // its name is null, not when the name is blank.
            val merchantName = trx.merchant?.name?.xCapitalizeWords() ?: trx.description?.xCapitalizeWords()

            binding.descriptionTextView.xHide(merchantName.isNullOrBlank())
            binding.descriptionTextView.xSetText(text = merchantName)

            // The posted time takes precedence over the transaction time. The view is hidden only
            // when both are null.
            binding.dateTimeTextView.xHide(trx.postedDateTime == null && trx.trxDateTime == null)
            binding.dateTimeTextView.xSetText(
                text = ((trx.postedDateTime ?: trx.trxDateTime)?.xTrxDetail())
            )

            // A null category counts as blank, so the category view is hidden.
            binding.categoryTextView.xHide(trx.category?.isBlank() ?: true)
            binding.categoryTextView.xSetText(
                text = (trx.category?.xCapitalizeWords())
            )
        }
    }
}
