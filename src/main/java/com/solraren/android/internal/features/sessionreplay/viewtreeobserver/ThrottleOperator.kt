package com.solraren.android.internal.features.sessionreplay.viewtreeobserver

import android.os.Handler

/**
 * Runs a task at most once per delay: the first call schedules it, and calls made while it is
 * scheduled are folded into that run.
 */
internal class ThrottleOperator(private val handler: Handler, val throttleDelay: Long) {

    private val scheduled = HashSet<Runnable>()

    fun throttle(task: Runnable, delay: Long) {
        synchronized(scheduled) {
            if (!scheduled.add(task)) return
        }
        handler.postDelayed({
            // Cleared before the run, so a call made while the task runs schedules the next run.
            synchronized(scheduled) { scheduled.remove(task) }
            task.run()
        }, delay)
    }
}
