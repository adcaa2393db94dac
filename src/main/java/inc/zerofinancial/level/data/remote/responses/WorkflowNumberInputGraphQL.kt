/*
 * Moshi maps a number-type workflow input from GraphQL JSON and fills the shared name and
 * __typename contract.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class WorkflowNumberInputGraphQL(
    @Json(name = "name") override val name: String?,
    @Json(name = "__typename") override val typeName: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "value") val value: String?,
    @Json(name = "format") val format: Any?,
    @Json(name = "max") val maxValue: String?,
    @Json(name = "min") val minValue: String?,
    @Json(name = "readonly") val readonly: Boolean?,
    @Json(name = "step") val step: Float?,
    @Json(name = "description") val description: String?,
) : WorkflowInputGraphQL
