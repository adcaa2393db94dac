/*
 * Pairs a qualification criterion key with its boolean result and optional display text, parsed
 * from JSON.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CashAdvanceQualificationCriterion (
  @Json(name = "key")
  val key: QualificationCriteriaKey,

  @Json(name = "value")
  val value: Boolean,

  @Json(name = "disp")
  val description: String? = null
)
