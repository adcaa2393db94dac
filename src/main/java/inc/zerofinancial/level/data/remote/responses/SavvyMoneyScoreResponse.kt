/*
 * Holds a credit score summary that Moshi decodes from JSON, with each property read from the key
 * of the same name.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every property is nullable with no default, so a missing key decodes to null instead of failing;
 * scoreChange arrives as text, not a number.
 */
data class SavvyMoneyScoreResponse(
    @Json(name = "scoreValue") val scoreValue: Int?,
    @Json(name = "scoreRating") val scoreRating: String?,
    @Json(name = "scoreDate") val scoreDate: String?,
    @Json(name = "scoreShortDate") val scoreShortDate: String?,
    @Json(name = "scoreChange") val scoreChange: String?,
    @Json(name = "scoreOutOfRange") val scoreOutOfRange: Boolean?,
    @Json(name = "notificationsCount") val notificationsCount: Int?,
    @Json(name = "notificationsCountScoreUpdates") val notificationsCountScoreUpdates: Int?,
    @Json(name = "notificationsCountMonitoringAlerts") val notificationsCountMonitoringAlerts: Int?,
    @Json(name = "notificationsCountOffers") val notificationsCountOffers: Int?
)
