/*
 * Every field has a default, so a loan contract can be built with no arguments.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel
import java.util.Date

data class LoanContractModel(
    val uuid: String = "",
    val loanId: String? = null,
    val productUuid: String = "",
    val id: String? = null,
    val contract: String? = null,
    var createdAt: Date? = null
) : IBridgeModel
