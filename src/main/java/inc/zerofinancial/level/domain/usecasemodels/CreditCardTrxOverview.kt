package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

/**
 * The credit card transaction overview.
 */
data class CreditCardTrxOverview(
    val uuid: String,
    val productUuid: String?,
    val trxType: CreditCardTrxType,
    val trxSubtype: CreditCardTrxSubtype,
    val trxState: CreditCardTrxStatus,
    val category: String? = null,
    val description: String? = null,
    val amountInCents: Long = 0,
    val iconUrl: String?,
    val trxDateTime: Date? = null,
    val postedDateTime: Date? = null,
    val merchantName: String? = null
)
