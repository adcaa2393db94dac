/*
 * Holds one statement as Moshi reads it from JSON, with each key mapped by @Json.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

/**
 * Every property defaults to null, so any key missing from the payload stays null.
 */
data class StatementGraphQL(
    @Json(name = "id")
    val id: String? = null,

    @Json(name = "pdfUrl")
    val pdfUrl: String? = null,

    @Json(name = "statementEndDate")
    val statementEndDate: String? = null,

    @Json(name = "minimumPaymentDue")
    val minimumPaymentDue: ProductAmountGraphQL? = null,

    @Json(name = "statementBalance")
    val statementBalance: ProductAmountGraphQL? = null
)
