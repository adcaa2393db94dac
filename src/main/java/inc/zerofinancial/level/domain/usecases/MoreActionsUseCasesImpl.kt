/*
 * Builds the more actions screen data by pairing the fee-free overdraft program result with data
 * mapped from the current checking account.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.usecasemodels.FeeFreeOverdraftProgram
import inc.zerofinancial.level.domain.usecasemodels.MoreActionsData
import inc.zerofinancial.level.domain.usecasemodels.Result
import inc.zerofinancial.level.domain.usecasemodels.mapMoreActionsData
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combineTransform
import kotlinx.coroutines.flow.map

class MoreActionsUseCasesImpl @Inject constructor(
    private val feeFreeOverDraft: IFeeFreeOverdraftUseCases,
    private val checkingAccountUseCases: ICheckingAccountUseCases
) : IMoreActionsUseCases {
    /**
     * Get all data needed for the more actions screen and it's children.
     */
    override suspend fun getMoreActionsData(): Flow<Pair<Result<FeeFreeOverdraftProgram>, Result<MoreActionsData>>> {
        // combineTransform waits until both flows have emitted, then emits a new pair with the
        // latest value of each whenever either one emits again.
        return feeFreeOverDraft.getFeeFreeOverdraftProgram()
            .combineTransform(
                checkingAccountUseCases.getCurrentCheckingAccount()
                    .map { accountResult ->
                        if (accountResult.isValid() && !accountResult.isLoading()) {
                            // Only a result that is valid and not loading is mapped; because data
                            // is nullable, Success may carry null.
                            Result.Success(accountResult.data?.mapMoreActionsData())
                        } else {
                            // Every other account result, including a loading one, becomes an
                            // Unknown error with no data, so loading and failure reach the screen
                            // the same way.
                            Result.Error(Result.ErrorType.Unknown(), null)
                        }
                    }
            ) { overdraftProgram, moreActionsDataResult ->
                emit(Pair(overdraftProgram, moreActionsDataResult))
            }
    }


}
