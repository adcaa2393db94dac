/*
 * Maps a category attribute's JSON keys onto properties through Moshi Json annotations.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Only value lacks a default; omitted bounds fall back to 0 and 100000, other fields to null.
 */
data class CategoryAttributes(
  @Json(name = "value")
  val value: Int?,
  @Json(name = "input_type")
  val inputType: String? = null,
  @Json(name = "attribute_max")
  val attributeMax: Int? = 100000,
  @Json(name = "attribute_min")
  val attributeMin: Int? = 0,
  @Json(name = "attribute_name")
  val attributeName: String? = null,
  @Json(name = "attribute_type")
  val attributeType: String? = null,
  @Json(name = "attribute_description")
  val attributeDescription: String? = null
)
