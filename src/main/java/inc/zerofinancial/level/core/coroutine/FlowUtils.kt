/*
 * Helpers for Kotlin flows that emit several values in order from one collector, or zip several
 * flows so that a single transform receives one value from each. The zip helpers chain the
 * library's two-flow zip, so output stops when the shortest flow completes.
 */
package inc.zerofinancial.level.core.coroutine

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.zip

/**
 * Emits the values one at a time in argument order, and each emit suspends until the collector
 * takes the value.
 */
public inline suspend fun <T> FlowCollector<T>.xEmitSequentially(vararg event: T) {
    event.forEach { emit(it) }
}

/** The same, with the collector passed as the first argument. */
@JvmName("xEmitSequentiallyTo")
public suspend fun <T> xEmitSequentially(collector: FlowCollector<T>, vararg event: T) = collector.xEmitSequentially(*event)

/**
 * An empty array throws IllegalStateException through error, and a single flow is mapped as a
 * one-element list.
 */
public fun <T, R> xZip(flows: Array<out Flow<T>>, transform: suspend (List<T>) -> R): Flow<R> = when(flows.size) {
    0 -> error("No flows")
    1 -> {
        val flow = flows[0]
        flow.map { value ->
            transform(listOf(value))
        }
    }
    2 -> flows[0].zip(flows[1]) { a, b -> transform(listOf(a, b)) }
    else -> {
        // Accumulate the values of every flow into one list before transforming.
        var current: Flow<List<T>> = flows[0].zip(flows[1]) { a, b -> listOf(a, b) }
        for (i in 2 until flows.size) {
            // Each step appends one value, so [a, b] + c gives [a, b, c] and the list order
            // matches the array order.
            current = current.zip(flows[i]) { a: List<T>, b: T ->
                a + b
            }
        }
        val zipped: Flow<List<T>> = current
        zipped.map { values ->
            transform(values)
        }
    }
}

public inline fun <T1, T2, T3, T4, R> xZip(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    flow4: Flow<T4>,
    noinline transform: suspend (T1, T2, T3, T4) -> R
): Flow<R> = flow1.zip(flow2) { a, b -> a to b }
    .zip(flow3) { a, b -> Triple(a.first, a.second, b) }
    .zip(flow4) { a, d -> transform(a.first, a.second, a.third, d) }

public inline fun <T1, T2, T3, R> xZip(
    flow1: Flow<T1>,
    flow2: Flow<T2>,
    flow3: Flow<T3>,
    noinline transform: suspend (T1, T2, T3) -> R
): Flow<R> = flow1.zip(flow2) { a, b -> a to b }
    .zip(flow3) { ab, c -> transform(ab.first, ab.second, c) }
