/*
 * Describes one statement decoded from snake_case JSON keys.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * uuid, statementBalance and endDate are non-null without defaults, so decoding fails if they are
 * missing, while signedUrl and minimumPaymentAmount may be absent.
 */
data class StatementEntity(
    @Json(name = "uuid") val uuid: String,
    @Json(name = "signed_url") val signedUrl: String?,
    @Json(name = "statement_balance") val statementBalance: Long,
    @Json(name = "end_date") val endDate: String,
    @Json(name = "minimum_payment_amount") val minimumPaymentAmount: Int?
)
