/*
 * Wraps the user record found under the "me" key.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class StartWorkflowDataGraphQL(
    @Json(name = "me") val myData: MyDataGraphQL?
)
