/*
 * Fetches the identity response and the list of applications, each as a Flow of Result whose model
 * may be null.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.bridgemodels.ApplicationListModel
import inc.zerofinancial.level.domain.bridgemodels.IdentityResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

interface IIdentityDataRepository {
    suspend fun getIdentityResponse(): Flow<Result<IdentityResponseModel?>>

    suspend fun getApplicationsList(): Flow<Result<ApplicationListModel?>>
}
