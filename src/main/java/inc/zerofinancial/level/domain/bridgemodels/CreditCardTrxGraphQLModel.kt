/*
 * Holds one credit card transaction as nullable fields and turns it into a CreditCardTrxOverview.
 * The conversion reads only the identity, category, description, amount, date, merchant name and
 * clientDefinedStatus fields. Status becomes an enum, amount goes through xToCents and then
 * toLong, and the single date fills both the posted and the transaction times. Type, subtype and
 * icon URL are not taken from the record; they are set to fixed values.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.core.extensions.xToCents
import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxOverview
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxStatus
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxSubtype
import inc.zerofinancial.level.domain.usecasemodels.CreditCardTrxType
import java.util.Date

/**
 * Every property has a default, so the record can be built with no arguments. uuid is the only var
 * and starts empty, while isPayment and isReturn default to false rather than null.
 */
data class CreditCardTrxGraphQLModel (

    var uuid: String = "",
    val productUuid: String? = null,
    val amount: Double? = null,
    val amountDisplay: String? = null,
    val amountCents: Long? = null,
    val description: String? = null,
    val merchantCity: String? = null,
    val merchantState: String? = null,
    val date: Date? = null,
    val authTime: String? = null,
    val category: String? = null,
    val categoryDisplay: String? = null,
    val merchantName: String? = null,
    val merchantZip: String? = null,
    val status: String? = null,
    val clientDefinedStatus: String? = null,
    val fullDescription: String? = null,
    val isPayment: Boolean? = false,
    val isReturn: Boolean? = false,
    val merchantTranCode: String? = null,
    val trxCode: String? = null,
    val typeDisplay: String? = null,

    ): IBridgeModel {

    /**
     * Status matching is exact and case-sensitive: "posted" gives POSTED, but "Posted", null or
     * any other value gives UNKNOWN. The separate status field is not consulted.
     */
    fun toTrxOverviewData(): CreditCardTrxOverview {
        // Convert status
        var transactionStatus = when (clientDefinedStatus) {
            "declined" -> CreditCardTrxStatus.DECLINED
            "posted" -> CreditCardTrxStatus.POSTED
            "pending" -> CreditCardTrxStatus.PENDING
            else -> CreditCardTrxStatus.UNKNOWN
        }

        // build overview
        return CreditCardTrxOverview(
            uuid = uuid,
            productUuid = productUuid,

            trxType = CreditCardTrxType.UNKNOWN,
            trxSubtype = CreditCardTrxSubtype.UNKNOWN,
            trxState = transactionStatus,
            category = category,

            description = description,
            amountInCents = amount.xToCents().toLong(),
            iconUrl = null,

            postedDateTime = date,
            trxDateTime = date,
            merchantName = merchantName
        )
    }
}
