/*
 * Holds a single message that can be reassigned after construction.
 */
package inc.zerofinancial.level.domain.usecasemodels

data class ResponseData(var message: String = "")
