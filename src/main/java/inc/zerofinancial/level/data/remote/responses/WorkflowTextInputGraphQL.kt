/*
 * Holds one workflow text input as Moshi decodes it from a GraphQL response, with name and
 * __typename shared through WorkflowInputGraphQL.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every property is nullable, so absent keys decode to null, and format, typed Any?, accepts
 * whatever JSON shape arrives.
 */
data class WorkflowTextInputGraphQL(
    @Json(name = "name") override val name: String?,
    @Json(name = "__typename") override val typeName: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "value") val value: String?,
    @Json(name = "disabled") val disabled: Boolean?,
    @Json(name = "pattern") val pattern: String?,
    @Json(name = "title") val title: String?,
    @Json(name = "keyboard") val keyboard: String?,
    @Json(name = "format") val format: Any?
) : WorkflowInputGraphQL
