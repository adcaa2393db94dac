/*
 * Maps each kind of network to the text a report carries.
 */
package com.syvinor.shake.internal.data.deviceinfo

enum class NetworkType(val value: String) {
    WIFI("wifi"),
    CELLULAR("cellular"),
    OFFLINE("offline"),
}
