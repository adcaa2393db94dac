/*
 * Holds the is_mobile flag, which defaults to true when no value is given.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class UpdateUserProfileEntity(
    @Json(name = "is_mobile")
    val isMobile: Boolean = true
)
