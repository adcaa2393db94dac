/*
 * Checkbox input field decoded by Moshi, sharing name and __typename through WorkflowInputGraphQL.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The checked value is held as a nullable string, not a boolean.
 */
data class WorkflowCheckboxInputGraphQL(
    @Json(name = "name") override val name: String?,
    @Json(name = "__typename") override val typeName: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "value") val value: String?,
) : WorkflowInputGraphQL
