/*
 * Declares a class with no properties, which Moshi's generated adapter writes as an empty JSON
 * object.
 */
package inc.zerofinancial.level.data.remote.requests

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmptyData
