package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.deviceinfo.NetworkType

class NetworkMapper {
    /**
     * The display name of a cellular connection, or null for any other network type.
     */
    fun mapNetworkType(networkType: String?): String? {
        return if (networkType?.lowercase() == NetworkType.CELLULAR.value) "Cellular" else null
    }
}
