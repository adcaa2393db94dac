/*
 * Moshi puts the GraphQL "me" object in myData, null when absent.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class LoanProductDataGraphQL(
    @Json(name = "me") val myData: LoanProductMyDataGraphQL?
)
