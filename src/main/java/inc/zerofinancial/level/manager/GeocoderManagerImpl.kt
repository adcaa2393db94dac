/*
 * Turns an address string into map coordinates using the platform Geocoder and keeps only the
 * first match. A null address gives null without a lookup, and any thrown error is logged and also
 * yields null.
 */
package inc.zerofinancial.level.manager

import android.location.Geocoder

import com.google.android.gms.maps.model.LatLng

class GeocoderManagerImpl(
    val geocoder: Geocoder,
    val analyticsManager: AnalyticsManager
) : GeocoderManager {
    override fun getLatLngByAddressString(address: String?): LatLng? {
        return try {
            @Suppress("DEPRECATION")
            val latLng = address?.let { geocoder.getFromLocationName(it, 1) }

            // Logged before the result is checked, so it also appears when nothing matched.
            analyticsManager.logDDInfo("GeocoderManager: Successuflly got lat and long by address")

            latLng?.firstOrNull()?.let { LatLng(it.latitude, it.longitude) }
        } catch (t: Throwable) {
            analyticsManager.logDDError("GeocoderManager: Failed to get lat and long by address", t)

            null
        }
    }
}
