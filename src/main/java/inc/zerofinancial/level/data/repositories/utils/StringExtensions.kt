package inc.zerofinancial.level.data.repositories.utils

import com.auth0.android.jwt.JWT
import com.squareup.moshi.Moshi

import inc.zerofinancial.level.data.remote.responses.ErrorResponseBody

/**
 * Returns null both for a null receiver and for any parse failure, such as malformed JSON, so
 * callers cannot tell the two apart.
 */
fun String?.xToError(moshi: Moshi): ErrorResponseBody? {
    return try {
        this?.let {
            moshi.adapter(ErrorResponseBody::class.java)
                .fromJson(it)
        }
    } catch (e: Throwable) {
        null
    }
}

/**
 * Follows the same null-on-failure rule as xToError, for any class.
 */
fun <T> String?.xToObject(moshi: Moshi, clazz: Class<T>): T? {
    return try {
        this?.let { moshi.adapter(clazz).fromJson(it) }
    } catch (e: Throwable) {
        null
    }
}

fun String?.xSplitDollarAmount(): Pair<String?, String?> {
    return try {
        this?.let {
            // Splits on a literal dot. For example, "12.50" gives ("12", "50") and "12" gives
            // ("12", null), while "1.2.3" drops the "3".
            val arr = this.split(".")
            if (arr.size >= 2) Pair(arr[0], arr[1])
            else if (arr.isNotEmpty()) Pair(arr[0], null)
            else Pair(null, null)
        } ?: run {
            Pair(null, null)
        }
    } catch (e: Throwable) {
        Pair(null, null)
    }
}

/**
 * Helper function that extracts the Auth0 uuid from the subject of a JWT.
 *
 * @return A string of the uuid without the "auth0|" prefix, or an empty string if the token has no subject
 */
@Suppress("IMPLICIT_BOXING_IN_IDENTITY_EQUALS")
fun String.extractUuid(): String {
    // The JWT constructor throws on a malformed token, and this function does not catch it.
    val subject = JWT(this).subject
    return if (subject !== null) subject.removePrefix("auth0|")
    else ""
}

/**
 * The same extraction in plain-call form, extractUuid(token).
 */
@JvmName("extractUuidOf")
fun extractUuid(token: String): String = token.extractUuid()
