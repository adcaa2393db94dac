/*
 * Reads redirect_url from JSON and maps it to a bridge model.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import inc.zerofinancial.level.domain.bridgemodels.UpdateProfileResponseModel

data class UpdateProfile(
    @Json(name = "redirect_url")
    val redirectUrl: String?
) {
    /**
     * The caller supplies responseCode, because the JSON body does not carry it.
     */
    fun toBridgeModelCustom(responseCode: Int): UpdateProfileResponseModel {
        return UpdateProfileResponseModel(redirectUrl, responseCode)
    }
}
