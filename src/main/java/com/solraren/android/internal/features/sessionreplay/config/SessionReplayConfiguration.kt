package com.solraren.android.internal.features.sessionreplay.config

/** Timings and limits of recording. */
internal data class SessionReplayConfiguration(
    val projectId: Int = 0,
    /** Touches within this time are folded into one batch of the latest. */
    val touchThrottleMs: Long = 100,
    /** Events are drained into a batch at most this often. */
    val flushIntervalMs: Long = 1000,
    /** A batch holding this many events is sent without waiting for the flush. */
    val maxEventsPerBatch: Int = 500,
    /** Minutes of inactivity after which a session ends. */
    val sessionTimeoutMinutes: Int = 30,
)
