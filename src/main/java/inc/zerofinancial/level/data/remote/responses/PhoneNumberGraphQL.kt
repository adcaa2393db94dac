/*
 * Phone number held both as the raw "number" and as "formatted" text, each optional.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class PhoneNumberGraphQL(
    @Json(name = "formatted") val formatted: String?,
    @Json(name = "number") val number: String?
)
