/*
 * Holds one credit card product as Moshi reads it from JSON, with each property bound to its wire
 * key through its @Json name. The class implements CustomerProductGraphQL, so code typed against
 * that interface can hold it. Nested values such as amounts, card details, payments, transactions,
 * statements and rewards are their own response types, which Moshi fills in the same way.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductCreditCardGraphQL(
    @Json(name = "status") val status: String? = null,
    @Json(name = "uuid") val uuid: String?,
    @Json(name = "isActive") val isActive: Boolean? = false,
    @Json(name = "createdAt") val createdAt: String?,
    @Json(name = "onboardComplete") val onboardComplete: Boolean? = false,
    @Json(name = "paperless") val paperless: Boolean? = false,
    @Json(name = "isCurrent") val isCurrent: Boolean? = false,
    @Json(name = "isLate") val isLate: Boolean? = false,
    @Json(name = "overlimit") val overlimit: Boolean? = false,
    @Json(name = "wasCanceled") val wasCanceled: Boolean? = false,
    @Json(name = "wasClosed") val wasClosed: Boolean? = false,
    @Json(name = "isSoldOff") val isSoldOff: Boolean? = false,
    @Json(name = "settlementStatus") val settlementStatus: String?,
    @Json(name = "financialSituationReviewEligible") val financialSituationReviewEligible: Boolean? = false,
    @Json(name = "isAutopayActivationPending") val isAutopayActivationPending: Boolean? = false,
    @Json(name = "brand") val brand: String? = null,

    @Json(name = "paymentProtectionStatus") val paymentProtectionStatus: String? = null,
    @Json(name = "paymentProtectionSsoPath") val paymentProtectionSsoPath: String? = null,
    @Json(name = "paymentProtectionEligibilityDecision") val paymentProtectionEligibilityDecision: PaymentProtectionEligibilityDecisionGraphQL? = null,
    @Json(name = "availableTotalCredit") val availableTotalCredit: CustomerProductAmountGraphQL? = null,
    @Json(name = "creditLimit") val creditLimit: CustomerProductAmountGraphQL? = null,
    @Json(name = "currentBalance") val currentBalance: CustomerProductAmountGraphQL? = null,
    @Json(name = "creditCard") val creditCard: CustomerProductCreditCardInfoGraphQL? = null,

    @Json(name = "creditCardPayments")
    val creditCardPayments: List<CustomerProductCreditCardPaymentGraphQL>? = null,
    @Json(name = "payments")
    val payments: List<CustomerProductCreditCardPaymentGraphQL>? = null,

    @Json(name = "pendingTransactions") val pendingTrx: List<CreditCardTrxGraphQL>? = null,
    @Json(name = "postedTransactions") val postedTrx: List<CreditCardTrxGraphQL>? = null,
    @Json(name = "declinedTransactions") val declinedTrx: List<CreditCardTrxGraphQL>? = null,

    @Json(name = "adjustedMinimumPaymentDue") val adjustedMinimumPaymentDue: CustomerProductAmountGraphQL? = null,
    @Json(name = "annualMembershipFee") val annualMembershipFee: CustomerProductAmountGraphQL? = null,
    @Json(name = "lastStatementBalance") val lastStatementBalance: CustomerProductAmountGraphQL? = null,
    @Json(name = "pastDue") val pastDue: Boolean? = false,
    @Json(name = "autopayActive") val autopayActive: Boolean? = false,
    @Json(name = "statementDates") val statementDates: List<String>? = null,
    @Json(name = "statements") val statements: List<StatementGraphQL>? = null,
    @Json(name = "lastStatementEndDate") val lastStatementEndDate: String? = null,
    @Json(name = "lastStatementStartDate") val lastStatementStartDate: String? = null,
    @Json(name = "minimumPaymentDueDate") val minimumPaymentDueDate: String? = null,
    @Json(name = "purchaseAPR") val purchaseAPR: Double? = null,
    @Json(name = "cashAdvanceApr") val cashAdvanceAPR: Double? = null,

    @Json(name = "productName") val productName: String? = null,

    @Json(name = "fiservUpc14") val fiservUpc14: String? = null,
    @Json(name = "cardImageName") val cardImageName: String? = null,
    @Json(name = "cardImageUrl") val cardImageUrl: String? = null,

    @Json(name = "shouldDisplayAddSkipPayReliefOnDashboard") val shouldDisplayAddSkipPayReliefOnDashboard: Boolean? = false,

    @Json(name = "rewards") val rewards: CreditCardRewards? = null
) : CustomerProductGraphQL
