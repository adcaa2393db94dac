/*
 * Holds a credit card account's identifiers plus its payment due date and last statement balance
 * as mutable properties implementing IBridgeModel.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

import java.util.Date

data class CreditCardAccountModel (
        var userUUID: String? = null,

        var creditAccountUUID: String = "",

        var customerOwnerUUID: String = "",

        var paymentDueDate: Date? = null,
        var lastStatementBalance: Long? = null
): IBridgeModel
