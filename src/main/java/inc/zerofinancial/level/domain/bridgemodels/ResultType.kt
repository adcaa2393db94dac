/*
 * Marks an operation as Success, or Failure with optional messages.
 */
package inc.zerofinancial.level.domain.bridgemodels

sealed class ResultType {
    data class Failure(val msg: String?, val trackingMsg: String? = null) : ResultType()
    object Success : ResultType()

}
