/*
 * Moshi model of a loan's payoff info, holding two nullable flags that default to false and an
 * optional scheduled payoff quote as a nested type.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CustomerProductLoanPayoffInfoGraphQL(
    @Json(name = "newWorkflowEnabled")
    val newWorkflowEnabled: Boolean? = false,
    @Json(name = "payoffQuoteDisqualified")
    val payoffQuoteDisqualified: Boolean? = false,
    @Json(name = "scheduledQuote")
    val scheduledQuote: CustomerProductLoanPayoffScheduledQuoteGraphQL? = null
)
