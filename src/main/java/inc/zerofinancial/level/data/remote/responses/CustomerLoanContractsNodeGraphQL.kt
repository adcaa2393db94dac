/*
 * Moshi wrapper for one edge, whose "node" key holds the contract itself.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerLoanContractsNodeGraphQL(
    @Json(name = "node")
    val node: CustomerLoanContractsSingleGraphQL?
)
