/*
 * Watches a file path through FileObserver and passes every event, plus one call when watching
 * starts, to an optional callback run on the main thread.
 */
package com.syvinor.shake.internal.helpers

import android.os.FileObserver
import android.os.Handler
import android.os.Looper
import java.io.File

internal class FileChangeWatcher(file: File, mask:Int, val callback: (() -> Unit)?) : FileObserver(file.absolutePath, mask) {

    private val handler = Handler(Looper.getMainLooper())

    override fun onEvent(event: Int, path: String?) {
        handler.post { invokeCallback() }
    }

    override fun startWatching() {
        // Posted before super registers, so the callback runs once even if no event ever arrives.
        handler.post { invokeCallbackOnStart() }
        super.startWatching()
    }

    private fun invokeCallback() {
        callback?.invoke()
    }
    private fun invokeCallbackOnStart() {
        callback?.invoke()
    }

}
