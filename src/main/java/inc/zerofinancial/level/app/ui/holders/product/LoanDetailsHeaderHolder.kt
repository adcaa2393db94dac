/*
 * Builds the loan details header row of a list, showing up to two status labels, the remaining
 * principal split into dollars and cents, the total amount, and a progress chart with a paid
 * percentage. Model carries values that are already formatted, plus an optional tap action.
 * createViewHolder inflates the layout and wraps it in the private ViewHolder, whose bind copies
 * the model into the binding. Each bind call sets every view again, either showing or hiding it,
 * so a reused holder never keeps state from an earlier model.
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
import inc.zerofinancial.level.core.extensions.xSetBackgroundTintColor
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.data.repositories.utils.xSplitDollarAmount
import inc.zerofinancial.level.databinding.HolderLoanDetailsHeaderBinding
import inc.zerofinancial.level.domain.bridgemodels.LoanDisplayStatus
import inc.zerofinancial.level.domain.bridgemodels.getLoanLabelStatusModels
import inc.zerofinancial.level.domain.utils.xDecimalToPercent

object LoanDetailsHeaderHolder {
    class Model(
        val principalProgress: Float?,
        val principalRemainingDisplay: String?,
        val totalAmount: String?,
        val displayStatus: List<LoanDisplayStatus>,
        val principalRemainingTipClickAction: (() -> Unit)? = null,
    ) : BaseViewHolderModel() {

        override val viewHolderResId: Int = R.layout.holder_loan_details_header

        /**
         * Content equality is the same check as item equality, so two models count as the same row
         * only when all displayed values match. The click lambda is never compared.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean = itemEquals(other)

        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model)
                return false

            return principalProgress == other.principalProgress &&
                   principalRemainingDisplay == other.principalRemainingDisplay &&
                   totalAmount == other.totalAmount &&
                   displayStatus.isEqual(other.displayStatus)
        }

        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> {
            val view = parent.xInflate(viewHolderResId)
            return ViewHolder(view)
        }
    }

    private class ViewHolder(itemView: View): BaseViewHolder<Model, HolderLoanDetailsHeaderBinding>(itemView) {
        override val binding: HolderLoanDetailsHeaderBinding = HolderLoanDetailsHeaderBinding.bind(itemView)

        override fun bind(vm: Model) {
            // Only the first two labels are rendered. Any further labels are ignored.
            val labels = vm.displayStatus.getLoanLabelStatusModels()
            // The container's visibility follows whether any label exists, so an empty status list
            // shows no status area.
            binding.statusLayout.statusContainer.xHide(labels.isEmpty())

            if (labels.isNotEmpty()) {
                labels[0].apply {
                    binding.statusLayout.statusLabel1.xSetText(description)
                    binding.statusLayout.statusLabel1.xSetBackgroundTintColor(bgColor)
                    binding.statusLayout.statusLabel1.xSetTextColorRes(textColor)
                }
            }

            // The second label is turned off for zero or one label and on for two or more. For
            // example, three labels show labels[0] and labels[1] only.
            binding.statusLayout.statusLabel2.xHide(labels.size < 2)
            if (labels.size > 1) {
                labels[1].apply {
                    binding.statusLayout.statusLabel2.xSetText(description)
                    binding.statusLayout.statusLabel2.xSetBackgroundTintColor(bgColor)
                    binding.statusLayout.statusLabel2.xSetTextColorRes(textColor)
                }
            }

            // When principalRemainingDisplay is null, both parts fall back, giving "$0" and ".00".
            // The decimal view always gets a leading dot added here.
            val splitAmount = vm.principalRemainingDisplay?.xSplitDollarAmount()
            binding.remainingIntegerText.xSetText(text = splitAmount?.first ?: "$0")
            binding.remainingDecimalText.xSetText(text = ".${splitAmount?.second ?: "00"}")
            // The listener is set on each bind, so a reused holder invokes the current model's
            // action. A null action makes a tap do nothing.
            binding.tipIcon.setOnClickListener {
                vm.principalRemainingTipClickAction?.invoke()
            }

            // principalProgress is a fraction that is scaled to the chart's range, so 0.25 becomes
            // 25f. A null value draws 0.
            binding.loanProgressView.setProgress((vm.principalProgress ?: 0f) * 100f)
            binding.amountText.xSetText(text = vm.totalAmount ?: "$0.00")
            binding.paidPercentageText.xSetText(text = vm.principalProgress?.xDecimalToPercent())

            // These are fixed literal strings rather than string resources.
            binding.remainingTitle.contentDescription = "loan_product_principal_remaining_text"
            binding.remainingIntegerText.contentDescription = "principal_remaining_amount"
            binding.remainingDecimalText.contentDescription = "principal_remaining_amount_cents"
            binding.tipIcon.contentDescription = "loan_product_principal_remaining_question_mark"
            binding.loanTitle.contentDescription = "loan_product_personal_loan_title"
            binding.amountText.contentDescription = "loan_product_personal_loan_amount"
            binding.loanProgressView.contentDescription = "loan_product_progress_chart"
        }
    }
}
