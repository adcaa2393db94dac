/*
 * Mutable record of one document a user may need to sign.
 */
package inc.zerofinancial.level.domain.bridgemodels

import inc.zerofinancial.level.data.repositories.utils.IBridgeModel

/**
 * Every field except userUUID defaults to empty or false, never null.
 */
data class SignedDocumentModel(
    var userUUID: String? = null,
    var uuid: String = "",
    var name: String = "",
    var displayName: String = "",
    var url: String = "",
    var group: String = "",
    var requiresSignature: Boolean = false
) : IBridgeModel
