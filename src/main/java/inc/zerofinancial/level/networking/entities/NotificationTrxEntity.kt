/*
 * Wraps a notification's transaction payload: the nested transaction, its uuid, authorization
 * amount, attachment URL and deeplink, all nullable.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class NotificationTrxEntity(

    @Json(name = "additional_info")
    val additionalInfo: Any?,
    @Json(name = "attachment_url")
    val attachmentUrl: String?,
    @Json(name = "authorization_amount")
    val authorizationAmount: Int?,
    @Json(name = "transaction")
    val trx: NotificationTrx?,
    @Json(name = "transaction_uuid")
    val trxUuid: String?,
    @Json(name = "deeplink_uri")
    val deeplinkURI: String?
)
