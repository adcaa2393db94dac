/*
 * Answers the connectivity query through the system ConnectivityManager.
 */
package inc.zerofinancial.level.manager

import android.content.Context
import android.net.ConnectivityManager

@Suppress("DEPRECATION")
class ZeroConnectivityManagerImpl constructor(val context: Context) : ZeroConnectivityManager {

    override fun isNetworkConnected(): Boolean {
        // Returns false when the service is unavailable or no network is active. The NetworkInfo
        // calls are deprecated, which is why the class suppresses DEPRECATION.
        val connManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        return if (connManager?.activeNetworkInfo == null) {
            false
        } else {
            connManager.activeNetworkInfo?.isConnected ?: false
        }
    }

}
