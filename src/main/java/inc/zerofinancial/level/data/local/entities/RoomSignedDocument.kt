/*
 * Holds a signed-document record for local storage. The secondary constructor fills it from a
 * DocumentV2Entity, and toBridgeModel turns it into a SignedDocumentModel for the domain layer.
 */
package inc.zerofinancial.level.data.local.entities

import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.SignedDocumentModel
import inc.zerofinancial.level.networking.entities.DocumentV2Entity

data class RoomSignedDocument(
    var userUUID: String? = null,
    var uuid: String = "",
    var name: String = "",
    var displayName: String = "",
    var url: String = "",
    var group: String = "",
    var requiresSignature: Boolean = false
) : IBridgeModelMapper<SignedDocumentModel> {

    /**
     * Copies every field from the entity except userUUID. That field stays null until the caller
     * sets it.
     */
    constructor(entity: DocumentV2Entity) : this() {
        uuid = entity.uuid
        name = entity.name
        displayName = entity.displayName
        url = entity.url
        group = entity.group
        requiresSignature = entity.requiresSignature
    }

    /**
     * Passes all seven fields through unchanged, with no defaults or conversions applied.
     */
    override fun toBridgeModel(): SignedDocumentModel {
        return SignedDocumentModel(
            userUUID = userUUID,
            uuid = uuid,
            name = name,
            displayName = displayName,
            url = url,
            group = group,
            requiresSignature = requiresSignature
        )
    }

}
