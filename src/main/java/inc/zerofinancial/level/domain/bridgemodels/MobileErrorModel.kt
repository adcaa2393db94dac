/*
 * Data record carrying an error's title, header and body text, all optional and null by default.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

data class MobileErrorModel (
    val title: String? = null,
    val contentHeader: String?  = null,
    val content: String?  = null,
): IBridgeModel
