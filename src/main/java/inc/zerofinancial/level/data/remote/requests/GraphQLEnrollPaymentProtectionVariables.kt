/*
 * Nested variables object for the enroll request; Moshi writes the account UUID string and boolean
 * opt-in under these exact keys.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLEnrollPaymentProtectionVariables(
        @Json(name = "creditCardAccountUuid")
        val creditCardAccountUuid: String,
        @Json(name = "optInValue")
        val optInValue: Boolean
)
