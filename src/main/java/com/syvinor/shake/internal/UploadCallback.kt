package com.syvinor.shake.internal

/** Told on a background thread how sending a report ended. */
interface UploadCallback {
    fun onSuccess()

    fun onFailure()
}
