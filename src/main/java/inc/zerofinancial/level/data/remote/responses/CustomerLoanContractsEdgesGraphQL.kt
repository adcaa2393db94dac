/*
 * Moshi model that reads the "edges" array into a list of node wrappers.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerLoanContractsEdgesGraphQL(
    @Json(name = "edges")
    val edges: List<CustomerLoanContractsNodeGraphQL>?
)
