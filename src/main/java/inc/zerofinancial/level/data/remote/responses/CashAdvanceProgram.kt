/*
 * Holds one cash advance program parsed from JSON, each property mapped to its snake_case key by a
 * Moshi Json annotation.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json
import org.json.JSONArray

/**
 * All properties are nullable and default to null, except preferred, which defaults to false; the
 * three Long amounts are in cents.
 */
data class CashAdvanceProgram (
  @Json(name = "uuid")
  val uuid: String? = null,

  @Json(name = "program_type")
  val programType: String? = null,

  @Json(name = "eligibility")
  val eligibility: String? = null,

  @Json(name = "qualification_status")
  val qualificationStatus: String? = null,

  @Json(name="max_amount_in_cents")
  val maxCashAdvanceAmount: Long? = null,

  @Json(name="min_redemption_amount_in_cents")
  val minCashAdvanceAmount: Long? = null,

  @Json(name="amount_in_cents_increment")
  val incrementCashAdvanceAmount: Long? = null,

  @Json(name="preferred")
  val preferred: Boolean? = false,

  @Json(name = "qualification_criteria")
  val qalificationCriteria: JSONArray? = null
  )
