package inc.zerofinancial.level.domain.usecasemodels

import com.google.android.gms.maps.model.LatLng

/**
 * The merchant of a credit card transaction, as its detail screen shows it.
 */
data class MerchantData(
    val merchantName: String? = null,
    val merchantPhone: String? = null,
    val merchantEmail: String? = null,
    val merchantLat: Double? = null,
    val merchantLong: Double? = null,
    val merchantAddress1: String? = null,
    val merchantAddress2: String? = null,
    val merchantCity: String? = null,
    val merchantState: String? = null,
    val merchantCountry: String? = null,
    val merchantCategory: String? = null
) {
    val name: String?
        get() = merchantName

    val email: String?
        get() = merchantEmail

    val phone: String?
        get() = merchantPhone

    /** The stored position, when both coordinates are known. */
    val coordinate: LatLng?
        get() = if (merchantLat != null && merchantLong != null) LatLng(merchantLat, merchantLong) else null

    /** The address parts that are present, comma separated; null when there are none. */
    val fullAddress: String?
        get() = listOfNotNull(merchantAddress1, merchantAddress2, merchantCity, merchantState, merchantCountry)
            .takeIf { it.isNotEmpty() }
            ?.joinToString(", ")
}
