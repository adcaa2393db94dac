/*
 * Exposes the local signed-document source so the repository can get it through one injected
 * object.
 */
package inc.zerofinancial.level.data.repositories.settings

interface ISignedDocumentDataSourceFactory {
    val localDataSource: ISignedDocumentLocalDataSource
}
