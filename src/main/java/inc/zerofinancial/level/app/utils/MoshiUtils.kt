/*
 * Moshi helpers that read a JSON array into List<T> and write such a list back, yielding null
 * rather than throwing on any failure.
 */
package inc.zerofinancial.level.app.utils

import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

/** Parse list of [T] from json format */
inline fun <reified T> Moshi.parseList(
        jsonString: String
): List<T>? {
    return try {
        // Reified T gives the runtime class Moshi needs to look up a List<T> adapter.
        adapter<List<T>>(
                Types.newParameterizedType(
                        List::class.java,
                        T::class.java
                )
        ).fromJson(jsonString)
    } catch (ex: Throwable) {
        // Malformed JSON and a missing adapter both end here as null, so callers cannot tell them
        // apart from a JSON null input.
        null
    }
}

/** Convert list of [T] to json format */
inline fun <reified T> Moshi.listToJson(
        list: List<T>
): String? {
    return try {
        adapter<List<T>>(
                Types.newParameterizedType(
                        List::class.java,
                        T::class.java
                )
        ).toJson(list)
    } catch (ex: Throwable) {
        null
    }
}
