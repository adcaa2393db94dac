/*
 * Wraps the list of statements that Moshi reads from the JSON "results" key.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class StatementResponseEntity(
    @Json(name = "results")
    val statements: List<StatementEntity>
)
