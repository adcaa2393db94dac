/*
 * Body with one JSON boolean, enroll, giving the requested setting.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.Json

data class ToggleFeeFreeOverdraft(
    @Json(name = "enroll")
    val enroll: Boolean
)
