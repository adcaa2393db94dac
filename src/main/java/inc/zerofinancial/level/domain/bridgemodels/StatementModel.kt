/*
 * Statement record with a typed end date and a Long amount.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

/**
 * endDate defaults to the construction time.
 */
data class StatementModel (
    var userUUID: String? = null,
    var statementUUID: String = "",
    var endDate: Date = Date(),
    var url: String? = null,
    var amount: Long = 0L
) : IBridgeModel
