/*
 * Holds a device name, identifier and registration ID; deviceUUID serializes under the JSON key
 * device_id.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class RegisterDeviceForPushNotifsEntity(
    @Json(name = "name") val name: String,
    @Json(name = "device_id") val deviceUUID: String,
    @Json(name = "registration_id") val registrationId: String
)
