/*
 * One loan fee task: amountInCents is required, while productUuid, date and the display string may
 * be null.
 */
package inc.zerofinancial.level.domain.usecasemodels

import java.util.Date

data class LoanTaskOverview(
    val uuid: String,
    val productUuid: String?,
    val date: Date?,
    val amountInCents: Long,
    val amountDisplay: String?,
    val type: LoanTaskType,
    val status: LoanTaskStatus
)
