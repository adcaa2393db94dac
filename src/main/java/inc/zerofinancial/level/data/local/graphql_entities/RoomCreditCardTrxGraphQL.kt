/*
 * Holds one credit card transaction as a flat local record keyed by a String uuid. The secondary
 * constructor copies a remote CreditCardTrxGraphQL response into it, splits the nested amount into
 * three fields and tags the row with an owner uuid. toBridgeModel turns the stored row into the
 * domain CreditCardTrxGraphQLModel. Dates stay as raw strings until that mapping parses them.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import androidx.room.PrimaryKey
import inc.zerofinancial.level.core.extensions.xToDate
import inc.zerofinancial.level.data.remote.responses.CreditCardTrxGraphQL
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxGraphQLModel

/**
 * Every parameter has a default, so the no-argument this() used by the secondary constructor can
 * build an empty row first.
 */
data class RoomCreditCardTrxGraphQL(
        @PrimaryKey var uuid: String = "",
        var productUuid: String? = null,
        var amount: Double?=null,
        var amountDisplay: String?=null,
        var amountCents: Long?=null,
        var description: String?=null,
        var merchantCity: String?=null,
        var merchantState: String?=null,
        var trxDate: String?=null,
        var category: String?=null,
        var authTime: String?=null,
        var categoryDisplay: String?=null,
        var merchantName: String?=null,
        var merchantZip: String?=null,
        var status: String?=null,
        var clientDefinedStatus: String?=null,
        var fullDescription: String?=null,
        var isPayment: Boolean? = false ,
        var isReturn: Boolean? = false ,
        var merchantTranCode: String? =null,
        var postDate: String?=null,
        var trxCode: String?=null,
        var typeDisplay: String?=null
        ): IBridgeModelMapper<CreditCardTrxGraphQLModel> {
        /**
         * Delegates to this(), so every field starts at its default and is then overwritten from
         * trx, which can replace a default false flag with trx's value.
         */
        constructor(trx: CreditCardTrxGraphQL, ownerUuid: String?, _statementDate: String?): this(){
                // A missing owner or id is stored as an empty string, unlike the other fields,
                // which keep trx's null.
                productUuid = ownerUuid ?: ""
                uuid = trx.id ?: ""
                // When trx.amount is null, all three amount fields come out null together.
                amount = trx.amount?.amount
                amountDisplay = trx.amount?.formatted
                amountCents = trx.amount?.cents
                description = trx.description
                merchantCity = trx.merchantCity
                merchantState = trx.merchantState
                trxDate = trx.transactionDate
                authTime = trx.authTime
                category = trx.category
                categoryDisplay = trx.categoryDisplay
                merchantName = trx.merchantName
                merchantZip = trx.merchantZip
                status = trx.status
                clientDefinedStatus = trx.clientDefinedStatus
                fullDescription = trx.fullDescription
                isPayment = trx.isPayment
                isReturn = trx.isReturn
                merchantTranCode = trx.merchantTranCode
                postDate = trx.postDate
                trxCode = trx.transactionCode
                typeDisplay = trx.typeDisplay

        }

        override fun toBridgeModel(): CreditCardTrxGraphQLModel {
                // Arguments are positional, so their order must match the
                // CreditCardTrxGraphQLModel constructor. Any added field needs the same position
                // in both places.
                return CreditCardTrxGraphQLModel(uuid, productUuid,
                        amount,amountDisplay,amountCents,
                        description,merchantCity,merchantState,
                        // Prefer the posting date, fall back to the transaction date
                        postDate.xToDate() ?: trxDate.xToDate(),
                        authTime, category,categoryDisplay,
                        merchantName,merchantZip,status,
                        clientDefinedStatus,fullDescription,isPayment,isReturn,
                        merchantTranCode,trxCode,typeDisplay)
        }
}
