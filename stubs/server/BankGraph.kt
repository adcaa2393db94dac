// A stand-in for the bank's GraphQL schema, which can't be had: the objects the app's queries select from (me,
// its products, payments, transactions, statements, applications, contracts) built on demand from the customer
// store, and the mutation roots (workflows, servicing, activateCard).
package stubs.server

import java.time.LocalDate

class BankGraph(private val store: BankStore, private val workflows: Workflows, private val files: (String, String, String) -> String) {

    fun queryRoot(c: Customer, origin: String) = GqlObject("Query", mapOf("me" to me(c, origin)))

    fun mutationRoot(c: Customer, origin: String) = GqlObject("Mutation", mapOf(
        "workflows" to GqlObject("WorkflowsMutations", mapOf("runWorkflow" to { args: Map<String, Any?> ->
            @Suppress("UNCHECKED_CAST") val input = args["input"] as? Map<String, Any?> ?: throw GraphQLError("input is required")
            GqlObject("RunWorkflowPayload", mapOf("workflow" to workflows.run(c, input)))
        })),
        "servicing" to GqlObject("ServicingMutations", mapOf("enrollPaymentProtection" to { args: Map<String, Any?> ->
            @Suppress("UNCHECKED_CAST") val input = args["input"] as? Map<String, Any?> ?: throw GraphQLError("input is required")
            enrollPaymentProtection(c, input["creditCardAccountUuid"] as? String, input["optInValue"] == true)
        })),
    ))

    /** The public application endpoint's root: card activation only, no customer session. */
    fun applyRoot() = GqlObject("Mutation", mapOf("activateCard" to { args: Map<String, Any?> ->
        @Suppress("UNCHECKED_CAST") val input = args["input"] as? Map<String, Any?> ?: throw GraphQLError("input is required")
        activateCard(input)
    }))

    private fun enrollPaymentProtection(c: Customer, uuid: String?, optIn: Boolean): GqlObject {
        val card = c.card?.takeIf { it.uuid == uuid }
        val error = when {
            card == null -> "Credit card account not found"
            !card.isActive -> "The card must be active to enroll"
            card.paymentProtection == optIn.toString() -> if (optIn) "Already enrolled" else "Not enrolled"
            else -> null
        }
        if (error == null) card!!.paymentProtection = optIn.toString()
        return GqlObject("EnrollPaymentProtectionPayload", mapOf("success" to (error == null), "error" to error))
    }

    private fun activateCard(input: Map<String, Any?>): GqlObject {
        val c = store.byEmail(input["email"] as? String)
        val card = c?.card
        val error = when {
            card == null || c.ssnLast4 != input["ssnLast4"] || card.lastFour != input["cardLast4"] ->
                GqlObject("CardNotFoundError", mapOf("message" to "We couldn't find a card with those details."))
            card.status != "issued" -> GqlObject("CardAlreadyActiveError", mapOf("message" to "This card is already active."))
            else -> null
        }
        if (error == null) card!!.activate()
        return GqlObject("ActivateCardPayload", mapOf("clientMutationId" to input["clientMutationId"], "success" to (error == null),
            "errors" to listOfNotNull(error)))
    }

    private fun me(c: Customer, origin: String): GqlObject {
        val products = listOfNotNull(c.card?.let { cardObject(c, it, origin) }, c.loan?.let { loanObject(c, it, origin) })
        val a = c.address
        return GqlObject("Customer", mapOf(
            "id" to c.id.toString(), "email" to c.email, "firstName" to c.firstName, "lastName" to c.lastName, "homePhone" to c.phone,
            "homePhoneNumber" to GqlObject("PhoneNumber", mapOf("number" to c.phone,
                "formatted" to "(${c.phone.take(3)}) ${c.phone.substring(3, 6)}-${c.phone.takeLast(4)}")),
            "address" to GqlObject("Address", mapOf("address1" to a.address1, "address2" to a.address2, "city" to a.city,
                "createdAt" to isoTime(c.since), "formattedAddress" to a.formatted, "houseName" to null, "houseNumber" to a.address1.substringBefore(' '),
                "id" to a.uuid.hashCode().toLong().let { Math.floorMod(it, 1_000_000L).toString() }, "rentOrOwn" to a.rentOrOwn,
                "state" to a.state, "timeAtAddress" to a.timeAtAddress, "uuid" to a.uuid, "zip" to a.zip)),
            "settlement" to GqlObject("Settlement", mapOf("inSettlement" to false, "isCompleted" to false, "amountDueRemaining" to money(0))),
            "canReapply" to (c.card == null), "canManageDebitCard" to (c.card?.isActive == true), "inCoolDownPeriod" to false,
            "canUpdateBankAccount" to true, "eligibleToUpdateIncomeAndHousing" to (c.card != null),
            "bankAccount" to c.bankAccount?.let { bankAccountObject(it) },
            "customerApplications" to edges(listOfNotNull(c.card?.let { applicationObject(c, "credit_card_account", it.createdAt, it.uuid) },
                c.loan?.let { applicationObject(c, "loans", it.fundingDate.minusDays(5), it.uuid) })),
            "products" to edges(products),
            "getProduct" to { args: Map<String, Any?> -> products.firstOrNull { it.fields["uuid"] == args["uuid"] } ?: throw GraphQLError("Product not found") },
            "getWorkflow" to { args: Map<String, Any?> ->
                @Suppress("UNCHECKED_CAST")
                workflows.start(c, args["workflowName"] as? String ?: throw GraphQLError("workflowName is required"),
                    args["productType"] as? String, args["productUUID"] as? String, (args["params"] as? Map<String, Any?>).orEmpty(), origin)
            },
        ))
    }

    private fun edges(nodes: List<GqlObject>) = GqlObject("Connection", mapOf("edges" to nodes.map { GqlObject("Edge", mapOf("node" to it)) }))

    private fun applicationObject(c: Customer, type: String, created: LocalDate, productUuid: String): GqlObject {
        val product = if (type == "loans") GqlObject("Loan", mapOf("amount" to money(c.loan!!.amountCents)))
            else GqlObject("CreditCardAccount", mapOf("creditLimit" to money(c.card!!.limitCents)))
        return GqlObject("CustomerApplication", mapOf("id" to uuidOf("application:$productUuid").take(8), "status" to "closed", "stage" to "funded",
            "productType" to type, "createdAt" to isoTime(created), "closedAt" to isoTime(created.plusDays(2)), "product" to product))
    }

    fun bankAccountObject(b: BankAccount) = GqlObject("BankAccount", mapOf("id" to b.id.toString(), "uuid" to b.uuid, "badAccount" to b.bad,
        "accountNumberLast4" to b.last4, "accountType" to b.accountType, "bankName" to b.bankName, "createdAt" to b.createdAt,
        "routingNumber" to b.routingNumber))

    private fun product(type: String, id: Long, uuid: String, status: String, active: Boolean, created: LocalDate, fields: Map<String, Any?>) =
        GqlObject(type, mapOf("id" to id.toString(), "uuid" to uuid, "status" to status, "isActive" to active, "createdAt" to isoTime(created)) + fields,
            setOf("Product"))

    private fun cardObject(c: Customer, card: CreditCard, origin: String): GqlObject {
        val last = card.lastStatement
        /** The transactions of the period ending on statementDate, or of the open period when it is null. */
        fun period(kind: String): Resolver = { args ->
            val date = (args["statementDate"] as? String)?.let { LocalDate.parse(it) }
            val statement = card.statements.firstOrNull { it.end == date }
            card.trx.filter { it.kind == kind && when {
                statement != null -> !it.date.isBefore(statement.start) && !it.date.isAfter(statement.end)
                date != null -> false
                else -> last == null || it.date.isAfter(last.end)
            } }.sortedByDescending { it.date }.map { trxObject(it) }
        }
        val earnedThisCycle = card.trx.filter { it.kind == "posted" && !it.isPayment && (last == null || it.date.isAfter(last.end)) }.sumOf { it.cents } / 100
        return product("CreditCardAccount", card.id, card.uuid, card.status, card.isActive, card.createdAt, mapOf(
            "pendingTransactions" to period("pending"), "postedTransactions" to period("posted"), "declinedTransactions" to period("declined"),
            "onboardComplete" to card.isActive, "paperless" to card.paperless, "availableTotalCredit" to money(card.availableCents),
            "creditCard" to GqlObject("CreditCard", mapOf("id" to card.cardId, "lastFour" to card.lastFour, "isActivatable" to (card.status == "issued"),
                "isLockable" to (card.isActive && !card.locked), "isUnlockable" to card.locked)),
            "creditLimit" to money(card.limitCents), "currentBalance" to money(card.balanceCents),
            "adjustedMinimumPaymentDue" to money(card.minimumDueCents),
            "rewards" to GqlObject("CreditCardRewards", mapOf("enabled" to card.isActive, "isDark" to false, "rewards_type_is_dollars" to false,
                "balance" to c.points.toDouble(), "rewardsByTimeframe" to GqlObject("RewardsByTimeframe", mapOf(
                    "lifetime" to GqlObject("RewardsTimeframe", mapOf("summary" to GqlObject("RewardsSummary", mapOf("rewardValue" to c.lifetimePoints.toDouble())))),
                    "currentCycle" to GqlObject("RewardsTimeframe", mapOf("summary" to GqlObject("RewardsSummary", mapOf("rewardValue" to earnedThisCycle.toDouble())))))))),
            "minimumPaymentDueDate" to last?.dueDate?.toString(), "isCurrent" to true, "isLate" to false, "pastDue" to false,
            "purchaseAPR" to card.purchaseApr, "cashAdvanceApr" to card.purchaseApr, "overlimit" to (card.balanceCents > card.limitCents),
            "wasCanceled" to false, "wasClosed" to false, "isSoldOff" to false, "settlementStatus" to "not_in_settlement",
            "financialSituationReviewEligible" to card.isActive, "isAutopayActivationPending" to false,
            "payments" to card.payments.sortedByDescending { it.date }.map { cardPaymentObject(it) },
            "statementDates" to card.statements.map { it.end.toString() }.reversed(), "locked" to card.locked,
            "lastStatementEndDate" to last?.end?.toString(), "lastStatementStartDate" to last?.start?.toString(),
            "lastStatementBalance" to money(last?.balanceCents ?: 0), "autopayActive" to card.autopay,
            "autopayPlan" to if (card.autopay) GqlObject("AutopayPlan", mapOf("strategy" to card.autopayStrategy)) else null,
            "pastDueAmount" to money(0), "annualMembershipFee" to money(0), "productName" to "Lender Visa Signature",
            "fiservUpc14" to "00000000000014", "cardImageName" to "card_default", "cardImageUrl" to null,
            "brand" to "visa", "shouldDisplayAddSkipPayReliefOnDashboard" to (card.isActive && !card.skipPayRelief && card.minimumDueCents > 0),
            "paymentProtectionStatus" to card.paymentProtection, "paymentProtectionSsoPath" to "payment-protection/sso/${card.uuid}",
            "paymentProtectionEligibilityDecision" to GqlObject("PaymentProtectionEligibilityDecision", mapOf("eligible" to card.isActive)),
            "statements" to card.statements.reversed().map { s ->
                GqlObject("Statement", mapOf("id" to s.id.toString(), "statementEndDate" to s.end.toString(), "pdfUrl" to files(origin, "statement", s.uuid),
                    "minimumPaymentDue" to money(s.minDueCents), "statementBalance" to money(s.balanceCents)))
            },
        ))
    }

    private fun trxObject(t: CardTrx) = GqlObject("CreditCardTransaction", mapOf("id" to t.id, "merchantCity" to t.city, "merchantState" to t.state,
        "description" to t.description, "fullDescription" to t.description, "authTime" to isoTime(t.date, 15), "category" to t.category,
        "categoryDisplay" to t.category.replace('_', ' ').replaceFirstChar { it.uppercase() }, "merchantName" to t.merchant,
        "merchantZip" to t.zip, "status" to t.kind, "amount" to money(t.cents), "transactionDate" to t.date.toString(),
        "postDate" to t.postDate?.toString(), "isPayment" to t.isPayment, "isReturn" to false,
        "merchantTranCode" to if (t.isPayment) "PMT" else "5411", "transactionCode" to if (t.isPayment) "271" else "253",
        "typeDisplay" to if (t.isPayment) "Payment" else "Purchase"))

    private fun cardPaymentObject(p: CardPayment) = GqlObject("CreditCardPayment", mapOf("id" to p.uuid, "amount" to money(p.cents),
        "date" to p.date.toString(), "origin" to p.origin, "status" to p.status, "postDate" to p.date.toString(), "payment_method" to p.method,
        "confirmationID" to p.confirmation, "paymentAccount" to p.account?.let { bankAccountObject(it) }))

    private fun loanObject(c: Customer, loan: Loan, origin: String): GqlObject {
        val quote = loan.payoffQuote
        fun payment(p: LoanPayment) = GqlObject("Payment", mapOf("id" to p.id.toString(), "uuid" to p.uuid, "amount" to money(p.cents),
            "originalAmount" to money(p.originalCents), "feesAmount" to money(0), "interestAmount" to money(p.interestCents),
            "principalAmount" to money(p.principalCents), "isComplete" to (p.status == "completed"), "wasReturned" to false,
            "canCancel" to (p.status == "scheduled"), "canUpdate" to (p.status == "scheduled" && !p.payoff), "isFuture" to p.date.isAfter(store.today),
            "effDate" to p.date.toString(), "origin" to p.origin, "method" to p.method, "status" to p.status))
        return product("Loan", loan.id, loan.uuid, if (loan.isPaidOff) "paid_off" else loan.status, !loan.isPaidOff, loan.fundingDate, mapOf(
            "amount" to money(loan.amountCents), "debtSale" to null, "calculatedApr" to loan.apr, "fundingDate" to loan.fundingDate.toString(),
            "isAutopay" to loan.autopay, "isOptedIntoRcc" to false, "isSoldOff" to false, "isPaidOff" to loan.isPaidOff, "isFunded" to true,
            "isBankruptcyDischarged" to false, "financialSituationReviewV2Eligible" to true, "financialSituationReviewEligible" to true,
            "wasRefinanced" to false, "isChargedOff" to false, "isLate" to false, "hasOutstandingBalance" to !loan.isPaidOff,
            "paidOffDate" to if (loan.isPaidOff) loan.lastPaidDate.toString() else null, "term" to loan.term,
            "nextInstallmentPayment" to loan.nextInstallment?.let { payment(it) },
            "missedFees" to money(0), "missedInstallmentAmount" to money(0), "pastDueAmount" to money(0),
            "paidPrincipal" to money(loan.paidPrincipalCents), "principalRemaining" to money(loan.principalRemainingCents),
            "principalProgress" to loan.paidPrincipalCents.toDouble() / loan.amountCents,
            "paymentPlan" to GqlObject("PaymentPlan", mapOf("id" to "plan-${loan.id}", "status" to if (loan.autopay) "active" else "inactive",
                "paymentMethod" to loan.paymentMethod)),
            "settlementInformation" to GqlObject("SettlementInformation", mapOf("isSettled" to false)),
            "chargeOffInformation" to GqlObject("ChargeOffInformation", mapOf("operationallyChargedOff" to false,
                "operationsChargeOffAmount" to money(0), "operationsRecoveredAmount" to money(0), "disableMakePayment" to false)),
            "settlementOfferExpirationDate" to null, "settlementAcceptanceEligible" to false, "lossMitigationOfferExpirationDate" to null,
            "lossMitigationPlanAcceptanceEligible" to false, "onActiveOrLockedInSettlement" to false, "pointOfSaleInformation" to null,
            "payoffInformation" to GqlObject("PayoffInformation", mapOf("newWorkflowEnabled" to true, "payoffQuoteDisqualified" to loan.isPaidOff,
                "scheduledQuote" to quote?.let { GqlObject("PayoffQuote", mapOf("id" to it.id.toString(), "amount" to money(it.cents),
                    "paymentId" to it.paymentId.toString(), "paymentMethod" to it.method, "paymentScheduledDate" to it.date.toString())) })),
            "loanTasks" to { args: Map<String, Any?> ->
                val types = (args["types"] as? List<*>)?.map { it.toString() }
                loan.tasks.filter { types == null || it.type in types }.map { t ->
                    GqlObject("LoanTask", mapOf("id" to t.id.toString(), "uuid" to t.uuid, "type" to t.type, "status" to t.status, "amount" to money(t.cents),
                        "effDate" to t.date.toString(), "created_at" to isoTime(t.date),
                        "payment" to t.paymentUuid?.let { GqlObject("Payment", mapOf("uuid" to it)) }))
                }
            },
            "payments" to { args: Map<String, Any?> ->
                val shown = loan.payments.filter { args["active"] != true || it.status != "cancelled" }.sortedByDescending { it.date }
                GqlObject("PaymentConnection", mapOf("edges" to shown.map { GqlObject("PaymentEdge", mapOf("node" to payment(it))) }))
            },
            "contracts" to edges(listOf("Loan Agreement", "Truth in Lending Disclosure").mapIndexed { i, kind ->
                GqlObject("Contract", mapOf("id" to "${loan.id}$i", "uuid" to uuidOf("contract:${loan.id}:$i"), "contract" to store.contractHtml(c, loan, kind),
                    "createdAt" to isoTime(loan.fundingDate)))
            }),
        ))
    }
}
