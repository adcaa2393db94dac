/*
 * Moshi reads four nullable strings from the camelCase keys named beside them; nothing is checked
 * or defaulted here.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class SavvyMoneyResponse(
	@Json(name = "redirectUrl")
	val redirectUrl: String?,
	@Json(name = "originalRedirectUrl")
	val originalRedirectUrl: String?,
	@Json(name = "smToken")
	val smToken: String?,
	@Json(name = "accessToken")
	val accessToken: String?
)
