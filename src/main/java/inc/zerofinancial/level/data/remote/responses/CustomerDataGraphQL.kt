/*
 * Moshi wrapper whose only property reads the JSON key "me".
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerDataGraphQL(
    @Json(name = "me")
    val myData: CustomerMyDataGraphQL?
)
