package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.MoreActionsData
import inc.zerofinancial.level.domain.usecasemodels.Result
import kotlinx.coroutines.flow.Flow

/**
 * Each emission pairs two independent results, so either side may be an Error while the other
 * succeeds.
 */
interface IMoreActionsUseCases {
    /**
     * Fetches the data needed for the More Actions screen, paired with the
     * Fee Free Overdraft program status.
     */
    suspend fun getMoreActionsData(): Flow<Pair<Result<FeeFreeOverdraftProgram>, Result<MoreActionsData>>>
}
