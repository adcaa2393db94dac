/*
 * Maps a DDA account JSON object through Moshi, with nested Ach, Balance and TransferLimits
 * objects decoded by their own types.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Only transferLimits may be absent or null; any other missing key makes decoding fail.
 */
data class ZeroDdaAccount(
    @Json(name = "ach") val ach: Ach,
    @Json(name = "balance") val balance: Balance,
    @Json(name = "charges_enabled") val chargesEnabled: Boolean,
    @Json(name = "paperless_enabled") val paperlessEnabled: Boolean,
    @Json(name = "state") val state: String,
    @Json(name = "uuid") val uuid: String,
    @Json(name = "transfer_limits") val transferLimits: TransferLimits?
)
