package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.local.enums.OverdraftStatus
import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date
import kotlin.math.max

/**
 * The stored customer (RoomCustomer) as far as its readers use it: the fee-free overdraft program.
 */
data class CustomerModel(
    val userUUID: String? = null,
    val customerUUID: String = "",
    val ddaCurrentPosition: Long? = null,
    val overdraftAmountInCents: Long = 0,
    val overdraftCanEnroll: Boolean = false,
    val overdraftCanUnenroll: Boolean = false,
    val overdraftStatus: OverdraftStatus? = null,
    val overdraftStatusLastUpdated: Date? = null
) : IBridgeModel {

    /** The overdraft line of credit. */
    val overdraftTotalAmountInCents: Long
        get() = overdraftAmountInCents

    /** The part of the checking account position below zero. */
    val overdraftUsedAmountInCents: Long
        get() = max(0L, -(ddaCurrentPosition ?: 0L))
}
