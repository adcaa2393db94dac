/*
 * Immutable data record for a single loan task, typed as an IBridgeModel.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

/**
 * Only uuid and productUuid are non-null, defaulting to empty strings; every other field defaults
 * to null.
 */
data class LoanTaskModel(
    val uuid: String = "",
    val productUuid: String = "",
    val id: String? = null,
    val type: String? = null,
    val status: String? = null,
    val amount: Double? = null,
    val amountCents: Long? = null,
    val amountDisplay: String? = null,
    val date: Date? = null,
    val createdAt: String? = null,
    val paymentUuid: String? = null
) : IBridgeModel
