/*
 * Mutable holder for one invocation's report and media paths; clear resets every field to its
 * constructor default.
 */
package com.syvinor.shake.internal

import com.syvinor.shake.internal.data.ShakeReport

data class ShakeInvocationData(
    var shakeReport: ShakeReport? = null,
    var screenshotPath: String? = null,
    var videoPath: String? = null,
    var isShowMessage: Boolean = false,
) {

    fun clear() {
        shakeReport = null
        screenshotPath = null
        videoPath = null
        isShowMessage = false
    }
}
