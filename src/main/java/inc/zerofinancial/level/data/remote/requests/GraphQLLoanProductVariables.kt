/*
 * Holds one non-null uuid string, written under the JSON key uuid.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class GraphQLLoanProductVariables (
        @Json(name = "uuid")
        val uuid: String
)
