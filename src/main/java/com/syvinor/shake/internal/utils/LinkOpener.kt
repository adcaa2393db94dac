package com.syvinor.shake.internal.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import com.syvinor.shake.ui.ShakeActivity

internal object LinkOpener {
    /**
     * Opens the link in whatever app views it; nothing happens when none does.
     */
    @JvmStatic
    fun openLink(context: Context, link: String) {
        try {
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link))
            if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        } catch (e: Exception) {
            ShakeLog.error("Failed to open link", e)
        }
    }

    /**
     * True for a live activity of the app; the module's own screen does not count.
     */
    @JvmStatic
    fun isSupported(activity: Activity): Boolean {
        return activity !is ShakeActivity && !activity.isFinishing && !activity.isDestroyed
    }

    /**
     * An empty mime type lets any file be picked.
     */
    @JvmStatic
    fun createFilePickerIntent(mimeType: String): Intent {
        return Intent(Intent.ACTION_GET_CONTENT).apply {
            type = mimeType.ifEmpty { "*/*" }
            addCategory(Intent.CATEGORY_OPENABLE)
        }
    }
}
