/*
 * Moshi model of an identity response; toBridgeModel wraps the whole object, plus a flag, in an
 * IdentityResponseModel.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel

data class Identity(
    @Json(name = "current_address") val currentAddress: CurrentAddress?,
    @Json(name = "customer_uuid") val customerUuid: String?,
    @Json(name = "date_created") val dateCreated: String?,
    @Json(name = "date_of_birth") val dateOfBirth: String?,
    @Json(name = "date_updated") val dateUpdated: String?,
    @Json(name = "name_first") val nameFirst: String?,
    @Json(name = "name_last") val nameLast: String?,
    @Json(name = "name_middle") val nameMiddle: String?,
    @Json(name = "uuid") val uuid: String?,
): IBridgeModelMapper<IdentityResponseModel> {
    /**
     * The flag is true only when customerUuid is non-null and has a non-whitespace character:
     * null, "" or "  " give false, "abc" gives true.
     */
    override fun toBridgeModel() = IdentityResponseModel(this, !customerUuid.isNullOrBlank())
}
