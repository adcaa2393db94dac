/*
 * Holds a statement's end date, which defaults to creation time, and an optional URL.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class StatementData(var endDate: Date = Date(), var url: String? = null)
