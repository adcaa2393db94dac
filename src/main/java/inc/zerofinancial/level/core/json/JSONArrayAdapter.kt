/*
 * A Moshi adapter converts between JSON arrays and org.json JSONArray. On reading, it parses the
 * next value into plain collections and then wraps the result only when it is a list. On writing,
 * it copies the array's serialized text into the output unchanged.
 */
package inc.zerofinancial.level.core.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import inc.zerofinancial.level.core.helpers.ZeroLogger
import okio.Buffer
import org.json.JSONArray
import org.json.JSONException

object JSONArrayAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONArray? {
        // readJsonValue consumes the whole next value, so an object, string or number is skipped
        // and yields null instead of failing.
        return when (val value = reader.readJsonValue()) {
            is List<*> -> {
                try {
                    JSONArray(value)
                } catch (e: JSONException) {
                    ZeroLogger.warn("Failed to deserialize the JSONArray: ${e.localizedMessage}")
                    null
                }
            }
            else -> null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONArray?) {
        value?.let {
            val source = Buffer().writeUtf8(it.toString())
            // Passing a BufferedSource writes the text as raw JSON, so the array is embedded as
            // structure rather than as a quoted string.
            writer.value(source)
        }
    }
}
