// Stand-in for Google Maps' model classes (com.google.android.gms:play-services-maps), which no registry serves.
package com.google.android.gms.maps.model

import android.graphics.Bitmap

/**
 * Values kept as given; the SDK clamps latitude and wraps longitude.
 */
data class LatLng(@JvmField val latitude: Double, @JvmField val longitude: Double)

class MarkerOptions {
    var position: LatLng? = null
        private set
    var icon: BitmapDescriptor? = null
        private set

    fun position(latLng: LatLng) = apply { position = latLng }

    fun icon(descriptor: BitmapDescriptor?) = apply { icon = descriptor }
}

class Marker internal constructor(val position: LatLng?, val icon: BitmapDescriptor?)

class BitmapDescriptor internal constructor(val bitmap: Bitmap)

object BitmapDescriptorFactory {
    @JvmStatic
    fun fromBitmap(image: Bitmap) = BitmapDescriptor(image)
}
