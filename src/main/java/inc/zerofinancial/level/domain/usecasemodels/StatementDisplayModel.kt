/*
 * Carries a statement's id, PDF link, and its end date in raw and parsed form.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class StatementDisplayModel(
    val id: String = "",
    val pdfUrl: String? = null,
    val statementEndDateRaw: String? = null,
    val statementEndDate: Date? = null
)
