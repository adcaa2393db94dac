/*
 * Holds six nullable strings describing a tokenized credit card, all fixed at construction.
 */
package inc.zerofinancial.level.domain.bridgemodels

data class CreditCardTokenModel(
    val status: String?,
    val token: String?,
    val maskedCardNumber: String?,
    val cardUuid: String?,
    val brand: String?,
    val type: String?
)
