/*
 * Injectable factory that holds the local signed-document source. It is declared open, so
 * subclasses may extend it.
 */
package inc.zerofinancial.level.data.repositories.settings

import javax.inject.Inject

open class SignedDocumentDataSourceFactoryImpl @Inject constructor(
    override val localDataSource: ISignedDocumentLocalDataSource
) : ISignedDocumentDataSourceFactory
