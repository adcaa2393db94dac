package com.syvinor.shake.internal

import android.app.Activity
import android.widget.Toast
import java.lang.ref.WeakReference

/**
 * Hands the app's screen back to the invocation modules after one of the module's dialogs, and
 * tells the user a report went out.
 */
class InvocationLifecycleObserver(private val shakeModules: () -> ShakeModules?) {

    fun onDialogDismissed(activity: Activity) {
        val modules = shakeModules() ?: return
        modules.onActivityChanged(WeakReference(activity))
        modules.resume()
    }

    fun showReportSentMessage(activity: Activity) {
        Toast.makeText(activity, "Report sent", Toast.LENGTH_SHORT).show()
    }
}
