package com.solraren.android.api.bridge.xpf

/**
 * The link to a cross-platform host (a web or hybrid layer) that may record session replay
 * itself: while it does, native view trees only contribute insertions, and the host is told when a
 * full tree is due.
 */
internal class BridgeManager {
    @Volatile
    var sessionReplayEnabled = false

    /** Called on the main thread when the host must send its initial insertion. */
    var onInitialInsertionRequested: (() -> Unit)? = null

    fun isSessionReplayEnabled() = sessionReplayEnabled

    fun notifyShouldSendInitialInsertion() {
        onInitialInsertionRequested?.invoke()
    }
}
