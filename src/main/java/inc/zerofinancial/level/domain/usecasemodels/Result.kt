/*
 * Wraps an operation's outcome as Success, Error or Loading, all built through one base
 * constructor that sets data, error and isLoading. Callers can read the outcome through hasData,
 * isValid and isPending, or through getOrNull for the data.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.data.remote.responses.ShortResponse

/**
 * Success and Loading never carry an error. Error may still carry data, and Success may carry none.
 */
sealed class Result<out T> (
    val data: T? = null,
    val error: ErrorType? = null,
    val isLoading: Boolean = false
) {
    class Success<T>(data: T?): Result<T>(data, null)
    open class Error<T>(error: ErrorType? = null, data: T? = null): Result<T>(data, error) {
        constructor(message: String, code: Int) : this(ErrorType.ServerError(Exception(message), code))
        /**
         * A ShortResponse with no message becomes an empty message, and one with no code becomes
         * code 0, so the result is always a ServerError.
         */
        constructor(shortResponse: ShortResponse) : this(shortResponse.message ?: "", shortResponse.code ?: 0)

        /**
         * These singletons carry no data, and because Result is covariant they can stand in for
         * any Result<T>.
         */
        object ServerError : Error<Nothing>(ErrorType.ServerError())
        object DBFindNoRow : Error<Nothing>(ErrorType.DBError())
    }
    class Loading<T>(isLoading: Boolean, data: T? = null): Result<T>(data, null, isLoading)

    val hasData:Boolean
        get() = data != null

    /**
     * An Error that still carries data is not valid, and neither is Success(null).
     */
    val isValid:Boolean
        get() = data != null && error == null

    val isPending:Boolean
        get() = isLoading

    /** Function forms of isValid and isLoading, for callers that use them that way. */
    @JvmName("isValidResult")
    fun isValid() = isValid
    /**
     * Each property getter already compiles to the same JVM name as its function here, so the
     * function is renamed to avoid the signature clash.
     */
    @JvmName("isLoadingResult")
    fun isLoading() = isLoading
    fun getOrNull() = data

    sealed class ErrorType(val throwable: Throwable? = null, val message: Int? = null) {
        class IOError(throwable: Throwable? = null): ErrorType(throwable)
        class HttpError(throwable: Throwable? = null, code:Int? = null): ErrorType(throwable, code)
        class ServerError(throwable: Throwable? = null, code:Int? = null): ErrorType(throwable, code)
        class DBError(throwable: Throwable? = null): ErrorType(throwable)
        class AuthError(throwable: Throwable? = null): ErrorType(throwable)
        class Unknown(throwable: Throwable? = null): ErrorType(throwable)
    }
}
