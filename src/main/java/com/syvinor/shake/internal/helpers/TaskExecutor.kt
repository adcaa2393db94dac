package com.syvinor.shake.internal.helpers

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Runs background work one task after the other on a single thread.
 */
class TaskExecutor {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()

    fun execute(task: Runnable) {
        executor.execute(task)
    }
}
