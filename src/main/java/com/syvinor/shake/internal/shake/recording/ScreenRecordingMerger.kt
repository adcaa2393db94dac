package com.syvinor.shake.internal.shake.recording

/**
 * Where the recording of a run is to be kept (the crash folder's video.mp4 after a crash).
 */
class ScreenRecordingMerger {
    @Volatile
    private var path: String? = null

    fun setPath(path: String) {
        this.path = path
    }
}
