/*
 * Turns any profile update failure into a single Unknown error result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.UpdateProfileResponseModel
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<@JvmSuppressWildcards Result<UpdateProfileResponseModel>>.updateUserProfile2(
        e: Throwable,
    ) {
        // The throwable's type does not matter, and unlike the login handler no Loading(false)
        // follows.
        this.emit(Result.Error(Result.ErrorType.Unknown()))
    }
