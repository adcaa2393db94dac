/*
 * Builds a list item for a credit card's amounts: a balance split into integer and decimal parts,
 * an available-credit amount, and up to two status badges. bind checks whether the status list
 * contains SETTLEMENT to choose between settlement values and regular balance values. It then
 * hides every badge and shows only as many as getCreditLabelStatusModels returns for the statuses,
 * up to two.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.isEqual
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetCardBackgroundColor
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.data.repositories.utils.xSplitDollarAmount
import inc.zerofinancial.level.databinding.HolderCreditAmountBinding
import inc.zerofinancial.level.domain.bridgemodels.CreditCardDisplayStatus
import inc.zerofinancial.level.domain.bridgemodels.getCreditLabelStatusModels

object CreditCardDetailsAmountHolder {

    class Model(
        val pendingAmountDisplay: String?,
        val availableAmountDisplay: String?,
        val displayStatus: List<CreditCardDisplayStatus>,
        val isSoldOff: Boolean,
        val settlementAmountDisplay: String?,
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_credit_amount

        /**
         * Content equality is the same check as item equality, so all five fields, with
         * displayStatus compared through isEqual, decide both.
         */
        override fun contentEquals(other: BaseViewHolderModel) = itemEquals(other)

        override fun itemEquals(other: BaseViewHolderModel) =
            (other as? Model)?.let {
                pendingAmountDisplay == it.pendingAmountDisplay &&
                        availableAmountDisplay == it.availableAmountDisplay &&
                        displayStatus.isEqual(it.displayStatus) &&
                        isSoldOff == it.isSoldOff &&
                        settlementAmountDisplay == it.settlementAmountDisplay
            } ?: false

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(
            parent.xInflate(viewHolderResId)
        )
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderCreditAmountBinding>(itemView) {

        override val binding = HolderCreditAmountBinding.bind(itemView)

        override fun bind(vm: Model) {

            // SETTLEMENT anywhere in the list selects the settlement branch, whatever other
            // statuses are present and whatever the value of isSoldOff.
            val shouldShowSettlementValues = vm.displayStatus.contains(CreditCardDisplayStatus.SETTLEMENT)

            if(shouldShowSettlementValues) {

                binding.currentBalanceLabel.xSetText(R.string.remaining_settlement_balance)
                //hide available credit
                binding.availableCreditAmountContainer.xHide(true)

                // The split gives a pair of integer and decimal parts. Either part that is null
                // falls back separately, so two null parts display as "0" and ".00". The dot is
                // always added here.
                vm.settlementAmountDisplay
                    .xSplitDollarAmount()
                    .let { amount ->

                        binding.usedCreditIntegerAmount.xSetText(text = amount.first ?: "0")
                        binding.usedCreditDecimalAmount.xSetText(text = ".${amount.second ?: "00"}")
                    }

            } else {

                binding.currentBalanceLabel.xSetText(R.string.current_balance)

                //hide if is sold off
                binding.availableCreditAmountContainer.xHide(vm.isSoldOff)
                //Values
                binding.availableCreditAmount.xSetText(text = vm.availableAmountDisplay ?: "0.00")

                vm.pendingAmountDisplay
                    .xSplitDollarAmount()
                    .let { amount ->

                        binding.usedCreditIntegerAmount.xSetText(text = amount.first ?: "0")
                        binding.usedCreditDecimalAmount.xSetText(text = ".${amount.second ?: "00"}")
                    }
            }

            // Set badges
            binding.badgeSeparator.xHide(true)
            // The separator and both badges are hidden on every bind before being filled, so a
            // recycled view never keeps the badges of an earlier model.
            binding.badgeView1.badgeTextView.xHide(true)
            binding.badgeView2.badgeTextView.xHide(true)


            // Only the first two entries are used. An empty list leaves everything hidden, one
            // entry shows only the first badge, and the separator appears only when there is a
            // second badge.
            getCreditLabelStatusModels(vm.displayStatus).let {
                if (it.isNotEmpty()) {
                    binding.badgeView1.badgeTextView.xHide(false)
                    binding.badgeView1.badgeTextView.xSetText(it[0].description)
                    binding.badgeView1.backgroundView.xSetCardBackgroundColor(it[0].bgColor)
                    binding.badgeView1.badgeTextView.xSetTextColorRes(it[0].textColor)
                }

                if (it.size > 1) {
                    binding.badgeSeparator.xHide(false)
                    binding.badgeView2.badgeTextView.xHide(false)
                    binding.badgeView2.badgeTextView.xSetText(it[1].description)
                    binding.badgeView2.backgroundView.xSetCardBackgroundColor(it[1].bgColor)
                    binding.badgeView2.badgeTextView.xSetTextColorRes(it[1].textColor)
                }
            }
        }
    }
}
