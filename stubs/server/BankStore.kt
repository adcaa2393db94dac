// A stand-in for the bank's customer records, which can't be had: one in-memory store of customers with their
// credit card (transactions, payments, statements, rewards), loan (installments, contracts, tasks, payoff quote),
// bank account, saved debit cards, notification settings and devices. The data is made at start from a seed per
// customer; every answer the bank service gives is computed from it, and workflows, payments, redemptions and
// settings change it.
package stubs.server

import java.time.Instant
import java.time.LocalDate
import java.time.temporal.ChronoUnit
import java.util.UUID
import kotlin.math.abs
import kotlin.math.pow
import kotlin.math.roundToLong
import java.util.Random

/**
 * Keeps customers as mutable objects whose derived figures are worked out again on every read. A
 * card's available credit and minimum due come from its balance, pending transactions and payments
 * after the last statement. A loan's installment, remaining principal and payoff come from its
 * payments and an amortisation formula. IDs come from one counter shared across the store, and
 * uuidOf turns names into name-based UUIDs, so the same today gives the same IDs on every run.
 * Seeded dates count back from today. payCard and installment change this state, while
 * statementPdf and contractHtml render it.
 */
fun uuidOf(name: String): String = UUID.nameUUIDFromBytes(name.toByteArray()).toString()
fun isoTime(date: LocalDate, hour: Int = 12): String = date.atTime(hour, 0).toInstant(java.time.ZoneOffset.UTC).toString()

/** "$1,234.56"; noCentsIfWhole drops ".00", signBeforeSymbol writes "-$5" instead of "$-5". */
fun formatMoney(cents: Long, noCentsIfWhole: Boolean = false, signBeforeSymbol: Boolean = false): String {
    val digits = if (noCentsIfWhole && cents % 100 == 0L) "%,d".format(abs(cents) / 100) else "%,.2f".format(abs(cents) / 100.0)
    val sign = if (cents < 0) "-" else ""
    return if (signBeforeSymbol) "$sign$$digits" else "$$sign$digits"
}

fun money(cents: Long) = GqlObject("Money", mapOf("amount" to cents / 100.0, "cents" to cents,
    "formatted" to { args: Map<String, Any?> -> formatMoney(cents, args["noCentsIfWhole"] == true, args["signBeforeSymbol"] == true) }))

class Address(var address1: String, var address2: String?, var city: String, var state: String, var zip: String, val uuid: String) {
    var rentOrOwn = "rent"
    var timeAtAddress = "3_to_5_years"
    val formatted get() = listOfNotNull(address1, address2?.takeIf { it.isNotBlank() }, "$city, $state $zip").joinToString(", ")
}

class BankAccount(val id: Long, var bankName: String, var routingNumber: String, var accountNumber: String, var accountType: String, val createdAt: String) {
    val uuid = uuidOf("bank-account:$id")
    var bad = false
    val last4 get() = accountNumber.takeLast(4)
}

class DebitCard(val uuid: String, val lastFour: String, val brand: String, val type: String, val expMonth: String, val expYear: String, val recurring: Boolean)

class CardTrx(val id: String, val kind: String, val date: LocalDate, val cents: Long, val merchant: String, val category: String,
              val city: String, val state: String, val zip: String, val isPayment: Boolean = false) {
    val postDate: LocalDate? = if (kind == "posted") date.plusDays(1) else null
    val description get() = if (isPayment) "PAYMENT - THANK YOU" else "$merchant $city $state".uppercase()
}

class CardPayment(val id: Long, var cents: Long, val date: LocalDate, var status: String, val origin: String, val method: String,
                  val account: BankAccount?, val debitCard: DebitCard?) {
    val uuid = uuidOf("card-payment:$id")
    val confirmation = "CP%08d".format(id)
}

class Statement(val id: Long, val start: LocalDate, val end: LocalDate, val balanceCents: Long, val minDueCents: Long,
                val trx: List<CardTrx>) {
    val uuid = uuidOf("statement:$id")
    val dueDate: LocalDate get() = end.plusDays(25)
}

class CreditCard(val id: Long, val uuid: String, val createdAt: LocalDate, var limitCents: Long, val lastFour: String) {
    var status = "active"
    var locked = false
    var paperless = false
    var autopay = false
    var autopayStrategy = "minimum_payment"
    var balanceCents = 0L
    var skipPayRelief = false
    var paymentProtection = "false"
    val purchaseApr = 29.99
    val trx = mutableListOf<CardTrx>()
    val payments = mutableListOf<CardPayment>()
    val statements = mutableListOf<Statement>()
    val travelNotices = mutableListOf<Map<String, String>>()
    val cardId = uuidOf("plastic:$id")
    var pin: String? = null
    val isActive get() = status == "active"
    /** Activation: the card is active, and no longer locked as it was sent. */
    fun activate() { status = "active"; locked = false }
    val lastStatement get() = statements.lastOrNull()
    val pendingCents get() = trx.filter { it.kind == "pending" }.sumOf { it.cents }
    val availableCents get() = (limitCents - balanceCents - pendingCents).coerceAtLeast(0)
    /** What is still due on the last statement's minimum after the payments made since it closed. */
    val minimumDueCents: Long get() {
        val last = lastStatement ?: return 0
        if (skipPayRelief) return 0
        val paid = payments.filter { it.date.isAfter(last.end) && it.status != "canceled" && it.status != "scheduled" }.sumOf { it.cents }
        return (last.minDueCents - paid).coerceAtLeast(0)
    }
}

class LoanPayment(val id: Long, var cents: Long, var date: LocalDate, var status: String, val origin: String, var method: String,
                  var principalCents: Long, var interestCents: Long, val originalCents: Long = cents) {
    val uuid = uuidOf("loan-payment:$id")
    var payoff = false
}

class PayoffQuote(val id: Long, val cents: Long, val date: LocalDate, val paymentId: Long, val method: String)

class LoanTask(val id: Long, val type: String, val status: String, val cents: Long, val date: LocalDate, val paymentUuid: String?) {
    val uuid = uuidOf("loan-task:$id")
}

class Loan(val id: Long, val uuid: String, val amountCents: Long, val apr: Double, val term: Int, val fundingDate: LocalDate) {
    var status = "current"
    var autopay = true
    var paymentMethod = "ach"
    val payments = mutableListOf<LoanPayment>()
    val tasks = mutableListOf<LoanTask>()
    var payoffQuote: PayoffQuote? = null
    val installmentCents: Long get() {
        val r = apr / 100 / 12
        return (amountCents * r / (1 - (1 + r).pow(-term))).roundToLong()
    }
    val paidPrincipalCents get() = payments.filter { it.status == "completed" || it.status == "pending" }.sumOf { it.principalCents }
    val principalRemainingCents get() = amountCents - paidPrincipalCents
    val isPaidOff get() = principalRemainingCents <= 0
    fun interestFor(from: LocalDate, to: LocalDate) =
        (principalRemainingCents * apr / 100 / 365 * ChronoUnit.DAYS.between(from, to).coerceAtLeast(0)).roundToLong()
    val lastPaidDate get() = payments.filter { it.status == "completed" || it.status == "pending" }.maxOfOrNull { it.date } ?: fundingDate
    val nextInstallment get() = payments.filter { it.status == "scheduled" }.minByOrNull { it.date }
}

class NotifCategory(val categoryId: String, val description: String, val extended: String, val meta: String,
                    var method: String, var enabled: Boolean, val attributes: MutableList<MutableMap<String, Any?>>) {
    val uuid = uuidOf("notification-category:$categoryId")
}

class Redemption(val uuid: String, val points: Int, val remaining: Int, val createdAt: Instant) {
    val confirmation = "RD" + uuid.take(8).uppercase()
}

class Customer(val id: Long, var email: String, var password: String, var firstName: String, var lastName: String,
               var phone: String, val ssnLast4: String, val dateOfBirth: String, val address: Address, val since: LocalDate) {
    val uuid = uuidOf("customer:$id")
    var card: CreditCard? = null
    var loan: Loan? = null
    var bankAccount: BankAccount? = null
    val debitCards = mutableListOf<DebitCard>()
    val notifications = mutableListOf<NotifCategory>()
    val devices = linkedMapOf<String, Map<String, Any?>>()
    var points = 0
    var lifetimePoints = 0
    val redemptions = mutableListOf<Redemption>()
    var creditScore = 712
    var savvyEnrolled = false
    var annualIncomeCents = 0L
    var monthlyHousingCents = 0L
    val reviews = mutableListOf<Map<String, String>>()
    var emailVerified = true
    var pendingEmail: String? = null
    var overdraftEnrolled = false
    val fullName get() = "$firstName $lastName"
    val products get() = listOfNotNull(card?.uuid, loan?.uuid)
}

/** The store and the seed data. All access goes through the bank service, which serialises it. */
class BankStore(val today: LocalDate = LocalDate.now()) {
    val customers = mutableListOf<Customer>()
    private var ids = 1000L
    fun nextId() = ++ids

    init {
        add(Customer(100001, "avery.tester@customer.example", "Password1!", "Avery", "Tester", "4155550142", "6789", "1988-04-12",
            Address("100 Market St", "Apt 4", "San Francisco", "CA", "94105", uuidOf("address:100001")), today.minusYears(2)),
            card = true, cardActive = true, loan = true, seed = 1)
        add(Customer(100002, "blake.newcard@customer.example", "Password1!", "Blake", "Newcard", "3125550199", "4321", "1992-09-30",
            Address("20 Lake Shore Dr", null, "Chicago", "IL", "60611", uuidOf("address:100002")), today.minusMonths(1)),
            card = true, cardActive = false, loan = false, seed = 2)
        add(Customer(100003, "casey.borrower@customer.example", "Password1!", "Casey", "Borrower", "2065550123", "2468", "1979-01-05",
            Address("5 Pine St", null, "Seattle", "WA", "98101", uuidOf("address:100003")), today.minusYears(1)),
            card = false, cardActive = false, loan = true, seed = 3)
    }

    fun byUuid(uuid: String?) = customers.firstOrNull { it.uuid == uuid }
    fun byEmail(email: String?) = customers.firstOrNull { it.email.equals(email?.trim(), ignoreCase = true) }

    private fun add(c: Customer, card: Boolean, cardActive: Boolean, loan: Boolean, seed: Int) {
        // java.util.Random: kotlin.random looks up android.os.Build, which fails outside Robolectric and breaks it for later tests.
        val random = Random(seed.toLong())
        c.bankAccount = BankAccount(nextId(), "First Example Bank", "011000015", "00012345${c.id % 100}7", "checking", isoTime(c.since))
        c.notifications += NotifCategory("credit_payment_reminder", "Payment reminders", "A reminder before your payment is due",
            "payments", "PUSH", true, mutableListOf(attribute(3, "days_before_due", "days", "Days before the due date", 1, 10)))
        c.notifications += NotifCategory("card_high_purchase_notification", "Purchases over an amount", "Each card purchase above the amount you choose",
            "purchases", "PUSH", false, mutableListOf(attribute(100, "alert_threshold", "dollars", "Notify me for purchases over", 0, 10000)))
        c.notifications += NotifCategory("credit_balance_exceeds", "Balance above an amount", "When your balance goes above the amount you choose",
            "balance", "EMAIL", false, mutableListOf(attribute(1500, "balance_threshold", "dollars", "Notify me when my balance exceeds", 0, 100000)))
        if (card) c.card = seedCard(c, cardActive, random)
        if (loan) c.loan = seedLoan(c, random)
        customers += c
    }

    private fun attribute(value: Int, name: String, type: String, description: String, min: Int, max: Int) = mutableMapOf<String, Any?>(
        "value" to value, "input_type" to "number", "attribute_max" to max, "attribute_min" to min, "attribute_name" to name,
        "attribute_type" to type, "attribute_description" to description)

    private fun seedCard(c: Customer, active: Boolean, random: Random): CreditCard {
        val card = CreditCard(nextId(), uuidOf("card-account:${c.id}"), c.since, 300000, "%04d".format(random.nextInt(10000)))
        // A card sent but not yet activated: issued, and locked until the customer activates it.
        if (!active) { card.status = "issued"; card.locked = true; return card }
        val merchants = listOf(
            listOf("Blue Bottle Coffee", "food_and_drink", "Oakland", "CA", "94607"), listOf("Trader Joe's", "groceries", "San Francisco", "CA", "94109"),
            listOf("Chevron", "gas", "Daly City", "CA", "94014"), listOf("Amazon", "shopping", "Seattle", "WA", "98109"),
            listOf("Lyft", "travel", "San Francisco", "CA", "94107"), listOf("Netflix", "entertainment", "Los Gatos", "CA", "95032"))
        fun purchase(date: LocalDate, kind: String): CardTrx {
            val m = merchants[random.nextInt(merchants.size)]
            return CardTrx(uuidOf("trx:${nextId()}"), kind, date, 500L + random.nextLong(15000), m[0], m[1], m[2], m[3], m[4])
        }
        var end = today.minusDays(10)
        val ends = (5 downTo 0).map { end.minusMonths(it.toLong()) }
        var start = ends.first().minusMonths(1).plusDays(1)
        for ((i, statementEnd) in ends.withIndex()) {
            repeat(3) { card.trx += purchase(start.plusDays(random.nextLong(ChronoUnit.DAYS.between(start, statementEnd))), "posted") }
            val cycle = card.trx.filter { !it.date.isBefore(start) && !it.date.isAfter(statementEnd) }
            card.balanceCents += cycle.filter { !it.isPayment }.sumOf { it.cents }
            val minDue = minOf(card.balanceCents, maxOf(2500, card.balanceCents / 25))
            card.statements += Statement(nextId(), start, statementEnd, card.balanceCents, minDue, cycle)
            if (i < ends.size - 1) {
                // The statement was paid in full on its due date, which falls in the next cycle.
                val paid = card.statements.last()
                val payment = CardPayment(nextId(), paid.balanceCents, paid.dueDate, "posted", "autopay", "ach", c.bankAccount, null)
                card.payments += payment
                card.trx += CardTrx(uuidOf("trx:${nextId()}"), "posted", paid.dueDate, -paid.balanceCents, "Payment", "payment", "", "", "", isPayment = true)
                card.balanceCents -= paid.balanceCents
            }
            start = statementEnd.plusDays(1)
        }
        end = today
        repeat(2) { card.trx += purchase(start.plusDays(random.nextLong(ChronoUnit.DAYS.between(start, end).coerceAtLeast(1))), "posted") }
        card.balanceCents += card.trx.filter { it.kind == "posted" && it.date.isAfter(ends.last()) && !it.isPayment }.sumOf { it.cents }
        repeat(2) { card.trx += purchase(today.minusDays(random.nextLong(2)), "pending") }
        card.trx += purchase(today.minusDays(1), "declined")
        val earned = card.trx.filter { it.kind == "posted" && !it.isPayment }.sumOf { it.cents } / 100
        c.lifetimePoints = earned.toInt() + 4000
        c.points = c.lifetimePoints
        return card
    }

    private fun seedLoan(c: Customer, random: Random): Loan {
        val loan = Loan(nextId(), uuidOf("loan:${c.id}"), 500000L + 100000L * random.nextInt(3), 24.99, 36, today.minusMonths(8).minusDays(3))
        for (n in 1..8) installment(loan, loan.fundingDate.plusMonths(n.toLong()), "completed")
        installment(loan, loan.fundingDate.plusMonths(9), "scheduled")
        loan.tasks += LoanTask(nextId(), "add_nsf_fee", "completed", 1500, loan.fundingDate.plusMonths(3), loan.payments[2].uuid)
        loan.tasks += LoanTask(nextId(), "forgive_nsf_fee", "completed", 1500, loan.fundingDate.plusMonths(3).plusDays(2), loan.payments[2].uuid)
        return loan
    }

    /** Adds an installment of the loan's regular amount on date, split into interest since the last payment and principal. */
    fun installment(loan: Loan, date: LocalDate, status: String, cents: Long = loan.installmentCents, method: String = loan.paymentMethod,
                    origin: String = "Installment"): LoanPayment {
        val interest = loan.interestFor(loan.lastPaidDate, date).coerceAtMost(cents)
        val payment = LoanPayment(nextId(), cents, date, status, origin, method, (cents - interest).coerceAtMost(loan.principalRemainingCents), interest)
        loan.payments += payment
        return payment
    }

    /** The amount that pays the loan off on date: remaining principal plus interest accrued to then. */
    fun payoffCents(loan: Loan, date: LocalDate) = loan.principalRemainingCents + loan.interestFor(loan.lastPaidDate, date)

    /** Records a card payment: one dated today or earlier lowers the balance at once; a later one is scheduled. */
    fun payCard(c: Customer, cents: Long, date: LocalDate, method: String, debitCard: DebitCard?): CardPayment {
        val card = c.card ?: throw IllegalStateException("no card")
        val now = !date.isAfter(today)
        val payment = CardPayment(nextId(), cents, date, if (now) "pending" else "scheduled", "mobile", method,
            if (debitCard == null) c.bankAccount else null, debitCard)
        card.payments += payment
        if (now) {
            card.balanceCents -= cents
            card.trx += CardTrx(uuidOf("trx:${nextId()}"), "posted", date, -cents, "Payment", "payment", "", "", "", isPayment = true)
        }
        return payment
    }

    /** Monthly statement document as a one-page PDF of its lines. */
    fun statementPdf(c: Customer, s: Statement): ByteArray = pdf(listOf(
        "Statement for ${c.fullName}", "Card ending ${c.card?.lastFour}", "Period ${s.start} to ${s.end}",
        "New balance ${formatMoney(s.balanceCents)}", "Minimum payment due ${formatMoney(s.minDueCents)} by ${s.dueDate}") +
        s.trx.map { "${it.date}  ${it.description.take(40)}  ${formatMoney(it.cents)}" })

    fun contractHtml(c: Customer, loan: Loan, kind: String) = "<html><body><h1>$kind</h1><p>Borrower: ${c.fullName}</p>" +
        "<p>Amount financed: ${formatMoney(loan.amountCents)}; APR ${loan.apr}%; ${loan.term} monthly payments of " +
        "${formatMoney(loan.installmentCents)} starting ${loan.fundingDate.plusMonths(1)}.</p></body></html>"

    companion object {
        /** A minimal valid PDF with one page showing lines of text. */
        fun pdf(lines: List<String>): ByteArray {
            val text = lines.mapIndexed { i, line ->
                "BT /F1 11 Tf 50 ${760 - 16 * i} Td (${line.replace("\\", "\\\\").replace("(", "\\(").replace(")", "\\)")}) Tj ET"
            }.joinToString("\n")
            val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length ${text.toByteArray(Charsets.ISO_8859_1).size} >>\nstream\n$text\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>")
            val out = StringBuilder("%PDF-1.4\n")
            val offsets = objects.mapIndexed { i, body -> out.length.also { out.append("${i + 1} 0 obj\n$body\nendobj\n") } }
            val xref = out.length
            out.append("xref\n0 ${objects.size + 1}\n0000000000 65535 f \n")
            offsets.forEach { out.append("%010d 00000 n \n".format(it)) }
            out.append("trailer\n<< /Size ${objects.size + 1} /Root 1 0 R >>\nstartxref\n$xref\n%%EOF\n")
            return out.toString().toByteArray(Charsets.ISO_8859_1)
        }
    }
}
