/*
 * Shows the payment summary card for a credit product. Model carries balances, the due date,
 * payment records and flags, and ViewHolder binds it into HolderCreditDetailsPaymentBinding. Each
 * bind sets click handlers for autopay, making a payment and payment protection, and fills the
 * balance fields. It then takes the first matching account state in a fixed order (sold, closed,
 * nothing owed, past due, minimum due, other) and shows or hides view groups to match. The
 * past-due and minimum-due states are handed to setupPastDueUI and setupNormalUI, which build
 * their messages through getFormattedDescription.
 */
package inc.zerofinancial.level.app.ui.holders.product

import android.content.Context
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.base.BaseViewHolder
import inc.zerofinancial.level.app.ui.base.BaseViewHolderModel
import inc.zerofinancial.level.app.ui.workflow.WorkflowProductType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xBoldedText
import inc.zerofinancial.level.core.extensions.xColorizedText
import inc.zerofinancial.level.core.extensions.xDollarCentsCurrencyString
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInflate
import inc.zerofinancial.level.core.extensions.xLaunchBrowser
import inc.zerofinancial.level.core.extensions.xMonthDay
import inc.zerofinancial.level.core.extensions.xMonthDayYearCalendar
import inc.zerofinancial.level.core.extensions.xSetImageResource
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetTintColor
import inc.zerofinancial.level.core.extensions.xToCents
import inc.zerofinancial.level.databinding.HolderCreditDetailsPaymentBinding
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentDetails
import inc.zerofinancial.level.domain.usecasemodels.CreditCardPaymentStatus
import java.util.Date

/**
 * Used as a namespace only: it holds the public Model that list code creates and the private
 * ViewHolder that Model.createViewHolder instantiates.
 */
object CreditCardPaymentDetailsHolder {

    /**
     * The display amounts are kept next to the raw Doubles. The raw values drive the branching, in
     * whole cents, and the display strings are what the user reads. paymentProtection is a string
     * that is matched against "true" and "false", and any other value hides the protection row.
     */
    class Model(
        val uuid: String,
        val isClosed: Boolean = false,
        val isSold: Boolean = false,
        val isAutoPay: Boolean = false,
        val isPastDue: Boolean = false,
        val lastFour: String? = null,
        val currentBalanceAmount: Double?,
        val currentBalanceAmountDisplay: String?,
        val statementBalanceAmount: Double?,
        val statementBalanceAmountDisplay: String?,
        val minimumPaymentAmount: Double?,
        val minimumPaymentAmountDisplay: String?,
        val minimumPaymentDueDate: Date?,
        val lastPayment: CreditCardPaymentDetails?,
        val pendingPayment: CreditCardPaymentDetails?,
        val scheduledPaymentsCount: Int,
        val isOverLimit: Boolean?,
        val paymentProtection: String?,
        val baseUrlGraphQL: String?,
        val paymentProtectionSsoPath: String?
    ) : BaseViewHolderModel() {
        /**
         * The layout inflated by createViewHolder. HolderCreditDetailsPaymentBinding.bind expects
         * this layout.
         */
        override val viewHolderResId = R.layout.holder_credit_details_payment

        /**
         * Called after itemEquals, by way of the first term, so a model with a different uuid is
         * never treated as having equal content. The remaining terms cover every value that bind
         * reads to pick a state or fill text.
         */
        override fun contentEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            // Payments are compared by all their fields. baseUrlGraphQL is not compared.
            return this.itemEquals(other) &&
                    isClosed == other.isClosed &&
                    isSold == other.isSold &&
                    isAutoPay == other.isAutoPay &&
                    isPastDue == other.isPastDue &&
                    currentBalanceAmount == other.currentBalanceAmount &&
                    statementBalanceAmount == other.statementBalanceAmount &&
                    minimumPaymentAmount == other.minimumPaymentAmount &&
                    minimumPaymentDueDate == other.minimumPaymentDueDate &&
                    lastPayment == other.lastPayment &&
                    pendingPayment == other.pendingPayment &&
                    scheduledPaymentsCount == other.scheduledPaymentsCount &&
                    isOverLimit == other.isOverLimit &&
                    currentBalanceAmountDisplay == other.currentBalanceAmountDisplay &&
                    statementBalanceAmountDisplay == other.statementBalanceAmountDisplay &&
                    minimumPaymentAmountDisplay == other.minimumPaymentAmountDisplay &&
                    paymentProtection == other.paymentProtection &&
                    paymentProtectionSsoPath == other.paymentProtectionSsoPath &&
                    lastFour == other.lastFour
        }

        /**
         * Identity rests on uuid alone. Two models for the same account match here even when their
         * balances differ, and contentEquals then decides whether the shown content changed.
         */
        override fun itemEquals(other: BaseViewHolderModel): Boolean {
            if (other !is Model) return false
            return this.uuid == other.uuid
        }

        /**
         * Inflates viewHolderResId into the parent. The result is typed only as BaseViewHolder, so
         * the private ViewHolder stays hidden.
         */
        override fun createViewHolder(parent: ViewGroup): BaseViewHolder<*, *> =
            ViewHolder(parent.xInflate(viewHolderResId))
    }

    /**
     * Keeps no state of its own besides the binding. Everything shown comes from the Model passed
     * to bind.
     */
    private class ViewHolder(parent: View) : BaseViewHolder<Model, HolderCreditDetailsPaymentBinding>(parent) {
        /**
         * Binds to the view that was inflated from R.layout.holder_credit_details_payment.
         */
        override val binding = HolderCreditDetailsPaymentBinding.bind(parent)

        /**
         * The click listeners are set again on every call. Each lambda captures the vm of this
         * call, so a reused view starts workflows for the account it currently shows.
         */
        override fun bind(vm: Model) {
            // The setup button and the autopay row start the same MANAGE_AUTOPAY workflow for this
            // uuid, so the row also works once the button is hidden for autopay users.
            binding.setupAutopayButton.setOnClickListener {
                WorkflowUtils.startWorkflow(
                    binding.root,
                    vm.uuid,
                    WorkflowProductType.CREDIT.raw,
                    WorkflowUtils.Workflow.MANAGE_AUTOPAY.key,
                    R.string.manage_auto_pay
                )
            }

            binding.paymentAutoPayContainer.setOnClickListener {
                WorkflowUtils.startWorkflow(
                    binding.root,
                    vm.uuid,
                    WorkflowProductType.CREDIT.raw,
                    WorkflowUtils.Workflow.MANAGE_AUTOPAY.key,
                    R.string.manage_auto_pay
                )
            }

            // The make-payment button is never hidden in this method, so it stays available in
            // every state that shows buttonContainer.
            binding.makePaymentButton.setOnClickListener {
                WorkflowUtils.startWorkflow(
                    binding.root,
                    vm.uuid,
                    WorkflowProductType.CREDIT.raw,
                    WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                    R.string.make_payment_title
                )
            }

            binding.paymentProtectionContainer.setOnClickListener{
                if (!vm.paymentProtectionSsoPath.isNullOrEmpty()) {
                    // The browser URL is the base URL, a slash, and then the SSO path joined as
                    // plain text.
                    binding.root.context.xLaunchBrowser(vm.baseUrlGraphQL +"/"+vm.paymentProtectionSsoPath)
                }
            }

            // With no due date, the safe call gives null and the field is left without text.
            binding.paymentDueDateValue.text = vm.minimumPaymentDueDate?.xMonthDay()
            // A missing display amount falls back to the literal "$0.00" in both of these fields.
            binding.statementBalanceValue.xSetText(text = vm.statementBalanceAmountDisplay ?: "$0.00")
            binding.minimunPaymentValue.xSetText(text = vm.minimumPaymentAmountDisplay ?: "$0.00")

            // The autopay date label is hidden on every bind, whatever the state.
            binding.paymentAutoPayDate.xHide(true)
            binding.autoPayIcon.setImageResource(if (vm.isAutoPay) R.drawable.ic_autopay_on else R.drawable.ic_autopay_off)
            // Only the exact strings "true" and "false" show the protection row, with the on or
            // off icon. Null or any other value hides both the row and its barrier.
            when (vm.paymentProtection) {
                "true" -> {
                    binding.paymentProtectionContainer.xHide(false)
                    binding.paymentProtectionBarrier.xHide(false)
                    binding.paymentProtectionIcon.setImageResource(R.drawable.ic_autopay_on)
                }
                "false" -> {
                    binding.paymentProtectionContainer.xHide(false)
                    binding.paymentProtectionBarrier.xHide(false)
                    binding.paymentProtectionIcon.setImageResource(R.drawable.ic_autopay_off)
                }
                else -> {
                    binding.paymentProtectionContainer.xHide(true)
                    binding.paymentProtectionBarrier.xHide(true)
                }
            }

            // This runs after the when above and overrides it. Without an SSO path the row is
            // hidden even when paymentProtection is "true", because a tap would have nowhere to
            // go.
            if (vm.paymentProtectionSsoPath.isNullOrEmpty()){
                binding.paymentProtectionContainer.xHide(true)
                binding.paymentProtectionBarrier.xHide(true)
            }

            // With autopay on, the setup button and the gap beside it are both hidden. Otherwise
            // both show.
            binding.setupAutopayButton.xHide(vm.isAutoPay)
            binding.buttonGapView.xHide(vm.isAutoPay)

            // The branches are tried in order, and only the first match runs. For example, a model
            // that is past due but has a balance of 0 cents reaches the balance branch first, so
            // it shows "no payment due" rather than the past-due message. Each branch sets
            // trxLayoutContainer and soldContainer so that just one of them shows.
            when {
                // A sold account shows only the sold panel. Its text is the lastFour filled into
                // credit_sold_text and bolded. No balance or payment fields are touched.
                vm.isSold -> {
                    binding.trxLayoutContainer.xHide(true)
                    binding.soldContainer.xHide(false)
                    binding.soldDescription.text = getFormattedDescription(
                        context = binding.root.context,
                        textRes = R.string.credit_sold_text,
                        texts = listOf(TextAttribute(vm.lastFour, isBold = true))
                    )
                }

                // Only currentBalanceAmount is checked for a closed account. Past-due and
                // minimum-payment values are ignored here.
                vm.isClosed -> {
                    binding.trxLayoutContainer.xHide(false)
                    binding.soldContainer.xHide(true)

                    // A null balance counts as 0 cents. So a closed account with a null balance,
                    // or with 0.00, takes the locked branch with the containers hidden, and any
                    // positive cent amount shows the alert with the containers visible.
                    if ((vm.currentBalanceAmount?.xToCents() ?: 0) > 0) {
                        hideAllContainers(false)
                        binding.icon.xSetImageResource(R.drawable.ic_alert)
                        binding.icon.xSetTintColor(R.color.status_danger_500)
                        binding.paymentDescription.text = getFormattedDescription(
                            context = binding.root.context,
                            textRes = R.string.account_closed_description_new_123,
                            texts = listOf(TextAttribute(vm.lastFour, isBold = true))
                        )
                    } else {
                        // With nothing owed on a closed account, the payment info, autopay and
                        // button rows are all hidden and only the lock icon and text remain.
                        hideAllContainers(true)
                        binding.icon.setImageResource(R.drawable.ic_locked_gray)
                        binding.paymentDescription.text = getFormattedDescription(
                            context = binding.root.context,
                            textRes = R.string.account_closed_new_123,
                            texts = listOf(TextAttribute(vm.lastFour, isBold = true))
                        )
                    }
                }

                (vm.currentBalanceAmount?.xToCents() ?: 0) <= 0 -> {
                    // Reached when the account is neither sold nor closed and its balance in cents
                    // is zero, negative or null. The message depends only on whether autopay is
                    // on.
                    binding.trxLayoutContainer.xHide(false)
                    binding.soldContainer.xHide(true)

                    hideAllContainers(false)

                    binding.icon.setImageResource(R.drawable.ic_payment_info_success)
                    binding.icon.xSetTintColor(R.color.boundless_blue)
                    binding.paymentDescription.xSetText(if (vm.isAutoPay) R.string.no_payment_due_autopay else R.string.no_payment_due_no_autopay)
                }

                // Checked only after a positive balance is known, so setupPastDueUI can assume
                // money is owed.
                vm.isPastDue -> {
                    binding.trxLayoutContainer.xHide(false)
                    binding.soldContainer.xHide(true)

                    hideAllContainers(false)
                    setupPastDueUI(vm, context = binding.root.context)
                }

                // The past-due case has already been ruled out here, so this is an account that is
                // not late but has a positive minimum payment.
                vm.minimumPaymentAmount.xToCents() > 0 -> {
                    binding.trxLayoutContainer.xHide(false)
                    binding.soldContainer.xHide(true)

                    hideAllContainers(false)
                    setupNormalUI(vm, context = binding.root.context)
                }

                else -> {
                    // The fallback case covers a positive balance with a minimum payment of zero
                    // cents or less. The rows are shown, but the payment header and its bottom
                    // barrier are hidden because there is no minimum payment to head.
                    binding.trxLayoutContainer.xHide(false)
                    binding.soldContainer.xHide(true)

                    hideAllContainers(false)
                    binding.paymentHeaderBottomBarrier.xHide(true)
                    binding.paymentHeader.xHide(true)
                }
            }
        }

        /**
         * Shows or hides the six views of the payment section together. Callers pass false to show
         * them, so the branches in bind restore any views that an earlier bind hid.
         */
        private fun hideAllContainers(hide: Boolean) {
            binding.paymentInfoContainer.xHide(hide)
            binding.paymentHeaderBottomBarrier.xHide(hide)
            binding.paymentAutoPayContainer.xHide(hide)
            binding.paymentAutoPayTopBarrier.xHide(hide)
            binding.buttonContainer.xHide(hide)
            binding.paymentAutoPayContainerBottomBarrier.xHide(hide)
        }

        /**
         * One format argument for getFormattedDescription. A null text is inserted as an empty
         * string and is never styled. colorResId is a colour resource, not a resolved colour.
         */
        private data class TextAttribute(
            val text: String?,
            val isBold: Boolean = false,
            @ColorRes val colorResId: Int? = null
        )

        /**
         * Fills the string resource with the texts in list order, then applies bold and colour for
         * each argument that is not blank. Callers pass between one and four arguments.
         */
        private fun getFormattedDescription(
            context: Context,
            @StringRes textRes: Int,
            texts: List<TextAttribute>
        ): SpannableString? {
            /**
             * If the argument count is 0 or more than 4, none of the when branches assigns a
             * value, and the result is an empty SpannableString.
             */
            var formattedText = ""
            /**
             * Null texts become empty strings. For example, a null lastFour still fills its
             * placeholder, with nothing.
             */
            val textFormatArguments = texts.map { it.text ?: "" }.toTypedArray()
            /**
             * getString takes varargs, so each count from 1 to 4 passes that many arguments from
             * the array in order.
             */
            when (textFormatArguments.size) {
                1 -> formattedText = context.getString(textRes, textFormatArguments[0])
                2 -> formattedText =
                    context.getString(textRes, textFormatArguments[0], textFormatArguments[1])
                3 -> formattedText = context.getString(
                    textRes,
                    textFormatArguments[0],
                    textFormatArguments[1],
                    textFormatArguments[2]
                )
                4 -> formattedText = context.getString(
                    textRes,
                    textFormatArguments[0],
                    textFormatArguments[1],
                    textFormatArguments[2],
                    textFormatArguments[3]
                )
            }
            /**
             * Kept nullable so that each styling step can be chained with a safe call on the
             * result of the step before.
             */
            var formattedSpannableText: SpannableString? = SpannableString(formattedText)
            /**
             * Styling uses the original TextAttribute list, so argument i of the format gets the
             * bold and colour flags of texts[i]. Blank arguments are skipped because they have no
             * visible text to style.
             */
            texts.forEach {
                if(!it.text.isNullOrBlank()){
                    if (it.isBold) {
                        formattedSpannableText = formattedSpannableText?.xBoldedText(it.text)
                    }
                    if (it.colorResId != null) {
                        formattedSpannableText = formattedSpannableText?.xColorizedText(
                            formattedText,
                            context.getColor(it.colorResId)
                        )
                    }
                }
            }
            /**
             * The result is set straight on TextViews, or appended to a SpannableStringBuilder by
             * the scheduled-payment branches.
             */
            return formattedSpannableText
        }

        // Describes the payment state of a past-due account
        private fun setupPastDueUI(vm: Model, context: Context) {
            // The checks are ordered: over limit first, then any pending payment, then a scheduled
            // last payment, then a declined last payment, and last a generic past-due message. An
            // over-limit account shows the over-limit text even if a payment is pending.
            when {
                // isOverLimit is nullable, so the comparison with true treats null as not over
                // limit.
                vm.isOverLimit == true -> {
                    binding.icon.xSetImageResource(R.drawable.ic_alert)
                    binding.icon.xSetTintColor(R.color.status_danger_500)
                    binding.paymentDescription.xSetTextColorRes(R.color.status_danger_500)
                    binding.paymentDescription.xSetText(R.string.payment_past_due_credit_overlimit_statement)
                }
                // Either a pending lastPayment or any pendingPayment leads here. The clock icon
                // with a blue tint marks a payment in progress rather than an alert.
                vm.lastPayment?.state == CreditCardPaymentStatus.PENDING || (vm.pendingPayment != null) -> {
                    binding.icon.xSetImageResource(R.drawable.ic_clock_three_small)
                    binding.icon.xSetTintColor(R.color.boundless_blue)

                    // lastPayment is shown when it is itself pending. Otherwise the shown amount
                    // and date come from pendingPayment.
                    val lastPayment: CreditCardPaymentDetails? =
                        if (vm.lastPayment?.state == CreditCardPaymentStatus.PENDING) vm.lastPayment else vm.pendingPayment
                    // Both arguments come from the payment chosen above, so the amount and the
                    // date always describe the same payment.
                    binding.paymentDescription.text = getFormattedDescription(
                        context,
                        textRes = R.string.payment_past_due_credit_pending_payment,
                        texts = listOf(
                            TextAttribute(lastPayment?.amountDisplay, isBold = true),
                            TextAttribute(lastPayment?.date?.xMonthDayYearCalendar(), isBold = true),
                        )
                    )
                }
                // lastPayment is non-null in this branch because its state has just matched
                // SCHEDULED. That is why the code below dereferences it with !!.
                vm.lastPayment?.state == CreditCardPaymentStatus.SCHEDULED -> {
                    binding.icon.xSetImageResource(R.drawable.ic_alert)
                    binding.icon.xSetTintColor(R.color.status_danger_500)

                    // The first sentence always shows the current balance, bold and coloured. The
                    // sentence that follows depends on how the scheduled payment compares to the
                    // amounts owed.
                    val firstDescription = getFormattedDescription(
                        context,
                        textRes = R.string.payment_past_due_credit_scheduled_payment_base,
                        texts = listOf(TextAttribute(vm.currentBalanceAmountDisplay, isBold = true, colorResId = R.color.secondary_600))
                    )

                    // With more than one scheduled payment, no single payment is described, and a
                    // fixed string is used instead. With one, the amount in cents is compared to
                    // the minimum, then to the current balance, then checked for falling short of
                    // the minimum.
                    var secondDescription: SpannableString?
                    if (vm.scheduledPaymentsCount > 1) {
                        secondDescription = SpannableString(context.getString(R.string.payment_past_due_credit_scheduled_multiple_amount))
                    }
                    else{
                        // An exact match in cents to the minimum payment wins over the balance
                        // check. If the minimum and the balance are equal, the minimum-payment
                        // wording is used.
                        if (vm.minimumPaymentAmount.xToCents() == vm.lastPayment!!.amountInCents.toInt()) {
                            secondDescription = getFormattedDescription(
                                context,
                                textRes = R.string.payment_past_due_credit_scheduled_minimun_payment_amount,
                                texts = listOf(
                                    TextAttribute(vm.minimumPaymentAmountDisplay, isBold = true),
                                    TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar() , isBold = true)),

                            )
                        } else if (vm.currentBalanceAmount.xToCents() == vm.lastPayment!!.amountInCents.toInt() ) {
                            // A payment equal to the current balance in cents shows the balance
                            // amount and the payment date.
                            secondDescription = getFormattedDescription(
                                context,
                                textRes = R.string.payment_past_due_credit_scheduled_statement_amount,
                                texts = listOf(
                                    TextAttribute(vm.currentBalanceAmountDisplay, isBold = true),
                                    TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar() , isBold = true)),

                                )
                        } else if (vm.lastPayment!!.amountInCents.toInt() < vm.minimumPaymentAmount.xToCents()) {
                            // The shortfall is the minimum minus the scheduled amount, in cents.
                            // For example, a minimum of 50.00 is 5000 cents, and a scheduled
                            // payment of 3000 cents leaves 2000.
                            val outstandingBalanceleft = vm.minimumPaymentAmount.xToCents() -
                                    vm.lastPayment!!.amountInCents.toInt()
                            // The shortfall in cents is formatted by xDollarCentsCurrencyString
                            // and prefixed with a dollar sign, to sit beside the preformatted
                            // display strings.
                            val outstandingBalanceleftAsCents = "$" + outstandingBalanceleft.xDollarCentsCurrencyString()
                            secondDescription = getFormattedDescription(
                                context,
                                textRes = R.string.payment_past_due_credit_scheduled_payment_amount_warning,
                                texts = listOf(
                                    TextAttribute(vm.lastPayment!!.amountDisplay, isBold = true),
                                    TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar(), isBold = true),
                                    TextAttribute(outstandingBalanceleftAsCents, isBold = true),
                                    TextAttribute(vm.minimumPaymentDueDate?.xMonthDayYearCalendar(), isBold = true),

                                    )

                            )
                        } else {
                            // Reached when the scheduled amount is above the minimum but matches
                            // neither the minimum nor the balance. The amount and date are shown
                            // with no warning.
                            secondDescription = getFormattedDescription(
                                context,
                                textRes = R.string.payment_past_due_credit_scheduled_payment_amount,
                                texts = listOf(
                                    TextAttribute(vm.lastPayment!!.amountDisplay, isBold = true),
                                    TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar(), isBold = true),
                                )

                            )

                        }
                    }
                    // The two parts are appended with no separator, so any spacing between the
                    // sentences has to come from the string resources themselves.
                    val formattedDescriptionBuilder = SpannableStringBuilder()
                    formattedDescriptionBuilder.append(firstDescription)
                    formattedDescriptionBuilder.append(secondDescription)

                    binding.paymentDescription.text = formattedDescriptionBuilder
                }
                // A declined last payment shows its amount and date, and both the icon and the
                // message text turn to the danger colour.
                vm.lastPayment?.state == CreditCardPaymentStatus.DECLINED -> {
                    binding.icon.xSetImageResource(R.drawable.ic_alert)
                    binding.icon.xSetTintColor(R.color.status_danger_500)
                    binding.paymentDescription.xSetTextColorRes(R.color.status_danger_500)
                    binding.paymentDescription.text = getFormattedDescription(
                        context,
                        textRes = R.string.payment_past_due_credit_failed_payment,
                        texts = listOf(
                            TextAttribute(vm.lastPayment!!.amountDisplay, isBold = true),
                            TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar(), isBold = true),
                        )
                    )
                }
                else -> {
                    // The generic past-due message covers no last payment, or a last payment in
                    // any other state.
                    binding.icon.xSetImageResource(R.drawable.ic_alert)
                    binding.icon.xSetTintColor(R.color.status_danger_500)
                    binding.paymentDescription.xSetTextColorRes(R.color.status_danger_500)
                    binding.paymentDescription.xSetText(R.string.payment_past_due_credit_statement)
                }
            }
        }

        // Describes the payment state of an account with a minimum payment due
        private fun setupNormalUI(vm: Model, context: Context) {
            // Same order as the past-due case but without the over-limit check: pending, then
            // scheduled, then declined, then a default that states the minimum due and its date.
            when {
                // The test is the same as in setupPastDueUI, but a different string resource is
                // used for an account that is not late.
                vm.lastPayment?.state == CreditCardPaymentStatus.PENDING || (vm.pendingPayment != null) -> {
                    binding.icon.xSetImageResource(R.drawable.ic_clock_three_small)
                    binding.icon.xSetTintColor(R.color.boundless_blue)

                    // As in the past-due case, lastPayment is shown only when it is itself
                    // pending; otherwise the amount and date come from pendingPayment.
                    val lastPayment: CreditCardPaymentDetails? =
                        if (vm.lastPayment?.state == CreditCardPaymentStatus.PENDING) vm.lastPayment else vm.pendingPayment
                    // The amount and date come from the same chosen payment, so they always
                    // describe one record.
                    binding.paymentDescription.text = getFormattedDescription(
                        context,
                        textRes = R.string.auto_payment_pending_statement,
                        texts = listOf(
                            TextAttribute(lastPayment?.amountDisplay, isBold = true),
                            TextAttribute(lastPayment?.date?.xMonthDayYearCalendar(), isBold = true),
                        )
                    )
                }
                // lastPayment is non-null here because its state matched SCHEDULED. The success
                // icon is used because the payment has not yet fallen short.
                vm.lastPayment?.state == CreditCardPaymentStatus.SCHEDULED -> {
                    binding.icon.setImageResource(R.drawable.ic_payment_info_success)
                    binding.icon.xSetTintColor(R.color.boundless_blue)

                    // Assigned once in each path of the nested if-else below, which Kotlin checks
                    // for a val.
                    val firstDescription: SpannableString?
                    if (vm.minimumPaymentAmount.xToCents() == vm.lastPayment!!.amountInCents.toInt()) {
                        firstDescription = getFormattedDescription(
                            context,
                            textRes = R.string.payment_scheduled_minimun_amount,
                            texts = listOf(
                                TextAttribute(vm.minimumPaymentAmountDisplay, isBold = true),
                                TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar() , isBold = true)),

                            )
                    }
                    else {
                        // Checked only when the payment does not equal the minimum. A payment
                        // equal to the current balance uses the statement-amount wording.
                        if (vm.currentBalanceAmount.xToCents() == vm.lastPayment!!.amountInCents.toInt() ) {
                            firstDescription = getFormattedDescription(
                                context,
                                textRes = R.string.payment_scheduled_statement_amount,
                                texts = listOf(
                                    TextAttribute(vm.currentBalanceAmountDisplay, isBold = true),
                                    TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar() , isBold = true)),

                                )
                        }
                        else {
                            // Only a payment below the minimum gets the warning wording. A payment
                            // above the minimum that matches neither amount goes to the else
                            // branch.
                            if (vm.lastPayment!!.amountInCents.toInt() < vm.minimumPaymentAmount.xToCents()) {
                                //if the scheduled payment is on or before the payment due date
                                //we subtract the payment amount from the minimum payment amount,
                                //otherwise the whole minimum payment amount is outstanding
                               val customerOutstandingBalance =
                                   if (vm.lastPayment!!.date?.before(vm.minimumPaymentDueDate) == true ||
                                       vm.lastPayment!!.date == vm.minimumPaymentDueDate) {
                                       // For example, a minimum of 5000 cents and a payment of
                                       // 2000 cents dated on or before the due date give 3000
                                       // outstanding. Date equality compares the exact instant,
                                       // and when both dates are null they count as equal, so the
                                       // subtraction is used.
                                       vm.minimumPaymentAmount.xToCents() -
                                               vm.lastPayment!!.amountInCents.toInt()
                                   } else {
                                       // A payment dated after the due date does not reduce the
                                       // outstanding amount, so the full minimum, for example 5000
                                       // cents, is shown.
                                       vm.minimumPaymentAmount.xToCents()
                                   }

                                // The outstanding cents are formatted with a dollar prefix, to fit
                                // in among the display strings in the warning text.
                                val customerOutstandingBalanceAsCents = "$" + customerOutstandingBalance.xDollarCentsCurrencyString()

                                firstDescription = getFormattedDescription(
                                    context,
                                    textRes = R.string.payment_scheduled_customized_amount_warning,
                                    texts = listOf(
                                        TextAttribute(vm.lastPayment!!.amountDisplay, isBold = true),
                                        TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar(), isBold = true),
                                        TextAttribute(customerOutstandingBalanceAsCents, isBold = true),
                                        TextAttribute(vm.minimumPaymentDueDate?.xMonthDayYearCalendar(), isBold = true),

                                        )

                                )
                            }
                            else {
                                firstDescription = getFormattedDescription(
                                    context,
                                    textRes = R.string.payment_scheduled_customized_amount,
                                    texts = listOf(
                                        TextAttribute(vm.lastPayment!!.amountDisplay, isBold = true),
                                        TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar(), isBold = true)),

                                )
                            }
                        }

                    }

                    val secondDescription: SpannableString?
                    if(vm.scheduledPaymentsCount > 1){
                        // The count excludes the payment already described, so 3 scheduled
                        // payments format 2 into the string. The leading space separates this
                        // sentence from the first one, which is appended directly before it.
                        secondDescription = SpannableString(" ${context.getString(R.string.payment_scheduled_multiple_payment_amount, vm.scheduledPaymentsCount - 1)}")
                    }
                    else{
                        // With a single scheduled payment, a fixed closing string ends the
                        // message.
                        secondDescription = SpannableString(context.getString(R.string.payment_scheduled_end))
                    }

                    // Joins the styled first part and the plain second part. The builder keeps the
                    // bold spans from the first part.
                    val formattedDescriptionBuilder = SpannableStringBuilder()
                    formattedDescriptionBuilder.append(firstDescription)
                    formattedDescriptionBuilder.append(secondDescription)

                    binding.paymentDescription.text = formattedDescriptionBuilder
                }
                // A declined last payment shows its amount and date in the danger colour.
                vm.lastPayment?.state == CreditCardPaymentStatus.DECLINED -> {
                    binding.icon.setImageResource(R.drawable.ic_alert)
                    // The icon is tinted through setColorFilter with a colour int resolved from
                    // the context, rather than through xSetTintColor.
                    binding.icon.setColorFilter(
                        context.getColor(R.color.status_danger_500)
                    )
                    binding.paymentDescription.xSetTextColorRes(R.color.status_danger_500)
                    binding.paymentDescription.text = getFormattedDescription(
                        context,
                        textRes = R.string.payment_failed_statement_credit,
                        texts = listOf(
                            TextAttribute(vm.lastPayment!!.amountDisplay, isBold = true),
                            TextAttribute(vm.lastPayment!!.date?.xMonthDayYearCalendar(), isBold = true),
                        )
                    )
                }
                else -> {
                    // With no pending, scheduled or declined last payment, the message states the
                    // minimum payment and its due date, both in bold.
                    binding.icon.setImageResource(R.drawable.ic_payment_info_success)
                    binding.icon.xSetTintColor(R.color.boundless_blue)
                    binding.paymentDescription.text = getFormattedDescription(
                        context,
                        textRes = R.string.payment_existing_statement_credit,
                        texts = listOf(
                            TextAttribute(vm.minimumPaymentAmountDisplay, isBold = true),
                            TextAttribute(vm.minimumPaymentDueDate?.xMonthDayYearCalendar(), isBold = true),
                        )

                    )
                }
            }
        }
    }
}
