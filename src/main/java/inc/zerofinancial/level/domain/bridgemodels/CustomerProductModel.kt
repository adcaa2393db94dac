/*
 * Declares read-only properties common to a customer's product, including activity status.
 */
package inc.zerofinancial.level.domain.bridgemodels

import java.util.Date

interface CustomerProductModel {
    val uuid: String?
    val isActive: Boolean
    val status: String?
    val createdAt: Date?
    val customerUuid: String?
}
