/*
 * Holds one select-style workflow input decoded by Moshi, with its options arriving as a
 * WorkflowSelectValueGraphQL list.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * All fields are nullable, so a missing required flag reads as null rather than false.
 */
data class WorkflowSelectInputGraphQL constructor(
    @Json(name = "name") override val name: String?,
    @Json(name = "__typename") override val typeName: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "value") val value: String?,
    @Json(name = "values") val values: List<WorkflowSelectValueGraphQL>?
) : WorkflowInputGraphQL
