package io.heap.solraren.csbridge.contract

/** A gate threads can wait at; [reason] names the caller in the log. */
interface ConditionVariableWrapper {
    fun open(reason: String)
    fun close(reason: String)

    /** Waits until open, or at most [timeoutMs]. */
    fun block(timeoutMs: Long, reason: String)
}
