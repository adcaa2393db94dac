/*
 * Declares looking up map coordinates for a free-text address.
 */
package inc.zerofinancial.level.manager

import com.google.android.gms.maps.model.LatLng

interface GeocoderManager {
    fun getLatLngByAddressString(address: String?): LatLng?
}
