/*
 * Maps the object under the JSON key "me" into myData, which may be null.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditProductDataGraphQL(
    @Json(name = "me")
    val myData: CreditProductMyDataGraphQL?
)
