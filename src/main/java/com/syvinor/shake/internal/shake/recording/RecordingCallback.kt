package com.syvinor.shake.internal.shake.recording

fun interface RecordingCallback {
    /** The path of the saved video, or "" when there is none. */
    fun onRecordingSaved(videoPath: String)
}
