/*
 * Holds one customer application from a GraphQL node: its timestamps, type, stage and status stay
 * raw strings.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * All fields are nullable, so any key the query leaves out reads as null.
 */
data class CustomerApplicationGraphQL(
    @Json(name = "id")
    val id: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "closedAt")
    val closedAt: String?,
    @Json(name = "productType")
    val productType: String?,
    @Json(name = "stage")
    val stage: String?,
    @Json(name = "status")
    val status: String?,
    @Json(name = "product")
    val product: CustomerApplicationProductGraphQL?
)
