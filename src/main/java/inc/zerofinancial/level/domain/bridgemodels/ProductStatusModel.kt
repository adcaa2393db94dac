/*
 * Turns lists of credit-card and loan display statuses into UI models for an account screen. There
 * are two kinds: small status labels, made of a text, a background colour and a text colour as
 * resource ids, and larger callouts, made of an icon, a title, a description, optional values and
 * an optional workflow to launch. Labels come from two fixed lookup maps keyed by status. Callouts
 * are built on each call by a when over each status, so they can use account strings such as the
 * last four digits, a balance or a support phone. Every builder walks its input list in order with
 * mapNotNull, so statuses without a model are dropped and output order follows input order.
 * Nothing here holds mutable state; the maps are built once, when the file is first loaded.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.R
import inc.zerofinancial.level.app.ui.workflow.WorkflowStructType
import inc.zerofinancial.level.app.ui.workflow.WorkflowUtils
import inc.zerofinancial.level.core.extensions.xMonthDay
import java.util.Date

/**
 * Label lookup for credit cards. A status that is not a key, such as SETTLEMENT or
 * SKIP_PAY_RELIEF, reads back as null. So does UNKNOWN, which maps to null explicitly. Either way
 * the caller gets no label for it. In this map and the loan map below, every red background pairs
 * with white text, and every grey or orange background pairs with the navy text colour.
 */
val creditLabelStatusMap =
    mapOf(
        CreditCardDisplayStatus.SOLD to
            LabelStatusModel(
                labelText = R.string.status_sold,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        CreditCardDisplayStatus.LOCKED to
            LabelStatusModel(
                labelText = R.string.status_locked,
                labelBackgroundColor = R.color.status_label_orange,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        CreditCardDisplayStatus.PASTDUE to
            LabelStatusModel(
                labelText = R.string.status_pastdue,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        CreditCardDisplayStatus.OVERLIMIT to
            LabelStatusModel(
                labelText = R.string.status_overlimit,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        CreditCardDisplayStatus.CLOSED to
            LabelStatusModel(
                labelText = R.string.status_closed,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        CreditCardDisplayStatus.PAYMENTDUE to
            LabelStatusModel(
                labelText = R.string.status_payment_due,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        CreditCardDisplayStatus.UNKNOWN to null,
    )

/**
 * Label lookup for loans, read the same way as the credit map. The two dispute-active and two
 * adjusted-resolved statuses all use the status_dispute text on red. A list holding several of
 * them therefore yields identical-looking labels, one per status. ACTIVE_CHARGED_OFF and
 * FINANCIAL_REVIEW_ELIGIBLE have callouts further down but no key here, so they read back as null.
 */
val loanLabelStatusMap =
    mapOf(
        LoanDisplayStatus.SOLD to
            LabelStatusModel(
                labelText = R.string.status_sold,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.SETTLED to
            LabelStatusModel(
                labelText = R.string.status_settled,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.BANKRUPTCY_DISCHARGED to
            LabelStatusModel(
                labelText = R.string.status_bankruptcy_discharged,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.REFINANCED to
            LabelStatusModel(
                labelText = R.string.status_refinanced,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.PAID_OFF to
            LabelStatusModel(
                labelText = R.string.status_paid_off,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.CHARGED_OFF to
            LabelStatusModel(
                labelText = R.string.status_charged_off,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.DISPUTE to
            LabelStatusModel(
                labelText = R.string.status_dispute,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.ADJUSTED to
            LabelStatusModel(
                labelText = R.string.status_adjusted,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.DISPUTE_ACTIVE_PAYMENT_PROTECTED to
            LabelStatusModel(
                labelText = R.string.status_dispute,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.DISPUTE_ACTIVE_NON_PAYMENT_PROTECTED to
            LabelStatusModel(
                labelText = R.string.status_dispute,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.ADJUSTED_RESOLVED_PAYMENT_PROTECTED to
            LabelStatusModel(
                labelText = R.string.status_dispute,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.ADJUSTED_RESOLVED_NON_PAYMENT_PROTECTED to
            LabelStatusModel(
                labelText = R.string.status_dispute,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.PAYMENT_PLAN to
            LabelStatusModel(
                labelText = R.string.status_payment_plan,
                labelBackgroundColor = R.color.status_label_grey,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.PASTDUE to
            LabelStatusModel(
                labelText = R.string.status_pastdue,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.OUTSTANDING_BALANCE to
            LabelStatusModel(
                labelText = R.string.status_outstanding_balance,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.PAYMENT_PLAN to
            LabelStatusModel(
                labelText = R.string.status_payment_plan,
                labelBackgroundColor = R.color.status_label_orange,
                labelTextColor = R.color.no_nonsense_navy,
            ),
        LoanDisplayStatus.PASTDUE to
            LabelStatusModel(
                labelText = R.string.status_pastdue,
                labelBackgroundColor = R.color.status_label_red,
                labelTextColor = R.color.white,
            ),
        LoanDisplayStatus.UNKNOWN to null,
    )

/**
 * Maps each credit status to its label through creditLabelStatusMap and keeps the input order.
 * Example: [PASTDUE, UNKNOWN, SETTLEMENT, PASTDUE] gives two red past-due labels. UNKNOWN maps to
 * null and SETTLEMENT has no key, so both are dropped. Duplicates in the input are not removed,
 * and an empty list gives an empty list.
 */
fun getCreditLabelStatusModels(statuses: List<CreditCardDisplayStatus>): List<LabelStatusModel> {
    // The map's value type is nullable because of the UNKNOWN to null entry. mapNotNull both
    // unwraps it into a non-null list and drops lookups that miss.
    return statuses.mapNotNull { status ->
        creditLabelStatusMap[status]
    }
}

/**
 * Loan counterpart of getCreditLabelStatusModels, with the same rules for order, duplicates and
 * nulls, reading loanLabelStatusMap.
 */
fun getLoanLabelStatusModels(statuses: List<LoanDisplayStatus>): List<LabelStatusModel> {
    // Example: [ACTIVE_CHARGED_OFF, CHARGED_OFF] gives one red charged-off label, because
    // ACTIVE_CHARGED_OFF has no entry in the loan map.
    return statuses.mapNotNull { status ->
        loanLabelStatusMap[status]
    }
}

/**
 * Without this annotation, the extension and the top-level function above would both compile to a
 * static getLoanLabelStatusModels(List) on the same JVM class, which is a declaration clash. The
 * JvmName renames only the extension's JVM method; Kotlin callers still write
 * statuses.getLoanLabelStatusModels(), which delegates straight to the plain function.
 */
@JvmName("loanLabelStatusModelsOf")
fun List<LoanDisplayStatus>.getLoanLabelStatusModels() = getLoanLabelStatusModels(this)

/**
 * Builds credit-card callouts, one per recognised status, in input order. Each nullable argument
 * is read only by the statuses that need it: minimumAmountDisplay by OVERLIMIT, cardLastFour by
 * CLOSED_PAYMENTDUE and CLOSED, currentBalance by CLOSED, and minimumPaymentDueDate by
 * AUTOPAY_UPDATE. When its input is null or empty, each of those falls back to a _0 description
 * with an empty values list.
 */
fun getCreditCalloutStatusModels(
    cardLastFour: String?,
    minimumPaymentDueDate: Date?,
    minimumAmountDisplay: String?,
    statuses: List<CreditCardDisplayStatus>,
    currentBalance: String?,
): List<CalloutStatusModel> {
    // Any status without a case here, such as PAYMENTDUE or UNKNOWN, reaches else and returns
    // null, and mapNotNull drops it. So a status can have a label without a callout, and
    // SETTLEMENT shows that the reverse also happens.
    return statuses.mapNotNull { status ->
        when (status) {
            // Callout on primary_900 with fixed texts and no values or workflow. It has no
            // matching label entry.
            CreditCardDisplayStatus.SETTLEMENT ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.settlement_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.settlement_description,
                )

            // Uses the grey background, unlike the other informational credit callouts on
            // primary_900. This matches its grey label.
            CreditCardDisplayStatus.SOLD ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.credit_sold_title,
                    backgroundColorRes = R.color.status_label_grey,
                    descriptionRes = R.string.credit_sold_description,
                )

            // Adds a footer redirect. Its WorkflowStruct holds the ADD_SKIP_PAY_RELIEF workflow
            // key, a title string and the CREDIT type. skip_pay_title is used as the title, the
            // footer text and the struct title.
            CreditCardDisplayStatus.SKIP_PAY_RELIEF ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.skip_pay_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.skip_pay_description,
                    showFooterRedirect = true,
                    footerText = R.string.skip_pay_title,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.ADD_SKIP_PAY_RELIEF.key,
                            R.string.skip_pay_title,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Same layout as the skip-pay callout, but it opens CARD_FINANCIAL_SITUATION_REVIEW.
            // The footer reads see_plan_text while the struct title is update_financial_info_text.
            // The loan version further down swaps in the loan key and the LOAN type.
            CreditCardDisplayStatus.FINANCIAL_REVIEW_ELIGIBLE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.financial_review_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.financial_review_description,
                    showFooterRedirect = true,
                    footerText = R.string.see_plan_text,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.CARD_FINANCIAL_SITUATION_REVIEW.key,
                            R.string.update_financial_info_text,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Red alert with fixed texts and no action or values.
            CreditCardDisplayStatus.LOCKED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.locked_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes = R.string.locked_description,
                )

            // Has its own combined text but the same MAKE_CARD_PAYMENT workflow as PASTDUE and
            // OVERLIMIT. If a list contains all three statuses, three separate callouts result,
            // because nothing here merges them.
            CreditCardDisplayStatus.PASTDUE_OVERLIMIT ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.pastdue_overlimit_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes = R.string.pastdue_overlimit_description,
                    showFooterRedirect = true,
                    footerText = R.string.make_payment_one_line,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                            R.string.make_card_payment,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Same footer and workflow as the combined case above; only the title and description
            // differ.
            CreditCardDisplayStatus.PASTDUE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.credit_pastdue_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes = R.string.credit_pastdue_description,
                    showFooterRedirect = true,
                    footerText = R.string.make_payment_one_line,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                            R.string.make_card_payment,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Description and values are chosen by the same isNullOrEmpty test. So the _0 text
            // never receives a value, and the other text always receives exactly one. Example: an
            // empty string gives overlimit_description_0 with no values, while "$25.00" gives
            // overlimit_description with ["$25.00"]. Unlike the past-due cases, the footer text
            // here is make_card_payment.
            CreditCardDisplayStatus.OVERLIMIT ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.overlimit_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes =
                        if (minimumAmountDisplay.isNullOrEmpty()) {
                            // Chosen for both null and "", since isNullOrEmpty treats them alike.
                            R.string.overlimit_description_0
                        } else {
                            R.string.overlimit_description
                        },
                    values =
                        if (minimumAmountDisplay.isNullOrEmpty()) {
                            // Empty on the same condition that picked the _0 description. In the
                            // else branch, the isNullOrEmpty contract smart-casts the amount to
                            // String, so the list holds no null.
                            emptyList()
                        } else {
                            // The minimum payment amount
                            listOf(minimumAmountDisplay)
                        },
                    showFooterRedirect = true,
                    footerText = R.string.make_card_payment,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                            R.string.make_card_payment,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Same pairing as OVERLIMIT, keyed on cardLastFour. Example: "1234" gives
            // closed_payment_due_description with ["1234"], and null gives the _0 text with no
            // values. Unlike plain CLOSED, this case always offers the payment workflow, whatever
            // the balance.
            CreditCardDisplayStatus.CLOSED_PAYMENTDUE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.closed_payment_due_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes =
                        if (cardLastFour.isNullOrEmpty()) {
                            R.string.closed_payment_due_description_0
                        } else {
                            R.string.closed_payment_due_description
                        },
                    values =
                        if (cardLastFour.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            // cardLastFour is smart-cast to String here by the isNullOrEmpty
                            // contract.
                            listOf(cardLastFour)
                        },
                    showFooterRedirect = true,
                    footerText = R.string.make_payment_one_line,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                            R.string.make_card_payment,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Reuses the cardLastFour pairing from CLOSED_PAYMENTDUE. It sets neither
            // showFooterRedirect nor footerText, and whether it has a workflow depends on
            // currentBalance.
            CreditCardDisplayStatus.CLOSED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.closed_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes =
                        if (cardLastFour.isNullOrEmpty()) {
                            R.string.closed_description_0
                        } else {
                            R.string.closed_description
                        },
                    values =
                        if (cardLastFour.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            listOf(cardLastFour)
                        },
                    workflowStruct =
                        if (!currentBalance.isNullOrEmpty() && currentBalance != "$0") {
                            // Built only when currentBalance is non-empty and not exactly the text
                            // "$0". A dollar sign followed by a digit is not a Kotlin string
                            // template, so the literal really is those two characters, and the
                            // test is an exact string comparison.
                            WorkflowUtils.WorkflowStruct(
                                WorkflowUtils.Workflow.MAKE_CARD_PAYMENT.key,
                                R.string.make_payment_one_line,
                                WorkflowStructType.CREDIT,
                            )
                        } else {
                            // A null balance, an empty balance or exactly "$0" leaves this callout
                            // with no workflow.
                            null
                        },
                )

            // Uses a block body so the due date is formatted once and shared by the description
            // choice and the values choice.
            CreditCardDisplayStatus.AUTOPAY_UPDATE -> {
                // The safe call skips xMonthDay when the date is null and leaves dueDateDisplay
                // null. That then selects the _0 description, just as an empty formatted string
                // would.
                val dueDateDisplay = minimumPaymentDueDate?.xMonthDay()
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.autopay_update_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes =
                        if (dueDateDisplay.isNullOrEmpty()) {
                            R.string.autopay_update_description_0
                        } else {
                            R.string.autopay_update_description
                        },
                    values =
                        if (dueDateDisplay.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            // dueDateDisplay is smart-cast to String here, so the values list
                            // holds exactly one non-null entry.
                            listOf(dueDateDisplay)
                        },
                )
            }

            // Opens the ACTIVATE_CARD workflow. The footer reads activate_now_text, and
            // activate_card_title serves as both the callout title and the struct title.
            CreditCardDisplayStatus.ACTIVATE_CARD ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.activate_card_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.activate_card_description,
                    showFooterRedirect = true,
                    footerText = R.string.activate_now_text,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.ACTIVATE_CARD.key,
                            R.string.activate_card_title,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Opens INCOME_AND_HOUSING with the footer update_now_text. Like the card financial
            // review callout, its struct title is update_financial_info_text.
            CreditCardDisplayStatus.INCOME_HOUSING_ELIGIBLE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.income_housing_eligible_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.income_housing_eligible_description,
                    showFooterRedirect = true,
                    footerText = R.string.update_now_text,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.INCOME_AND_HOUSING.key,
                            R.string.update_financial_info_text,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Opens MANAGE_AUTOPAY, with enroll_autopay as both footer and struct title. It is
            // separate from AUTOPAY_UPDATE above, which offers no workflow.
            CreditCardDisplayStatus.AUTOPAY_NOT_ACTIVE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.autopay_not_active_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.autopay_not_active_description,
                    showFooterRedirect = true,
                    footerText = R.string.enroll_autopay,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.MANAGE_AUTOPAY.key,
                            R.string.enroll_autopay,
                            WorkflowStructType.CREDIT,
                        ),
                )

            else -> null
        }
    }
}

/**
 * Builds loan callouts the same way as the credit ones. supportPhone and balanceDisplay are
 * non-null and go into values unchecked, so an empty string still reaches the description. Only
 * pastDueAmountDisplay is nullable and has a _0 fallback. Every red callout here uses the alert
 * icon, and ic_flag appears only on primary_900 callouts.
 */
fun getLoanCalloutStatusModels(
    supportPhone: String,
    balanceDisplay: String,
    pastDueAmountDisplay: String?,
    statuses: List<LoanDisplayStatus>,
): List<CalloutStatusModel> {
    // Statuses with no case, such as DISPUTE, ADJUSTED and UNKNOWN, return null and are dropped.
    // DISPUTE and ADJUSTED still get labels from loanLabelStatusMap.
    return statuses.mapNotNull { status ->
        when (status) {
            // This case and the four after it, through PAID_OFF, share one shape: flag icon,
            // primary_900, fixed title and description, and no values or workflow.
            LoanDisplayStatus.SOLD ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.loan_sold_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.loan_sold_description,
                )

            LoanDisplayStatus.SETTLED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.settled_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.settled_description,
                )

            LoanDisplayStatus.BANKRUPTCY_DISCHARGED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.bankruptcy_discharged_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.bankruptcy_discharged_description,
                )

            LoanDisplayStatus.REFINANCED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.refinanced_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.refinanced_description,
                )

            LoanDisplayStatus.PAID_OFF ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.paid_off_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.paid_off_description,
                )

            // Has a callout but no label entry, so it shows only here. It differs from CHARGED_OFF
            // below only by its alert icon and its texts.
            LoanDisplayStatus.ACTIVE_CHARGED_OFF ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.active_charged_off_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.active_charged_off_description,
                )

            LoanDisplayStatus.CHARGED_OFF ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.charged_off_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.charged_off_description,
                )

            // Both dispute-active statuses share dispute_title on red. Only the
            // non-payment-protected one passes values.
            LoanDisplayStatus.DISPUTE_ACTIVE_PAYMENT_PROTECTED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.dispute_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes = R.string.dispute_active_payment_protected_description,
                )

            // values holds supportPhone as its single entry. Callers must pass a phone even when
            // this status is absent, since the parameter is not nullable.
            LoanDisplayStatus.DISPUTE_ACTIVE_NON_PAYMENT_PROTECTED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.dispute_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes = R.string.dispute_active_non_payment_protected_description,
                    values = listOf(supportPhone),
                )

            // Both adjusted-resolved callouts pass balanceDisplay as their single value. They use
            // adjusted_title, while their labels use status_dispute.
            LoanDisplayStatus.ADJUSTED_RESOLVED_PAYMENT_PROTECTED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.adjusted_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.adjusted_resolved_payment_protected_description,
                    values = listOf(balanceDisplay),
                )

            // Same as the payment-protected case above except for the description text.
            LoanDisplayStatus.ADJUSTED_RESOLVED_NON_PAYMENT_PROTECTED ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.adjusted_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.adjusted_resolved_non_payment_protected_description,
                    values = listOf(balanceDisplay),
                )

            // Fixed texts with no workflow, so the callout is informational only.
            LoanDisplayStatus.PAYMENT_PLAN ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_flag,
                    titleRes = R.string.payment_plan_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.payment_plan_description,
                )

            // Same pairing rule as the credit OVERLIMIT case, keyed on pastDueAmountDisplay.
            // Example: null gives loan_pastdue_description_0 with no values, while "$120" gives
            // loan_pastdue_description with ["$120"]. The footer opens MAKE_PAYMENT, with
            // schedule_payment_title as both the footer and the struct title.
            LoanDisplayStatus.PASTDUE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.loan_pastdue_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes =
                        if (pastDueAmountDisplay.isNullOrEmpty()) {
                            R.string.loan_pastdue_description_0
                        } else {
                            R.string.loan_pastdue_description
                        },
                    values =
                        if (pastDueAmountDisplay.isNullOrEmpty()) {
                            emptyList()
                        } else {
                            listOf(pastDueAmountDisplay ?: "")
                        },
                    showFooterRedirect = true,
                    footerText = R.string.schedule_payment_title,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.MAKE_PAYMENT.key,
                            R.string.schedule_payment_title,
                            WorkflowStructType.CREDIT,
                        ),
                )

            // Loan form of the credit financial-review callout. It has the same texts, but uses
            // LOAN_FINANCIAL_SITUATION_REVIEW and the LOAN workflow type.
            LoanDisplayStatus.FINANCIAL_REVIEW_ELIGIBLE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.financial_review_title,
                    backgroundColorRes = R.color.primary_900,
                    descriptionRes = R.string.financial_review_description,
                    showFooterRedirect = true,
                    footerText = R.string.see_plan_text,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.LOAN_FINANCIAL_SITUATION_REVIEW.key,
                            R.string.update_financial_info_text,
                            WorkflowStructType.LOAN,
                        ),
                )

            // Red callout whose footer opens CHECK_BALANCE_AND_QUOTE_PAYOFF, with
            // schedule_payoff_title as both footer text and struct title. This status also has a
            // red label.
            LoanDisplayStatus.OUTSTANDING_BALANCE ->
                CalloutStatusModel(
                    iconRes = R.drawable.ic_vectoric_alert,
                    titleRes = R.string.outstanding_balance_title,
                    backgroundColorRes = R.color.status_label_red,
                    descriptionRes = R.string.outstanding_balance_description,
                    showFooterRedirect = true,
                    footerText = R.string.schedule_payoff_title,
                    workflowStruct =
                        WorkflowUtils.WorkflowStruct(
                            WorkflowUtils.Workflow.CHECK_BALANCE_AND_QUOTE_PAYOFF.key,
                            R.string.schedule_payoff_title,
                            WorkflowStructType.CREDIT,
                        ),
                )

            else -> null
        }
    }
}
