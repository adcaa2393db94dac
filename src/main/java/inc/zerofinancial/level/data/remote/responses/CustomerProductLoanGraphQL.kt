/*
 * Holds one customer loan product parsed from a GraphQL JSON response. Moshi's @Json binds each
 * property to the key of the same name. Nested amounts, payments, contracts and plan details are
 * kept as their own response types.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every property is nullable, so any key may be absent or null. With a Kotlin-aware Moshi adapter,
 * a missing key takes the parameter default. For example, a response without "isLate" yields
 * isLate = false, while "isLate": null yields null, so flag checks need == true rather than
 * assuming a non-null value. Properties without a default, such as id or amount, become null when
 * their key is missing. Implementing CustomerProductGraphQL lets a loan be handled wherever that
 * product type is expected.
 */
data class CustomerProductLoanGraphQL(
    @Json(name = "id")
    val id: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "isActive")
    val isActive: Boolean? = false,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "fundingDate")
    val fundingDate: String?,
    @Json(name = "isAutopay")
    val isAutopay: Boolean? = false,
    @Json(name = "isOptedIntoRcc")
    val isOptedIntoRcc: Boolean? = false,
    @Json(name = "loanTasks")
    val loanTasks: List<CustomerLoanTaskGraphQL>? = null,
    @Json(name = "isSoldOff")
    val isSoldOff: Boolean? = false,
    @Json(name = "isPaidOff")
    val isPaidOff: Boolean? = false,
    @Json(name = "isFunded")
    val isFunded: Boolean? = false,
    @Json(name = "isBankruptcyDischarged")
    val isBankruptcyDischarged: Boolean? = false,
    @Json(name = "isChargedOff")
    val isChargedOff: Boolean? = false,
    @Json(name = "isLate")
    val isLate: Boolean? = false,
    @Json(name = "wasRefinanced")
    val wasRefinanced: Boolean? = false,
    @Json(name = "principalProgress")
    val principalProgress: Double?,
    @Json(name = "hasOutstandingBalance")
    val hasOutstandingBalance: Boolean? = false,
    @Json(name = "missedFees")
    val missedFees: ProductAmountGraphQL? = null,
    @Json(name = "missedInstallmentAmount")
    val missedInstallmentAmount: ProductAmountGraphQL? = null,
    @Json(name = "amount")
    val amount: CustomerProductAmountGraphQL?,
    @Json(name = "pastDueAmount")
    val pastDueAmount: CustomerProductAmountGraphQL?,
    @Json(name = "paidPrincipal")
    val paidPrincipal: CustomerProductAmountGraphQL?,
    @Json(name = "principalRemaining")
    val principalRemaining: CustomerProductAmountGraphQL?,
    @Json(name = "nextInstallmentPayment")
    val nextInstallmentPayment: CustomerProductLoanPaymentGraphQL?,
    @Json(name = "payoffInformation")
    val payoffInformation: CustomerProductLoanPayoffInfoGraphQL?,
    @Json(name = "payments")
    val payments: CustomerProductLoanEdgesGraphQL?,
    @Json(name = "term")
    val term: Int? = null,
    @Json(name = "paidOffDate")
    val paidOffDate: String? = null,
    @Json(name = "calculatedApr")
    val calculatedApr: Double? = null,
    @Json(name = "contracts")
    val contracts: CustomerLoanContractsEdgesGraphQL?,
    @Json(name = "settlementInformation")
    val settlementInformation: CustomerProductSettlementInformation?,
    @Json(name = "chargeOffInformation")
    val chargeOffInformation: CustomerProductChargeOffInformation?,
    @Json(name = "pointOfSaleInformation")
    val pointOfSaleInformation: CustomerProductPointOfSaleInformation?,
    @Json(name = "paymentPlan")
    val paymentPlan: CustomerProductPaymentPlan?,
    @Json(name = "financialSituationReviewEligible")
    val financialSituationReviewEligible: Boolean? = false
) : CustomerProductGraphQL
