/*
 * Describes one transaction as it arrives inside a notification payload. Moshi decodes it, and
 * each @Json name maps a snake_case JSON key to its camelCase property. NotificationTrxEntity
 * holds this object under its transaction key.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

/**
 * Every property is nullable, so readers must handle null for any field. The Any? fields take
 * whatever JSON value arrives. The amount field is an Int, so it will not decode a fractional JSON
 * number.
 */
data class NotificationTrx(

    @Json(name = "amount")
    val amount: Int?,
    @Json(name = "date_created")
    val dateCreated: String?,
    @Json(name = "date_updated")
    val dateUpdated: String?,
    @Json(name = "deleted_at")
    val deletedAt: Any?,
    @Json(name = "display_icon_display_mode")
    val displayIconDisplayMode: Any?,
    @Json(name = "display_icon_url")
    val displayIconUrl: String?,
    @Json(name = "display_in_dse")
    val displayInDse: Boolean?,
    @Json(name = "display_name")
    val displayName: String?,
    @Json(name = "is_approved")
    val isApproved: Boolean?,
    @Json(name = "name")
    val name: String?,
    @Json(name = "pending")
    val pending: Boolean?,
    @Json(name = "to_display")
    val toDisplay: Boolean?,
    @Json(name = "transaction_datetime")
    val trxDatetime: String?,
    @Json(name = "transaction_metadata")
    val trxMetadata: NotificationTrxMetadata?,
    @Json(name = "transaction_type")
    val transactionType: String?,
    @Json(name = "trx_type")
    val trxType: String?,
    @Json(name = "user_uuid")
    val userUuid: String?,
    @Json(name = "uuid")
    val uuid: String?
)
