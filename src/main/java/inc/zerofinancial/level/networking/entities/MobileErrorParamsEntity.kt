/*
 * Holds error text decoded from JSON (title, header, content), with the JSON actions list read
 * into errorActions; any field may be null.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class MobileErrorParamsEntity(
    @Json(name = "title")
    val title: String?,
    @Json(name = "content_header")
    val contentHeader: String?,
    @Json(name = "content")
    val content: String?,
    @Json(name = "actions")
    val errorActions: List<ErrorActionEntity>?
)
