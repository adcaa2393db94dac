/*
 * Stores the SavvyMoney redirect URL in preferences and emits Success(true) when the result holds
 * data; otherwise it emits an error result.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.data.remote.responses.SavvyMoneyResponse
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.flow

fun CustomerGraphQLUseCasesImpl.saveSavvyMoneyResourceFlow(
    res: Result<SavvyMoneyResponse?>
) = flow<Result<Boolean>> {
    if (res is Result.Success && res.data != null) {
        // A null redirectUrl is saved as an empty string.
        prefsManager.setSavvyMoneyUrl(res.data.redirectUrl.orEmpty())
        emit(Result.Success(true))
    } else {
        // A Success with null data also lands here, and a missing error falls back to Unknown.
        xEmitSequentially(Result.Error(res.error ?: Result.ErrorType.Unknown()))
    }

}
