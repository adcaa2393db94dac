/*
 * Stores a credit card transaction as a row in the Room table "credit-card-trx". The secondary
 * constructor copies a remote CreditCardTrx response into a row, and toBridgeModel turns a stored
 * row into a CreditCardTrxModel for the domain layer.
 */
package inc.zerofinancial.level.data.local.graphql_entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.squareup.moshi.Moshi

import inc.zerofinancial.level.core.extensions.xDateISOMillis
import inc.zerofinancial.level.data.remote.responses.CreditCardTrx
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardTrxModel

import java.util.Date

@Entity(
    tableName = "credit-card-trx"
)
/**
 * Every property has a default, which is what lets the secondary constructor call this() and then
 * assign each field.
 */
data class RoomCreditCardTrx(

    @field:PrimaryKey
    var uuid: String = "",
    var productUuid: String? = null,
    var type: String? = null,
    var subType: String? = null,
    var idempotentKey: String? = null,
    var amountInCents: Long? = null,
    var amountInCentsConsidered: Long? = null,
    var amountInCentsFees: Long? = null,
    var state: String? = null,
    var trxDateTime: Date? = null,
    var postedDateTime: Date? = null,
    var display: Boolean? = null,
    var iconUrl: String? = null,
    var category: String? = null,
    var merchantName: String? = null,
    var merchantAddress: String? = null,
    var merchantAddress2: String? = null,
    var merchantLat: Double? = null,
    var merchantLong: Double? = null,
    var merchantCity: String? = null,
    var merchantState: String? = null,
    var merchantCountry: String? = null,
    var merchantPhone: String? = null,
    var merchantEmail: String? = null,
    var merchantCategory: String? = null,
    var bankName: String? = null,

    ) : IBridgeModelMapper<CreditCardTrxModel> {

    /**
     * Copies the response field by field, so a property added to the entity stays at its default
     * unless it is also assigned here.
     */
    constructor(trx: CreditCardTrx, moshi: Moshi) : this() {

        // A missing accountUuid is stored as an empty string, not null, so productUuid is non-null
        // for every row built from a response.
        this.productUuid = trx.accountUuid ?: ""
        // The primary key prefers uuid and then trxUuid; for example, a response with uuid null
        // and trxUuid "t1" is stored under "t1", and one with neither gets "".
        this.uuid = trx.uuid ?: trx.trxUuid ?: ""
        this.type = trx.type
        this.subType = trx.subType
        this.idempotentKey = trx.idempotentKey
        this.amountInCents = trx.amountInCents
        this.amountInCentsConsidered = trx.amountInCentsConsidered
        this.amountInCentsFees = trx.amountInCentsFees
        this.state = trx.state
        // The safe call leaves the date null when the response string is null; otherwise
        // xDateISOMillis parses it.
        this.trxDateTime = trx.trxDateTime?.xDateISOMillis()
        this.postedDateTime = trx.postedDateTime?.xDateISOMillis()
        this.display = trx.display
        this.iconUrl = trx.iconUrl
        this.category = trx.category
        this.merchantName = trx.merchantName
        this.merchantAddress = trx.merchantAddress
        this.merchantAddress2 = trx.merchantAddress2
        this.merchantLat = trx.merchantLat
        this.merchantLong = trx.merchantLong
        this.merchantCity = trx.merchantCity
        this.merchantState = trx.merchantState
        this.merchantCountry = trx.merchantCountry
        this.merchantPhone = trx.merchantPhone
        this.merchantEmail = trx.merchantEmail
        this.merchantCategory = trx.merchantCategory
        this.bankName = trx.bankName

    }

    /**
     * Arguments are passed by position, so their order must match the CreditCardTrxModel
     * constructor. A reorder can silently swap same-typed values such as the three Long amounts.
     * idempotentKey is not passed on.
     */
    override fun toBridgeModel(): CreditCardTrxModel {
        return CreditCardTrxModel(
            this.uuid,
            this.productUuid,
            this.type,
            this.subType,
            this.amountInCents,
            this.amountInCentsConsidered,
            this.amountInCentsFees,
            this.state,
            this.trxDateTime,
            this.postedDateTime,
            this.display,
            this.iconUrl,
            this.category,
            this.merchantName,
            this.merchantAddress,
            this.merchantAddress2,
            this.merchantLat,
            this.merchantLong,
            this.merchantCity,
            this.merchantState,
            this.merchantCountry,
            this.merchantPhone,
            this.merchantEmail,
            this.merchantCategory,
            this.bankName
        )
    }
}
