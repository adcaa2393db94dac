package inc.zerofinancial.level.domain.usecasemodels

import inc.zerofinancial.level.domain.bridgemodels.SignedDocumentModel

/**
 * url becomes link; displayName and group are copied as they are.
 */
fun SignedDocumentModel.mapSignedDocumentModelToDocumentData(): DocumentData {
    return DocumentData(
        displayName = this.displayName,
        link = this.url,
        group = this.group
    )
}
