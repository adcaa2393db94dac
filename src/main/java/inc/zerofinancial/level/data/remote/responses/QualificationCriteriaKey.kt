/*
 * Qualification criteria keys, each constant bound by Moshi to the snake_case string in its @Json
 * annotation.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

enum class QualificationCriteriaKey {
    @Json(name = "has_direct_deposits")
    HAS_LEVEL_DIRECT_DEPOSIT,

    @Json(name = "enrolled_in_paid_program")
    HAS_PREMIUM_PROGROM_ENROLLED,

    @Json(name = "external_account_balance")
    HAS_HEALTHY_EXTERNAL_ACCOUNT,

    /**
     * This constant is bound to the literal string unknown.
     */
    @Json(name = "unknown")
    UNKNOWN
}
