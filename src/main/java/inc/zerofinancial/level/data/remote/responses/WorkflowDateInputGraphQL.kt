/*
 * Date input field from a GraphQL workflow, keeping bounds and due date as unparsed strings.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * The JSON keys max and min become maxValue and minValue; blacklisted is Any?, so Moshi returns
 * whatever JSON shape arrives, such as a list or map.
 */
data class WorkflowDateInputGraphQL(
    @Json(name = "name") override val name: String?,
    @Json(name = "__typename") override val typeName: String?,
    @Json(name = "placeholder") val placeholder: String?,
    @Json(name = "required") val required: Boolean?,
    @Json(name = "value") val value: String?,
    @Json(name = "blacklisted") val blacklisted: Any?,
    @Json(name = "max") val maxValue: String?,
    @Json(name = "min") val minValue: String?,
    @Json(name = "readonly") val readonly: Boolean?,
    @Json(name = "dueDate") val dueDate: String?,
) : WorkflowInputGraphQL
