package com.solraren.android.internal.features.sessionreplay.processing.batch

/** Where finished batches go: the body of one upload, as UTF-8 JSON. */
interface BatchReceiver {
    fun receive(payload: ByteArray)
}
