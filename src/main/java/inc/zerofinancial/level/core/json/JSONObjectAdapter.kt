/*
 * A Moshi adapter converts between JSON objects and org.json JSONObject. On reading, it parses the
 * next value into plain collections and then wraps the result only when it is a map. On writing,
 * it copies the object's serialized text into the output unchanged.
 */
package inc.zerofinancial.level.core.json

import com.squareup.moshi.FromJson
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.ToJson
import inc.zerofinancial.level.core.helpers.ZeroLogger
import okio.Buffer
import org.json.JSONException
import org.json.JSONObject

object JSONObjectAdapter {
    @FromJson
    fun fromJson(reader: JsonReader): JSONObject? {
        // The whole next value is consumed, so arrays or scalars are skipped and produce null; a
        // JSONException while wrapping is logged and also gives null.
        return when (val value = reader.readJsonValue()) {
            is Map<*, *> -> {
                try {
                    JSONObject(value)
                } catch (e: JSONException) {
                    ZeroLogger.warn("Failed to deserialize the JSONObject: ${e.localizedMessage}")
                    null
                }
            }
            else -> null
        }
    }

    @ToJson
    fun toJson(writer: JsonWriter, value: JSONObject?) {
        value?.let {
            val source = Buffer().writeUtf8(it.toString())
            // The BufferedSource overload emits the text as raw JSON rather than as an escaped
            // string.
            writer.value(source)
        }
    }
}
