/*
 * Wraps the list of documents found under the JSON "results" key.
 */
package inc.zerofinancial.level.networking.entities

import com.squareup.moshi.Json

data class DocumentV2ResponseEntity(
    @Json(name = "results") val results: List<DocumentV2Entity>
)
