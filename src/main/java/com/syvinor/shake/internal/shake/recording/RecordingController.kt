package com.syvinor.shake.internal.shake.recording

import com.syvinor.shake.internal.utils.ShakeLog

/**
 * Screen recording. The module has no screen recorder, so nothing is ever recording: a start
 * request is logged and a save hands back no video at once.
 */
class RecordingController {
    fun isRecording(): Boolean = false

    fun startRecording(requestedByUser: Boolean) {
        ShakeLog.info("Screen recording is not available (requested by user: $requestedByUser).")
    }

    fun saveRecording(callback: RecordingCallback) {
        callback.onRecordingSaved("")
    }
}
