/*
 * Turns a login failure into two emissions: an Unknown error result, then a Loading(false) result,
 * so the collector can stop showing progress.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.bridgemodels.AuthStatusEnum
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.FlowCollector

private suspend fun FlowCollector<Result<AuthStatusEnum>>.loginMock7(e: Throwable) {
        // The error comes first and the end of loading second; swapping them would change what the
        // collector sees last.
        this.xEmitSequentially(
            Result.Error(Result.ErrorType.Unknown()),
            Result.Loading(false),
        )
    }
