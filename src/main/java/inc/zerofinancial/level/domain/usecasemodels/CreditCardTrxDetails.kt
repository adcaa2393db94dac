package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

/**
 * The credit card transaction details returned by the use cases.
 */
data class CreditCardTrxDetails(
    val uuid: String?,
    val productUuid: String?,
    val trxType: CreditCardTrxType,
    val trxSubtype: CreditCardTrxSubtype,
    val trxState: CreditCardTrxStatus,
    val amountInCents: Long = 0,
    val amountInCentsConsidered: Long = 0,
    val amountInCentsFees: Long? = null,
    val category: String? = null,
    val description: String? = null,
    val display: Boolean = true,
    val iconUrl: String?,
    val trxDateTime: Date? = null,
    val postedDateTime: Date? = null,
    val merchant: MerchantData? = null,
    val bankName: String? = null
)
