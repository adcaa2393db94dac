/*
 * Immutable pair of values with data-class equality and copy.
 */
package inc.zerofinancial.level.core.extensions

data class XTuple2<out T1, out T2>(
    val t1: T1,
    val t2: T2
)
