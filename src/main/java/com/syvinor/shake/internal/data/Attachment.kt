/*
 * Holds one attachment's file paths, name, extension, MIME type and the drawing and blur elements
 * on it, identified by a random UUID string by default.
 */
package com.syvinor.shake.internal.data

import com.syvinor.shake.internal.view.CanvasElement
import java.util.UUID

data class Attachment(
    var originalFile: String = "",
    var editingFile: String = "",
    var fileName: String = "",
    var fileExt: String = "",
    var mimeType: String = "",
    var drawings: ArrayList<CanvasElement> = arrayListOf(),
    var blurs: ArrayList<CanvasElement> = arrayListOf(),
    val id: String = UUID.randomUUID().toString(),
) {

    fun isImage(): Boolean {
        return mimeType.startsWith("image")
    }

    fun isVideo(): Boolean {
        return mimeType.startsWith("video")
    }

    /**
     * An empty or unrecognized mimeType matches neither prefix, so it counts as other.
     */
    fun isOther(): Boolean = !isVideo() && !isImage()
}
