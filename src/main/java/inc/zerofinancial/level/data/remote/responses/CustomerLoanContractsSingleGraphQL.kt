/*
 * Moshi model for one loan contract, the innermost level beneath the edges and node wrappers.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Timestamps stay as raw strings and signed is a nullable Boolean, so callers must parse and
 * null-check them.
 */
data class CustomerLoanContractsSingleGraphQL(
    @Json(name = "contract")
    val contract: String?,
    @Json(name = "id")
    val id: String?,
    @Json(name = "uuid")
    val uuid: String?,
    @Json(name = "createdAt")
    val createdAt: String?,
    @Json(name = "identifier")
    val identifier: String?,
    @Json(name = "signedAt")
    val signedAt: String?,
    @Json(name = "updatedAt")
    val updatedAt: String?,
    @Json(name = "signed")
    val signed: Boolean?
)
