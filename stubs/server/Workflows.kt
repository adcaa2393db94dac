// A stand-in for the bank's server-driven workflows, which can't be had: each named workflow (the names the app's
// WorkflowUtils starts) is a short form of steps. StartWorkflow opens a run and returns its first step; RunWorkflow
// takes the previous state, an action and the inputs, checks them (a required input left empty, or a value out of
// range, comes back as the same step with errors) and returns the next step or the end, changing the customer
// store on the way: payments lower balances, enrolments and settings change status. Also the card-token gateway a
// debit-card step names in its script.
package stubs.server

import java.math.BigDecimal
import java.security.SecureRandom
import java.time.LocalDate

class WInput(val type: String, val name: String, val placeholder: String, val required: Boolean, val value: String?, val extra: Map<String, Any?>)
class WAction(val name: String, val displayName: String, val isFinish: Boolean = false, val secondary: Boolean = false)
class WStep(val name: String, val script: String?, val inputs: List<WInput>, val actions: List<WAction>,
            val error: String? = null, val errors: List<Pair<String?, String>> = emptyList())

/** A refusal of the submitted step: shown on input (or on the whole step when null). */
class StepError(val input: String?, message: String) : Exception(message)

class Run(val id: Long, val name: String, val customer: Customer, val productUuid: String?, val params: Map<String, String>, val origin: String) {
    val uuid = uuidOf("workflow-run:$id")
    lateinit var step: WStep
    var seq = 0
    val data = mutableMapOf<String, String>()
    val state get() = "$id.$seq"
    val card get() = customer.card ?: throw StepError(null, "You don't have a credit card account.")
    val loan get() = customer.loan ?: throw StepError(null, "You don't have a loan.")
}

/** Card tokenization behind the debit-card form: a one-time user token per form, card tokens per customer. */
class CardGateway {
    private val random = SecureRandom()
    private val userTokens = mutableMapOf<String, Customer>()
    private val cardTokens = mutableMapOf<String, Pair<Customer, DebitCard>>()

    fun issue(c: Customer) = ("ut_" + ByteArray(16).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }).also { userTokens[it] = c }

    /** POST body of the form (CreditCardTokenRequestBody) with "Bearer <user token>" → CreditCardToken, or 401/422. */
    fun tokenize(authorization: String?, body: Map<String, Any?>): HttpResponse {
        val c = userTokens[authorization?.removePrefix("Bearer ")?.trim()] ?: return HttpResponse.json(mapOf("errors" to listOf(mapOf("display_error" to "Your session has expired."))), 401)
        val number = (body["card_number"] as? String).orEmpty().filter { it.isDigit() }
        val expiry = runCatching { LocalDate.parse((body["expiration"] as? String) + "-01").plusMonths(1) }.getOrNull()
        val problem = when {
            (body["customer_id"] as? Number)?.toLong() != c.id -> "This card form belongs to another customer."
            (body["individual_name"] as? String).isNullOrBlank() -> "Enter the name on the card."
            number.length != 16 || !luhn(number) -> "Check the card number."
            expiry == null || !expiry.isAfter(LocalDate.now()) -> "This card has expired."
            (body["security_code"] as? String)?.matches(Regex("[0-9]{3}")) != true -> "Check the security code."
            (body["zipcode"] as? String)?.matches(Regex("[0-9]{5}")) != true -> "Check the ZIP code."
            else -> null
        }
        if (problem != null) return HttpResponse.json(mapOf("errors" to listOf(mapOf("display_error" to problem))), 422)
        // The brand is read from the first digit alone, so 4 gives visa, 5 gives mastercard and
        // every other digit gives discover. Card networks assign brands by number ranges instead,
        // so a card in the Mastercard range that starts with 2 is labelled discover here.
        val brand = when (number[0]) { '4' -> "visa"; '5' -> "mastercard"; else -> "discover" }
        val token = "cct_" + uuidOf("card-token:${c.id}:$number:${random.nextLong()}").replace("-", "")
        val card = DebitCard(uuidOf("debit-card:$token"), number.takeLast(4), brand, "debit", expiry!!.minusMonths(1).monthValue.toString().padStart(2, '0'),
            expiry.minusMonths(1).year.toString(), body["recurring"] == true)
        cardTokens[token] = c to card
        return HttpResponse.json(mapOf("status" to "success", "token" to token, "masked_number" to "************${card.lastFour}",
            "credit_card_uuid" to card.uuid, "brand" to brand, "type" to "debit"))
    }

    fun redeem(c: Customer, token: String?): DebitCard? = cardTokens[token]?.takeIf { it.first == c }?.let { cardTokens.remove(token); it.second }

    private fun luhn(n: String) = n.reversed().mapIndexed { i, ch -> (ch - '0').let { if (i % 2 == 1) (it * 2).let { d -> d / 10 + d % 10 } else it } }.sum() % 10 == 0
}

class Workflows(private val store: BankStore, val gateway: CardGateway, private val files: (String, String, String) -> String) {
    private class Def(val productType: String?, val first: Run.() -> WStep, val act: Run.(String, Map<String, String>) -> WStep)
    private val runs = mutableMapOf<Long, Run>()
    private val today get() = store.today

    fun start(c: Customer, name: String, productType: String?, productUuid: String?, params: Map<String, Any?>, origin: String): GqlObject {
        val def = defs[name] ?: throw GraphQLError("Unknown workflow \"$name\"")
        val product = productUuid?.takeIf { it.isNotBlank() } ?: when (def.productType ?: productType) {
            CREDIT -> c.card?.uuid
            LOANS -> c.loan?.uuid
            else -> null
        }
        if (product != null && product !in c.products) throw GraphQLError("Product not found")
        val run = Run(store.nextId(), name, c, product, params.mapValues { it.value.toString() }, origin)
        run.step = try { def.first(run) } catch (e: StepError) {
            WStep("not_eligible", "<p>${e.message}</p>", emptyList(), listOf(WAction("done", "Done", isFinish = true)), error = e.message)
        }
        runs[run.id] = run
        return workflowObject(run, listed = true)
    }

    fun run(c: Customer, input: Map<String, Any?>): GqlObject {
        val run = (input["previousState"] as? String)?.substringBefore('.')?.toLongOrNull()?.let { runs[it] }
            ?.takeIf { it.customer == c } ?: throw GraphQLError("Unknown workflow state")
        if (input["previousState"] != run.state) throw GraphQLError("This step was already submitted")
        val action = input["action"] as? String
        val values = (input["inputs"] as? List<*>).orEmpty().filterIsInstance<Map<*, *>>()
            .associate { it["name"].toString() to (it["value"]?.toString() ?: "") }
        val step = run.step
        val chosen = step.actions.firstOrNull { it.name == action } ?: throw GraphQLError("Unknown action \"$action\"")
        val refilled = step.inputs.map { WInput(it.type, it.name, it.placeholder, it.required, values[it.name] ?: it.value, it.extra) }
        val missing = if (chosen.secondary) emptyList() else step.inputs.filter { i ->
            i.required && values[i.name].let { it.isNullOrBlank() || (i.type == "WorkflowCheckboxInput" && it != "true") }
        }
        run.step = if (missing.isNotEmpty()) {
            WStep(step.name, step.script, refilled, step.actions, "Please complete the required fields.", missing.map { it.name to "This field is required." })
        } else try {
            defs.getValue(run.name).act(run, chosen.name, values)
        } catch (e: StepError) {
            WStep(step.name, step.script, refilled, step.actions, if (e.input == null) e.message else null,
                listOf(e.input to (e.message ?: "Invalid value")))
        }
        run.seq++
        return workflowObject(run, listed = false)
    }

    private fun workflowObject(run: Run, listed: Boolean): GqlObject {
        val s = run.step
        val step = GqlObject("WorkflowStep", mapOf("id" to "${run.id}-${run.seq}", "uuid" to uuidOf("workflow-step:${run.id}:${run.seq}"),
            "name" to s.name, "script" to s.script, "opts" to null, "onExit" to null, "error" to s.error,
            "errors" to s.errors.map { GqlObject("WorkflowError", mapOf("input" to it.first, "message" to it.second)) },
            "actions" to s.actions.map { GqlObject("WorkflowAction", mapOf("name" to it.name, "displayName" to it.displayName, "isFinish" to it.isFinish,
                "secondary" to it.secondary, "opts" to if (it.isFinish) mapOf("is_finish" to true) else null)) },
            "inputs" to s.inputs.map { GqlObject(it.type, mapOf("name" to it.name, "placeholder" to it.placeholder, "required" to it.required,
                "value" to it.value) + it.extra, setOf("WorkflowInput")) }))
        return GqlObject("Workflow", mapOf("id" to run.id.toString(), "uuid" to run.uuid, "name" to run.name, "state" to run.state,
            "steps" to if (listed) listOf(step) else null, "step" to if (listed) null else step))
    }

    // Form parts ---------------------------------------------------------------------------------------------------
    private fun text(name: String, label: String, pattern: String? = null, keyboard: String? = null, value: String? = null) =
        WInput("WorkflowTextInput", name, label, true, value, mapOf("title" to label, "pattern" to pattern, "keyboard" to keyboard, "disabled" to false, "format" to null))
    private fun amount(name: String, label: String, max: Long?, value: Long? = null, required: Boolean = true, description: String? = null) =
        WInput("WorkflowNumberInput", name, label, required, value?.let { BigDecimal(it).movePointLeft(2).toPlainString() },
            mapOf("format" to "currency", "min" to "1", "max" to max?.let { BigDecimal(it).movePointLeft(2).toPlainString() }, "readonly" to false,
                "step" to 0.01, "description" to description))
    private fun date(name: String, label: String, max: LocalDate, due: LocalDate? = null, value: LocalDate? = null) =
        WInput("WorkflowDateInput", name, label, true, value?.toString(), mapOf("blacklisted" to emptyList<String>(), "min" to today.toString(),
            "max" to max.toString(), "readonly" to false, "dueDate" to due?.toString()))
    private fun select(name: String, label: String, options: List<Pair<String, String>>, value: String? = null) =
        WInput("WorkflowSelectInput", name, label, true, value, mapOf("values" to options.map {
            GqlObject("WorkflowSelectValue", mapOf("value" to it.first, "displayValue" to it.second)) }))
    private fun radio(name: String, label: String, options: List<Triple<String, String, String>>) =
        WInput("WorkflowRadioInput", name, label, true, null, mapOf("valuesAndDetails" to options.map { (value, display, detail) ->
            GqlObject("WorkflowInputValue", mapOf("value" to value, "displayValue" to display, "details" to GqlObject("WorkflowInputValueRadioCard",
                mapOf("header" to display, "subheader" to detail, "footer" to null, "dataPoints" to emptyList<Any>(), "headerPill" to null)))) }))
    private fun checkbox(name: String, label: String, required: Boolean, value: Boolean = false) =
        WInput("WorkflowCheckboxInput", name, label, required, value.toString(), emptyMap())
    private fun step(name: String, script: String?, inputs: List<WInput>, vararg actions: WAction) = WStep(name, script, inputs, actions.toList())
    private fun go(name: String, display: String) = WAction(name, display)
    private fun end(script: String, name: String = "end") = WStep(name, script, emptyList(), listOf(WAction("done", "Done", isFinish = true)))
    private val exit = WAction("exit", "Cancel", secondary = true)
    private val edit = WAction("edit", "Edit", secondary = true)

    private fun cents(values: Map<String, String>, name: String): Long =
        runCatching { BigDecimal(values[name].orEmpty().replace("$", "").replace(",", "").trim()).movePointRight(2).toLong() }
            .getOrElse { throw StepError(name, "Enter an amount like 25.00.") }
    private fun day(values: Map<String, String>, name: String, max: LocalDate): LocalDate {
        val d = runCatching { LocalDate.parse(values[name]) }.getOrElse { throw StepError(name, "Choose a date.") }
        if (d.isBefore(today) || d.isAfter(max)) throw StepError(name, "Choose a date between $today and $max.")
        return d
    }
    private fun methods(c: Customer) = listOfNotNull(c.bankAccount?.let { "bank_account" to "${it.bankName} ••${it.last4}" }) +
        c.debitCards.map { "debit_card:${it.uuid}" to "${it.brand.replaceFirstChar { ch -> ch.uppercase() }} debit ••${it.lastFour}" }
    private fun method(run: Run, value: String?): Pair<String, DebitCard?> = when {
        value == "bank_account" && run.customer.bankAccount != null -> "ach" to null
        value?.startsWith("debit_card:") == true -> ("debit_card" to (run.customer.debitCards.firstOrNull { "debit_card:${it.uuid}" == value }
            ?: throw StepError("payment_method", "Choose a payment method.")))
        else -> throw StepError("payment_method", "Choose a payment method.")
    }
    private fun methodName(run: Run) = methods(run.customer).firstOrNull { it.first == run.data["payment_method"] }?.second ?: "your account"
    private fun loanPayment(run: Run) = run.loan.payments.firstOrNull { it.uuid == run.params["paymentUUID"] && it.status == "scheduled" }
        ?: throw StepError(null, "This payment can no longer be changed.")
    private fun cardForm(run: Run): WStep {
        val c = run.customer
        val props = Json.write(mapOf("userToken" to gateway.issue(c), "payment_method_key" to "debit_card",
            "paymentGatewayUrl" to "${run.origin}/api/v1/credit_card_token", "customerName" to c.fullName, "customerID" to c.id,
            "financialOwner" to "lender", "payment_date" to today.toString(), "cvv_label" to "CVV", "card_number_label" to "Debit card number",
            "account_reference" to (run.productUuid ?: c.uuid), "state" to c.address.state, "origin" to "mobile", "token_count" to 1,
            "is_eligible_for_workflow_on_dash" to true)).replace("&", "&amp;").replace("'", "&#39;")
        return step("debit_card", "<p>Add a debit card to pay with.</p><div data-react-class='CreditCardForm' data-react-props='$props'></div>",
            emptyList(), go("save_card", "Save card"), exit)
    }
    private fun saveCard(run: Run, values: Map<String, String>): DebitCard {
        val card = gateway.redeem(run.customer, values["credit_card_token"]) ?: throw StepError(null, "Enter your debit card details.")
        run.customer.debitCards += card
        return card
    }
    private fun review(run: Run, values: Map<String, String>): WStep {
        val income = cents(values, "monthly_income")
        val expenses = cents(values, "monthly_expenses")
        val case = "FSR-${run.id}"
        run.customer.reviews += mapOf("case" to case, "reason" to values["hardship_reason"].orEmpty(), "income" to "$income", "expenses" to "$expenses")
        val outcome = if (expenses >= income) "A specialist will contact you within 2 business days about relief options."
            else "We'll review your situation and reply by email within 5 business days."
        return end("<p>Thanks for telling us about your situation. Case $case.</p><p>$outcome</p>")
    }
    private fun payoffStart(run: Run): WStep {
        if (run.loan.isPaidOff) throw StepError(null, "This loan is paid off.")
        if (run.loan.payoffQuote != null) throw StepError(null, "You already have a payoff scheduled.")
        return step("payoff_date", "<p>Choose when to pay off your loan.</p>", listOf(date("payoff_date", "Payoff date", today.plusDays(30)),
            select("payment_method", "Pay from", methods(run.customer))), go("get_quote", "Get payoff amount"), exit)
    }

    private val defs: Map<String, Def> = buildMap {
        val cardPayment = Def(CREDIT, {
            if (!card.isActive) throw StepError(null, "Your card must be active to make a payment.")
            val last = card.lastStatement
            step("select_payment_strategy_mobile", "<p>Current balance ${formatMoney(card.balanceCents)}</p><p>Minimum due ${formatMoney(card.minimumDueCents)}" +
                (last?.let { " by ${it.dueDate}" } ?: "") + "</p>", listOf(
                radio("amount_option", "Payment amount", listOfNotNull(
                    Triple("minimum", "Minimum due", formatMoney(card.minimumDueCents)).takeIf { card.minimumDueCents > 0 },
                    last?.let { Triple("statement_balance", "Statement balance", formatMoney(it.balanceCents)) },
                    Triple("current_balance", "Current balance", formatMoney(card.balanceCents)),
                    Triple("other", "Other amount", "Choose an amount"))),
                amount("other_amount", "Other amount", card.balanceCents, required = false),
                date("payment_date", "Payment date", today.plusDays(60), last?.dueDate, today),
                select("payment_method", "Pay from", methods(customer), "bank_account")), go("continue", "Continue"), exit)
        }, { action, values ->
            when (action) {
                "continue" -> {
                    val cents = when (values["amount_option"]) {
                        "minimum" -> card.minimumDueCents
                        "statement_balance" -> card.lastStatement?.balanceCents ?: 0
                        "current_balance" -> card.balanceCents
                        else -> cents(values, "other_amount")
                    }
                    if (cents < 100 || cents > card.balanceCents) throw StepError(if (values["amount_option"] == "other") "other_amount" else "amount_option",
                        "Choose an amount between $1.00 and ${formatMoney(card.balanceCents)}.")
                    method(this, values["payment_method"])
                    data += mapOf("cents" to "$cents", "date" to day(values, "payment_date", today.plusDays(60)).toString(),
                        "payment_method" to values["payment_method"]!!)
                    step("confirm", "<p>You're paying ${formatMoney(cents)} on ${data["date"]} from ${methodName(this)}.</p>", emptyList(),
                        go("confirm", "Make payment"), edit)
                }
                "confirm" -> {
                    val (kind, debit) = method(this, data["payment_method"])
                    val p = store.payCard(customer, data.getValue("cents").toLong(), LocalDate.parse(data["date"]), kind, debit)
                    end("<p>Your payment of ${formatMoney(p.cents)} is ${p.status}. Confirmation ${p.confirmation}.</p>" +
                        "<p>Your balance is now ${formatMoney(card.balanceCents)}.</p>", "end_mobile")
                }
                else -> defs.getValue(name).first(this)
            }
        })
        put("make_card_payment", cardPayment)
        put("cancel_card_payment", Def(CREDIT, {
            val p = card.payments.firstOrNull { it.uuid == params["paymentUUID"] && it.status == "scheduled" }
                ?: throw StepError(null, "This payment can no longer be cancelled.")
            step("review_payment", "<p>Cancel your ${formatMoney(p.cents)} payment scheduled for ${p.date}?</p>", emptyList(), go("cancel_payment", "Cancel payment"), exit)
        }, { _, _ ->
            card.payments.first { it.uuid == params["paymentUUID"] }.status = "canceled"
            end("<p>Your payment was cancelled.</p>", "end_mobile")
        }))
        put("manage_autopay", Def(CREDIT, {
            step("autopay", "<p>Autopay pays your card from ${methods(customer).firstOrNull()?.second ?: "your bank account"} on each due date.</p>", listOf(
                select("autopay_enabled", "Autopay", listOf("true" to "On", "false" to "Off"), card.autopay.toString()),
                select("autopay_strategy", "Amount", listOf("minimum_payment" to "Minimum due", "statement_balance" to "Statement balance",
                    "current_balance" to "Current balance"), card.autopayStrategy)), go("save", "Save"), exit)
        }, { _, values ->
            card.autopay = values["autopay_enabled"] == "true"
            card.autopayStrategy = values["autopay_strategy"]!!
            end(if (card.autopay) "<p>Autopay is on.</p>" else "<p>Autopay is off.</p>")
        }))
        put("activate_card", Def(CREDIT, {
            if (card.status != "issued") throw StepError(null, "Your card is already active.")
            step("verify", "<p>Confirm it's you to activate your card.</p>", listOf(text("card_last_four", "Last 4 digits of your card", "^[0-9]{4}$", "numeric"),
                text("ssn_last_four", "Last 4 digits of your SSN", "^[0-9]{4}$", "numeric")), go("activate", "Activate card"), exit)
        }, { _, values ->
            if (values["card_last_four"] != card.lastFour) throw StepError("card_last_four", "That doesn't match the card we sent you.")
            if (values["ssn_last_four"] != customer.ssnLast4) throw StepError("ssn_last_four", "That doesn't match our records.")
            card.activate()
            end("<p>Thank you. Your card is now active, and can be used right away.</p>")
        }))
        put("manage_card_lock", Def(CREDIT, {
            step("lock", if (card.locked) "<p>Your card is locked. Unlock it to make purchases.</p>" else "<p>Lock your card to stop new purchases.</p>",
                emptyList(), if (card.locked) go("unlock", "Unlock card") else go("lock", "Lock card"), exit)
        }, { action, _ ->
            card.locked = action == "lock"
            end(if (card.locked) "<p>Your card is locked.</p>" else "<p>Your card is unlocked.</p>")
        }))
        put("request_credit_line_increase", Def(CREDIT, {
            if (!card.isActive || card.createdAt.isAfter(today.minusMonths(6))) throw StepError(null, "You can ask for an increase after 6 months with an active card.")
            step("income", "<p>Your credit limit is ${formatMoney(card.limitCents)}.</p>", listOf(amount("annual_income", "Annual income", null),
                select("employment_status", "Employment", listOf("employed" to "Employed", "self_employed" to "Self-employed", "retired" to "Retired", "unemployed" to "Unemployed")),
                amount("monthly_housing_payment", "Monthly rent or mortgage", null)), go("submit", "Request increase"), exit)
        }, { _, values ->
            val income = cents(values, "annual_income")
            val housing = cents(values, "monthly_housing_payment")
            customer.annualIncomeCents = income
            customer.monthlyHousingCents = housing
            val increase = ((income - housing * 12) / 20).coerceIn(0, 200000) / 10000 * 10000
            if (increase < 25000 || values["employment_status"] == "unemployed") end("<p>We can't raise your limit right now. You'll get a letter with the reasons.</p>")
            else { card.limitCents += increase; end("<p>Approved! Your new credit limit is ${formatMoney(card.limitCents)}.</p>") }
        }))
        put("travel_notification", Def(CREDIT, {
            step("trip", "<p>Tell us where you're going so your card keeps working.</p>", listOf(text("destination", "Destination"),
                date("departure_date", "Leaving on", today.plusDays(365)), date("return_date", "Returning on", today.plusDays(365))), go("submit", "Save trip"), exit)
        }, { _, values ->
            val from = day(values, "departure_date", today.plusDays(365))
            val to = day(values, "return_date", today.plusDays(365))
            if (to.isBefore(from)) throw StepError("return_date", "Your return can't be before you leave.")
            card.travelNotices += mapOf("destination" to values["destination"]!!, "from" to "$from", "to" to "$to")
            end("<p>Have a good trip to ${values["destination"]}! We've noted $from to $to.</p>")
        }))
        put("manage_paperless", Def(CREDIT, {
            step("enroll_start", "Go Paperless!<p>Get statements by <b>email</b> instead of mail.</p>", listOf(checkbox("paperless", "Paperless statements", false, card.paperless)),
                go("save", "Save"), exit)
        }, { _, values ->
            card.paperless = values["paperless"] == "true"
            end(if (card.paperless) "<p>You're enrolled in paperless statements.</p>" else "<p>We'll mail your statements.</p>")
        }))
        val addCard = Def(CREDIT, { cardForm(this) }, { _, values ->
            val card = saveCard(this, values)
            end("<p>Your ${card.brand} debit card ending ${card.lastFour} is saved.</p>")
        })
        put("edit_card_payment_method", addCard)
        put("manage_saved_debit_card", Def(CREDIT, {
            if (customer.debitCards.isEmpty()) cardForm(this)
            else step("saved_cards", "<p>Your saved debit cards.</p>", listOf(select("debit_card", "Card",
                customer.debitCards.map { it.uuid to "${it.brand} ••${it.lastFour}" })), go("remove", "Remove card"), go("add_new", "Add a card"), exit)
        }, { action, values ->
            when (action) {
                "remove" -> { customer.debitCards.removeIf { it.uuid == values["debit_card"] }; end("<p>The card was removed.</p>") }
                "add_new" -> cardForm(this)
                else -> saveCard(this, values).let { end("<p>Your ${it.brand} debit card ending ${it.lastFour} is saved.</p>") }
            }
        }))
        put("cardmember_agreement", Def(CREDIT, {
            step("agreement", "<p>Your Cardmember Agreement.</p><p><a href='${files(origin, "agreement", card.uuid)}'>Open the agreement (PDF)</a></p>",
                emptyList(), WAction("done", "Done", isFinish = true))
        }, { _, _ -> throw StepError(null, "Nothing to submit.") }))
        put("add_skip_pay_relief", Def(CREDIT, {
            if (card.skipPayRelief || card.minimumDueCents == 0L) throw StepError(null, "There's no payment to skip this month.")
            step("offer", "<p>Skip your minimum payment of ${formatMoney(card.minimumDueCents)} this month. Interest keeps accruing.</p>",
                listOf(checkbox("accept_terms", "I understand and accept", true)), go("enroll", "Skip this payment"), exit)
        }, { _, _ -> card.skipPayRelief = true; end("<p>You're set: no minimum payment is due this month.</p>") }))
        val situation = { type: String -> Def(type, {
            step("situation", "<p>Tell us what changed.</p>", listOf(select("hardship_reason", "What happened", listOf("job_loss" to "Lost my job",
                "medical" to "Medical expenses", "reduced_income" to "Reduced income", "other" to "Something else")),
                amount("monthly_income", "Monthly income", null), amount("monthly_expenses", "Monthly expenses", null)), go("submit", "Submit"), exit)
        }, { _, values -> review(this, values) }) }
        put("new_financial_situation_review", situation(CREDIT))
        put("financial_situation_review", situation(LOANS))
        put("financial_situation_review_v2", situation(LOANS))
        val payoff = Def(LOANS, { payoffStart(this) }, { action, values ->
            when (action) {
                "quote_payoff", "edit" -> payoffStart(this)
                "get_quote" -> {
                    val d = day(values, "payoff_date", today.plusDays(30))
                    method(this, values["payment_method"])
                    data += mapOf("date" to "$d", "payment_method" to values["payment_method"]!!, "cents" to "${store.payoffCents(loan, d)}")
                    step("confirm_payoff", "<p>To pay off your loan on $d, pay ${formatMoney(data.getValue("cents").toLong())} from ${methodName(this)}.</p>",
                        emptyList(), go("schedule_payoff", "Schedule payoff"), edit)
                }
                "schedule_payoff" -> {
                    val d = LocalDate.parse(data["date"])
                    val p = store.installment(loan, d, if (d.isAfter(today)) "scheduled" else "pending", data.getValue("cents").toLong(),
                        method(this, data["payment_method"]).first, "Payoff").apply { payoff = true }
                    loan.payoffQuote = PayoffQuote(store.nextId(), p.cents, d, p.id, p.method)
                    end("<p>Your payoff of ${formatMoney(p.cents)} is scheduled for $d.</p>")
                }
                else -> throw StepError(null, "Unknown action.")
            }
        })
        put("quote_payoff", payoff)
        put("check_balance_and_quote_payoff", Def(LOANS, {
            step("balance", "<p>Principal remaining ${formatMoney(loan.principalRemainingCents)}.</p><p>Payoff today ${formatMoney(store.payoffCents(loan, today))}.</p>",
                emptyList(), go("quote_payoff", "Get a payoff quote"), exit)
        }, payoff.act))
        put("cancel_payoff_quote", Def(LOANS, {
            val q = loan.payoffQuote?.takeIf { it.id.toString() == params["payoffID"] } ?: throw StepError(null, "There's no payoff to cancel.")
            step("confirm", "<p>Cancel your payoff of ${formatMoney(q.cents)} on ${q.date}?</p>", emptyList(), go("cancel_payoff", "Cancel payoff"), exit)
        }, { _, _ ->
            val q = loan.payoffQuote ?: throw StepError(null, "There's no payoff to cancel.")
            loan.payments.firstOrNull { it.id == q.paymentId }?.status = "cancelled"
            loan.payoffQuote = null
            end("<p>Your payoff was cancelled.</p>", "end_cancel_payoff_accepted")
        }))
        put("make_payment", Def(LOANS, {
            if (loan.isPaidOff) throw StepError(null, "This loan is paid off.")
            step("select_amount", "<p>Principal remaining ${formatMoney(loan.principalRemainingCents)}.</p>", listOf(
                amount("amount", "Amount", store.payoffCents(loan, today.plusDays(30)), loan.nextInstallment?.cents ?: loan.installmentCents),
                date("payment_date", "Payment date", today.plusDays(30), loan.nextInstallment?.date, today),
                select("payment_method", "Pay from", methods(customer), "bank_account")), go("continue", "Continue"), exit)
        }, { action, values ->
            when (action) {
                "continue" -> {
                    val cents = cents(values, "amount")
                    val d = day(values, "payment_date", today.plusDays(30))
                    if (cents < 100 || cents > store.payoffCents(loan, d)) throw StepError("amount", "Choose an amount between $1.00 and ${formatMoney(store.payoffCents(loan, d))}.")
                    method(this, values["payment_method"])
                    data += mapOf("cents" to "$cents", "date" to "$d", "payment_method" to values["payment_method"]!!)
                    step("confirm", "<p>You're paying ${formatMoney(cents)} on $d from ${methodName(this)}.</p>", emptyList(), go("confirm", "Make payment"), edit)
                }
                "confirm" -> {
                    val d = LocalDate.parse(data["date"])
                    val p = store.installment(loan, d, if (d.isAfter(today)) "scheduled" else "pending", data.getValue("cents").toLong(),
                        method(this, data["payment_method"]).first, "One-time")
                    end("<p>Your payment of ${formatMoney(p.cents)} is ${p.status}. Principal remaining ${formatMoney(loan.principalRemainingCents)}.</p>")
                }
                else -> defs.getValue(name).first(this)
            }
        }))
        val editPayment = { withAmount: Boolean, withDate: Boolean -> Def(LOANS, {
            val p = loanPayment(this)
            step("edit", "<p>Change your ${formatMoney(p.cents)} payment on ${p.date}.</p>", listOfNotNull(
                if (withAmount) amount("amount", "Amount", store.payoffCents(loan, p.date), p.cents) else null,
                if (withDate) date("payment_date", "Payment date", today.plusDays(30), value = p.date) else null), go("save", "Save"), exit)
        }, { _, values ->
            val p = loanPayment(this)
            if (withAmount) p.cents = cents(values, "amount").also { if (it < 100) throw StepError("amount", "Choose an amount of at least $1.00.") }
            if (withDate) p.date = day(values, "payment_date", today.plusDays(30))
            p.interestCents = loan.interestFor(loan.lastPaidDate, p.date).coerceAtMost(p.cents)
            p.principalCents = p.cents - p.interestCents
            end("<p>Your payment is now ${formatMoney(p.cents)} on ${p.date}.</p>")
        }) }
        put("edit_payment", editPayment(true, true))
        put("edit_payment_amount", editPayment(true, false))
        put("edit_payment_date", editPayment(false, true))
        put("cancel_payment", Def(LOANS, {
            val p = loanPayment(this)
            step("confirm_cancel_payment_customer", "<p>Cancel your ${formatMoney(p.cents)} payment on ${p.date}?</p>", emptyList(), go("cancel_payment", "Cancel payment"), exit)
        }, { _, _ -> loanPayment(this).status = "cancelled"; end("<p>Your payment was cancelled.</p>", "end_with_success") }))
        put("ach_opt_in", Def(LOANS, {
            val bank = customer.bankAccount ?: throw StepError(null, "Add a bank account first.")
            step("authorize", "<p>Pay each installment automatically from ${bank.bankName} ••${bank.last4}.</p>",
                listOf(checkbox("authorize", "I authorize automatic payments", true)), go("opt_in", "Turn on automatic payments"), exit)
        }, { _, _ -> loan.autopay = true; loan.paymentMethod = "ach"; end("<p>Automatic payments are on.</p>") }))
        put("payment_preference", Def(LOANS, {
            step("preference", null, listOf(select("payment_method", "How you pay",
                listOf("ach" to "Automatic bank payments", "paper_check" to "Paper check"), loan.paymentMethod)), go("save", "Save"), exit)
        }, { _, values ->
            loan.paymentMethod = values["payment_method"].takeIf { it == "ach" || it == "paper_check" } ?: throw StepError("payment_method", "Choose how you pay.")
            loan.autopay = loan.paymentMethod == "ach"
            end("<p>Saved.</p>")
        }))
        val bankAccount = Def(null, {
            step("bank_account", "<p>Where should payments come from?</p>", listOf(text("routing_number", "Routing number", "^[0-9]{9}$", "numeric"),
                text("account_number", "Account number", "^[0-9]{4,17}$", "numeric"),
                select("account_type", "Account type", listOf("checking" to "Checking", "savings" to "Savings"), "checking")), go("save", "Save"), exit)
        }, { _, values ->
            val routing = values["routing_number"].orEmpty()
            val weights = listOf(3, 7, 1)
            if (!routing.matches(Regex("[0-9]{9}")) || routing.mapIndexed { i, ch -> (ch - '0') * weights[i % 3] }.sum() % 10 != 0)
                throw StepError("routing_number", "Enter a valid 9-digit routing number.")
            val number = values["account_number"].orEmpty()
            if (!number.matches(Regex("[0-9]{4,17}"))) throw StepError("account_number", "Enter a valid account number.")
            customer.bankAccount = BankAccount(store.nextId(), "Bank ${routing.take(4)}", routing, number, values["account_type"] ?: "checking", isoTime(today))
            end("<p>Your bank account ending ${number.takeLast(4)} is saved.</p>")
        })
        put("update_bank_account", bankAccount)
        put("update_bank_account_mp", bankAccount)
        put("income_and_housing", Def(null, {
            step("income", null, listOf(amount("annual_income", "Annual income", null, customer.annualIncomeCents.takeIf { it > 0 }),
                select("rent_or_own", "Housing", listOf("rent" to "Rent", "own" to "Own", "other" to "Other"), customer.address.rentOrOwn),
                amount("monthly_housing_payment", "Monthly housing payment", null, customer.monthlyHousingCents.takeIf { it > 0 })), go("save", "Save"), exit)
        }, { _, values ->
            customer.annualIncomeCents = cents(values, "annual_income")
            customer.monthlyHousingCents = cents(values, "monthly_housing_payment")
            customer.address.rentOrOwn = values["rent_or_own"]!!
            end("<p>Your income and housing are updated.</p>")
        }))
    }

    companion object {
        const val CREDIT = "credit_card_account"
        const val LOANS = "loans"
    }
}
