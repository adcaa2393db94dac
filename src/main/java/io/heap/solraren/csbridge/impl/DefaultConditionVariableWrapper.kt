/*
 * Wraps an Android ConditionVariable and logs every open and close with the caller's reason. block
 * waits until the gate opens or the timeout passes, and logs only when the wait ended by timeout,
 * which the underlying block signals by returning false.
 */
package io.heap.solraren.csbridge.impl

import android.os.ConditionVariable
import io.heap.core.logs.HeapLogger
import io.heap.solraren.csbridge.contract.ConditionVariableWrapper

/** Starts open, so nobody waits before a screenview send is announced. */
class DefaultConditionVariableWrapper : ConditionVariableWrapper {
    private val conditionVariable = ConditionVariable(true)

    override fun open(reason: String) {
        HeapLogger.trace("Opening condition variable: $reason")
        conditionVariable.open()
    }

    override fun close(reason: String) {
        HeapLogger.trace("Closing condition variable: $reason")
        conditionVariable.close()
    }

    override fun block(timeoutMs: Long, reason: String) {
        if (!conditionVariable.block(timeoutMs)) HeapLogger.trace("Condition variable timed out: $reason")
    }
}
