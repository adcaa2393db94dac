/*
 * Holds one named integer value, serialized under the JSON keys name and value.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class UpdateCategoryAttribute(
    @Json(name = "name") val name: String,
    @Json(name = "value") val value: Int
)
