/*
 * Describes one loan's payment row as a Model and binds it into holder_product_details_payment. A
 * sold loan shows only its sold notice. Otherwise bind fills three parts in turn: the payoff quote
 * box, the payment status line and the action buttons, each picked by an ordered when whose first
 * matching case wins. Models count as the same row when their uuids match and are redrawn when any
 * field differs. The buttons start loan workflows through WorkflowUtils, keyed by the model's
 * uuid.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.databinding.HolderProductDetailsPaymentBinding
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.LoanPaymentStatus
import inc.zerofinancial.level.domain.usecasemodels.LoanPayoffPaymentMethod
import java.util.Date

/**
 * Loan payment row of the loan details screen: payoff quote, pending, past-due or last payment
 * state, with the make-payment and autopay buttons.
 */
object LoanPaymentDetailsHolder {

    /**
     * Amounts arrive as display strings, and bind only places them into text; it does no
     * arithmetic on them.
     */
    class Model(
        val uuid: String,
        val loanId: String,
        val isAutoPay: Boolean,
        val isSoldOff: Boolean,
        val isPastDue: Boolean,
        val isPaidOff: Boolean,
        val payoffQuoteId: String?,
        val payoffMethod: LoanPayoffPaymentMethod?,
        val payoffAmount: String?,
        val payoffScheduledDate: Date?,
        val pendingPaymentAmount: String?,
        val pendingPaymentDate: Date?,
        val pastDueAmount: String?,
        val pendingPayment: LoanPaymentDetails?,
        val latestPayment: LoanPaymentDetails?
    ) : BaseViewHolderModel() {
        override val viewHolderResId = R.layout.holder_product_details_payment

        /**
         * A non-Model gives null on the left, which cannot equal the non-null uuid, so the result
         * is false.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean = (other as? Model)?.uuid == uuid

        /**
         * Payments are compared by all their fields.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            // Starts from itemEquals, so models with different uuids never match in content, even
            // with identical fields.
            return itemEquals(other) && loanId == other.loanId && isAutoPay == other.isAutoPay &&
                    isSoldOff == other.isSoldOff && isPastDue == other.isPastDue && isPaidOff == other.isPaidOff &&
                    payoffQuoteId == other.payoffQuoteId && payoffMethod == other.payoffMethod &&
                    payoffAmount == other.payoffAmount && payoffScheduledDate == other.payoffScheduledDate &&
                    pendingPaymentAmount == other.pendingPaymentAmount && pendingPaymentDate == other.pendingPaymentDate &&
                    pastDueAmount == other.pastDueAmount &&
                    pendingPayment == other.pendingPayment && latestPayment == other.latestPayment
        }

        /**
         * Inflates the layout named by viewHolderResId, which keeps the layout choice and the
         * holder together.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> = ViewHolder(parent.xInflate(viewHolderResId))
    }

    private class ViewHolder(itemView: View) : BaseViewHolder<Model, HolderProductDetailsPaymentBinding>(itemView) {
        override val binding = HolderProductDetailsPaymentBinding.bind(itemView)

        override fun bind(vm: Model) {
            // Used only to format the resource strings that take arguments.
            val context = binding.root.context
            // A sold loan shows only the sold notice.
            binding.soldContainer.xHide(!vm.isSoldOff)
            // For any model, exactly one of the sold container and the normal layout is visible.
            binding.trxLayoutContainer.xHide(vm.isSoldOff)
            if (vm.isSoldOff) {
                binding.soldMinimunPayment.xSetText(R.string.minimunPaymentSold)
                // Returns before any text or click listener below is set for a sold loan.
                return
            }

            // Null, empty and blank ids all count as no quote; for example, " " hides the payoff
            // box.
            val hasPayoffQuote = !vm.payoffQuoteId.isNullOrBlank()
            binding.paymentTitle.xSetText(
                when {
                    // The order sets priority: a paid-off loan that still has a quote id gets the
                    // paid-off title, and a past-due loan with a quote gets the payoff title.
                    vm.isPaidOff -> R.string.loan_fully_paid_off
                    hasPayoffQuote -> R.string.pay_off_details
                    vm.isPastDue -> R.string.payment_past_due
                    else -> R.string.next_payment
                }
            )

            // Payoff quote: amount, its state, and the mailing details for check payments.
            binding.payOffContainer.xHide(!hasPayoffQuote)
            binding.payoffAmount.xSetText(text = vm.payoffAmount)
            // Computed whether or not the payoff box is shown. A scheduled payoff date wins over a
            // pending payment, and a pending payment wins over the plain amount due.
            binding.payoffDescription.text = when {
                vm.payoffScheduledDate != null ->
                    context.getString(R.string.payoff_scheduled_statement, vm.payoffAmount, vm.payoffScheduledDate.xMonthDayYearCalendar())
                vm.pendingPayment != null ->
                    context.getString(R.string.payoff_pending_statement, vm.pendingPayment.amountDisplay, vm.pendingPayment.date?.xMonthDayYearCalendar())
                else -> context.getString(R.string.payoff_due_statement, vm.payoffAmount)
            }
            // Mailing details show only when there is a quote and its method is PAPER_CHECK or
            // BILL_CHECK; a null method hides them.
            binding.payoffEmailDetailContainer.xHide(
                !hasPayoffQuote || (vm.payoffMethod != LoanPayoffPaymentMethod.PAPER_CHECK && vm.payoffMethod != LoanPayoffPaymentMethod.BILL_CHECK)
            )
            binding.avantAccountNumber.xSetText(R.string.avant_llc_account_num)
            binding.avantAddress.xSetText(R.string.avant_address)
            // setOnClickListener replaces the previous listener, so a recycled holder acts on the
            // model from its latest bind.
            binding.payoffDetailsButton.setOnClickListener {
                // Passes the quote id, which may be null, together with the row uuid and the loan
                // product type.
                WorkflowUtils.startWorkflowForPayOff(
                    binding.root, vm.uuid, WorkflowProductType.LOAN.raw,
                    WorkflowUtils.Workflow.QUOTE_PAYOFF.key, R.string.check_payoff_details, vm.payoffQuoteId
                )
            }

            // A returned last payment wins over the pending, past-due and scheduled states.
            val failed = vm.latestPayment?.state == LoanPaymentStatus.RETURNED
            binding.paymentFailureContainer.xHide(!failed)
            // The warning shows for either a returned payment or a past-due loan.
            binding.warningSign.xHide(!failed && !vm.isPastDue)
            binding.paymentStatusContainer.xHide(!vm.isPastDue)
            binding.paymentStatusLabel.xSetText(R.string.past_due)
            // The first match wins. With isPastDue true and pendingPaymentAmount "$50", the
            // pending statement is shown, while the past-due label above still appears.
            binding.paymentDescription.text = when {
                vm.isPaidOff -> context.getString(R.string.no_payment_due)
                // Reached only when latestPayment is RETURNED, so latestPayment is non-null here.
                failed -> context.getString(R.string.payment_failed_statement, vm.latestPayment?.amountDisplay, vm.latestPayment?.date?.xMonthDayYearCalendar())
                !vm.pendingPaymentAmount.isNullOrBlank() ->
                    context.getString(R.string.payment_pending_statement, vm.pendingPaymentAmount, vm.pendingPaymentDate?.xMonthDayYearCalendar())
                vm.isPastDue -> context.getString(R.string.payment_past_due_1_statement, vm.pastDueAmount)
                // A scheduled latest payment is described only when no earlier case matched.
                vm.latestPayment?.state == LoanPaymentStatus.SCHEDULED ->
                    context.getString(R.string.payment_scheduled_statement, vm.latestPayment.amountDisplay, vm.latestPayment.date?.xMonthDayYearCalendar())
                else -> context.getString(R.string.payment_existing_statement)
            }

            // No buttons once the loan is paid off; the autopay button only while autopay is off.
            binding.buttonContainer.xHide(vm.isPaidOff)
            // With autopay on, the autopay button and the gap view are both hidden, and the
            // make-payment button is left as is.
            binding.setupAutopayButton.xHide(vm.isAutoPay)
            binding.buttonGapView.xHide(vm.isAutoPay)
            // The make-payment and autopay buttons both start loan workflows for this row's uuid;
            // they differ only in workflow key and title.
            binding.makePaymentButton.setOnClickListener {
                WorkflowUtils.startWorkflow(
                    binding.root, vm.uuid, WorkflowProductType.LOAN.raw,
                    WorkflowUtils.Workflow.MAKE_PAYMENT.key, R.string.make_payment_title
                )
            }
            binding.setupAutopayButton.setOnClickListener {
                WorkflowUtils.startWorkflow(
                    binding.root, vm.uuid, WorkflowProductType.LOAN.raw,
                    WorkflowUtils.Workflow.MANAGE_AUTOPAY.key, R.string.manage_auto_pay
                )
            }
        }
    }
}
