package inc.zerofinancial.level.data.remote.responses

/**
 * Kinds of error a ShortResponse code names, by ordinal.
 */
enum class BaseResponseError {
    ClientTokenExpired
}
