// Stand-in for Google Maps (com.google.android.gms:play-services-maps), which no registry serves.
// The map draws nothing; it keeps its state (settings, camera, markers) so callers and tests can read it.
package com.google.android.gms.maps

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions

open class MapView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    FrameLayout(context, attrs, defStyleAttr) {
    private var map: GoogleMap? = null

    fun onCreate(savedInstanceState: Bundle?) {
        if (map == null) map = GoogleMap()
    }

    /** Calls back on the main thread, once the map exists (after onCreate), like the SDK. */
    fun getMapAsync(callback: OnMapReadyCallback) {
        Handler(Looper.getMainLooper()).post { map?.let(callback::onMapReady) }
    }
}

fun interface OnMapReadyCallback {
    fun onMapReady(googleMap: GoogleMap)
}

class GoogleMap internal constructor() {
    val uiSettings = UiSettings()
    var cameraTarget: LatLng? = null
        private set
    var cameraZoom = 0f
        private set
    val markers = mutableListOf<Marker>()

    fun moveCamera(update: CameraUpdate) {
        cameraTarget = update.target
        cameraZoom = update.zoom
    }

    fun addMarker(options: MarkerOptions): Marker = Marker(options.position, options.icon).also { markers.add(it) }
}

class UiSettings internal constructor() {
    var isMapToolbarEnabled = true
    var isMyLocationButtonEnabled = true
}

class CameraUpdate internal constructor(val target: LatLng, val zoom: Float)

object CameraUpdateFactory {
    @JvmStatic
    fun newLatLngZoom(latLng: LatLng, zoom: Float) = CameraUpdate(latLng, zoom)
}
