/*
 * Contract for asking whether the device has a connected network.
 */
package inc.zerofinancial.level.manager

interface ZeroConnectivityManager {
    fun isNetworkConnected(): Boolean
}
