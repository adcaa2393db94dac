/*
 * Moshi model holding the access and ID tokens from a token response.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class Auth0Entity(
    @Json(name = "access_token") val accessToken : String,
    @Json(name = "id_token") val token_id : String)
