package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.core.coroutine.xEmitSequentially
import inc.zerofinancial.level.domain.usecasemodels.LoanTaskOverview
import inc.zerofinancial.level.domain.usecasemodels.Result

import kotlinx.coroutines.flow.FlowCollector

/**
 * Describes what should be emitted when an exception is caught within
 * [TrxUseCasesImpl.getLoanTaskOverview].
 *
 * Should emit [Result.Error] and [Result.Loading] to [FlowCollector]:
 * * [Result.Error] set to contain [Result.ErrorType.Unknown].
 * * [Result.Loading] set to `false`.
 *
 * Both values are emitted through [xEmitSequentially] as the exception is caught.
 */
internal fun getLoanTaskOverviewErrorHandler(): suspend FlowCollector<Result<List<LoanTaskOverview>>>.(Throwable) -> Unit = {
    xEmitSequentially(
        Result.Error(Result.ErrorType.Unknown()),
        Result.Loading(false)
    )
}
