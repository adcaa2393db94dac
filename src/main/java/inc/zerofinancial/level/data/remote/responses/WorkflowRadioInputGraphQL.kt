/*
 * Holds one radio-button workflow input decoded by Moshi, with its selectable options carried in
 * valuesAndDetails.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * All fields are nullable, so callers must handle null for any of them.
 */
data class WorkflowRadioInputGraphQL constructor(
    @Json(name = "name") override val name: String?,
    @Json(name = "__typename") override val typeName: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "value") val value: String?,
    @Json(name = "valuesAndDetails") val valuesAndDetails: List<WorkflowRadioInputValueAndDetailsGraphQL>?
) : WorkflowInputGraphQL
