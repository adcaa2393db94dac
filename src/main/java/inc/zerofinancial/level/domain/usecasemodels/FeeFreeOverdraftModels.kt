/*
 * Maps a customer's overdraft fields into a FeeFreeOverdraftProgram, copying each value directly
 * except the available amount, which it derives.
 */
package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.CustomerModel
import kotlin.math.max

fun CustomerModel.mapFeeFreeOverdraftProgram(): FeeFreeOverdraftProgram {
    // Available is total minus used, floored at zero: total 5000 and used 1500 give 3500, while
    // used 7000 gives 0, not -2000.
    return FeeFreeOverdraftProgram(
        customerUUID = customerUUID,
        usedAmountInCents = overdraftUsedAmountInCents,
        availableAmountInCents = max(0L, overdraftTotalAmountInCents - overdraftUsedAmountInCents),
        totalAmountInCents = overdraftTotalAmountInCents,
        canEnroll = overdraftCanEnroll,
        canUnenroll = overdraftCanUnenroll,
        status = overdraftStatus,
        dateUpdated = overdraftStatusLastUpdated
    )
}
