/*
 * Both fields are nullable, so message_data or extra may be absent or null.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class PushEntity(@Json(name = "message_data") val messageData: MessageData?,
                      @Json(name = "extra") val extra: NotificationTrxEntity?)
