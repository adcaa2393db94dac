/*
 * Declares a model that carries response data of type T.
 */
package inc.zerofinancial.level.data.repositories.utils

interface IResponseBridgeModel<T> {
    val responseData: T
}
