/*
 * Holds one credit-card transaction as nullable fields, and every property has a default, so an
 * instance can be built from any subset of values.
 */
package inc.zerofinancial.level.data.remote.responses

/**
 * clientDefinedStatus is the only var, so it alone can change after construction; isPayment and
 * isReturn default to false but still accept null.
 */
data class CreditCardTrxGraphQL(
    val amount: CustomerProductAmountGraphQL? = null,
    val description: String? = null,
    val id: String? = null,
    val merchantCity: String? = null,
    val merchantState: String? = null,
    val transactionDate: String? = null,
    val authTime: String? = null,
    val category: String? = null,
    val categoryDisplay: String? = null,
    val merchantName: String? = null,
    val merchantZip: String? = null,
    val status: String? = null,
    var clientDefinedStatus: String? = null,
    val fullDescription: String? = null,
    val isPayment: Boolean? = false,
    val isReturn: Boolean? = false,
    val merchantTranCode: String? = null,
    val postDate: String? = null,
    val transactionCode: String? = null,
    val typeDisplay: String? = null
)
