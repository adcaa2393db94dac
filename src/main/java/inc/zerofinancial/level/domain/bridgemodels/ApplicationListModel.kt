/*
 * Carries one flag that says whether a pending application exists.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class ApplicationListModel(
    val hasPendingApplication: Boolean
) : IBridgeModel
