/*
 * Data record holding a ResultType, which is Success unless another value is passed.
 */
package inc.zerofinancial.level.domain.bridgemodels

data class ResponseModel (
    var type: ResultType = ResultType.Success
)
