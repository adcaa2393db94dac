package inc.zerofinancial.level.data.extensions

import inc.zerofinancial.level.domain.usecasemodels.Result
import retrofit2.Response

/**
 * Returns false if the response is not successful or has a non-null errorBody or has a null body.
 */
fun Response<*>.xIsValid() = this.isSuccessful && this.errorBody() == null && this.body() != null

/**
 * Returns an ErrorType depending on the response.
 */
fun Response<*>.xToError(): Result.ErrorType {
    // string() reads the error body to the end and closes it, so it can be read only once; with no
    // error body the cause has a null message.
    val cause = Throwable(this.errorBody()?.string())

    // Only 500 to 599 counts as a server error; every other code, including 4xx and any success
    // code, becomes an HttpError.
    return when (this.code()) {
        in 500..599 -> Result.ErrorType.ServerError(cause)
        else -> Result.ErrorType.HttpError(cause)
    }
}
