package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.data.remote.responses.ShortResponse
import inc.zerofinancial.level.domain.usecasemodels.Result

/**
 * The short error for a result that is not valid: its error code, if any, and where it was seen.
 */
internal fun shortResponseFilterInvalidResponse(source: String, result: Result<*>) = ShortResponse(
    code = result.error?.message,
    message = "$source: invalid response ${result.error?.throwable?.message ?: ""}".trim()
)

/**
 * The short error for an exception caught in a flow, named after where it was caught.
 */
internal fun generalErrorMsg(source: String, throwable: Throwable) = ShortResponse(
    message = "$source: ${throwable.message ?: throwable}"
)
