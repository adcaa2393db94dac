/*
 * Declares conversion of an implementing model into a bridge model of type T.
 */
package inc.zerofinancial.level.data.repositories.utils

interface IBridgeModelMapper<T> {
    fun toBridgeModel(): T
}
