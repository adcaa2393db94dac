package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.SignedDocumentModel

/**
 * displayName, url and group are copied as they are.
 */
fun SignedDocumentModel.mapSignedDocumentModelToDocumentData(): DocumentData {
    return DocumentData(
        displayName = this.displayName,
        url = this.url,
        group = this.group
    )
}
