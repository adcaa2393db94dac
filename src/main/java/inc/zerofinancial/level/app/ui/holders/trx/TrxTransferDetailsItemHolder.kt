/*
 * Shows one loan payment as a transfer row. The Model pairs a loan product with one of its
 * payments. Both itemEquals and contentEquals depend only on the product uuid and the payment
 * uuid. The private ViewHolder first chooses the direction labels and the arrow rotation from the
 * sign of the payment amount. It then sets the visibility of the top label and the account name,
 * and fills in the payment method name and the loan-id line.
 */
package inc.zerofinancial.level.app.ui.holders.trx

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderTrxTransferDetailsItemViewBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPayoffPaymentMethod
import inc.zerofinancial.level.domain.usecasemodels.LoanProductDetails

object TrxTransferDetailsItemHolder {
    data class Model(val product: LoanProductDetails, val payment: LoanPaymentDetails) :
        BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_trx_transfer_details_item_view

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            // A safe cast makes any other model type compare as unequal instead of throwing.
            val newModel = other as? TrxTransferDetailsItemHolder.Model ?: return false
            return this.product.productUuid == newModel.product.productUuid &&
                    this.payment.uuid == newModel.payment.uuid
        }

        /**
         * Because content equality reuses the uuid check, a payment whose other fields change
         * under the same uuids still compares as equal content.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = this.itemEquals(other)

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<out Model, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) :
        BaseViewHolder<Model, HolderTrxTransferDetailsItemViewBinding>(itemView) {

        override val binding: HolderTrxTransferDetailsItemViewBinding =
            HolderTrxTransferDetailsItemViewBinding.bind(itemView)

        override fun bind(vm: Model) {
            // The sign of the amount decides which label reads "from" and which reads "to"
            if (vm.payment.amountInCents > 0) {
                binding.topDirectionLabel.xSetText(R.string.from_text)
                binding.bottomDirectionLabel.xSetText(R.string.to_text)
                binding.transferIcon.rotation = 180f
            } else {
                binding.bottomDirectionLabel.xSetText(R.string.from_text)
                binding.topDirectionLabel.xSetText(R.string.to_text)
                binding.transferIcon.rotation = 0f
            }
            // This runs after the direction text is set, so the top label is hidden whichever
            // branch ran.
            binding.topDirectionLabel.xHide(true)
            binding.accountNameLabel.xHide(false)
            // The shown name comes from LoanPayoffPaymentMethod.getDisplayName for this payment's
            // method.
            binding.accountNameLabel.xSetText(text = LoanPayoffPaymentMethod.getDisplayName(vm.payment.method))
            // The loan id is passed as the format argument of the personal_loan_with_account
            // string, using the row's own context.
            binding.accountTypeLabel.xSetText(text = binding.root.context.getString(R.string.personal_loan_with_account, vm.product.loanId))
        }
    }

}
