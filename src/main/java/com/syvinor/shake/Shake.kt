package com.syvinor.shake

import android.app.Application
import com.syvinor.shake.internal.AppRegistry
import com.syvinor.shake.internal.ShakeCore
import com.syvinor.shake.internal.ShakeSdk

/**
 * The module's entry points for the app.
 */
object Shake {

    /**
     * Starts the module once; later calls do nothing. Set the report configuration first.
     */
    @JvmStatic
    fun start(application: Application, clientId: String?, clientSecret: String?) {
        if (ShakeSdk.isStarted()) return
        ShakeCore(application).start(clientId, clientSecret)
    }

    /** Opens the new ticket screen, as a shake of the device does. */
    @JvmStatic
    fun show() {
        AppRegistry.getShakeCore()?.show()
    }

    /**
     * Metadata every report carries, and the app user's metadata at the service. A null value
     * removes the key.
     */
    @JvmStatic
    fun setMetadata(key: String, value: String?) {
        ShakeSdk.setMetadata(key, value)
        AppRegistry.getUserManager()?.updateUserMetadata(mapOf(key to value))
    }

    @JvmStatic
    fun getReportConfiguration(): ShakeGlobalReportConfiguration = ShakeSdk.getConfiguration()
}
