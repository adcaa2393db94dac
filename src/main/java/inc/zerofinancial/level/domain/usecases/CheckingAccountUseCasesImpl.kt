/*
 * Wraps the repository's flow of the current checking account in results, so each emission reaches
 * callers as either a success or an error.
 */
package inc.zerofinancial.level.domain.usecases

import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel
import inc.zerofinancial.level.domain.repositories.ICheckingAccountDataRepository
import inc.zerofinancial.level.domain.usecasemodels.Result
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class CheckingAccountUseCasesImpl @Inject constructor(
    private val checkingAccountRepo: ICheckingAccountDataRepository
) :
    ICheckingAccountUseCases {

    override suspend fun getCurrentCheckingAccount(): Flow<Result<CheckingAccountModel>> {

        return checkingAccountRepo.getCurrentCheckingAccount().map {
            // A null emission becomes an Unknown error without ending the flow, so a later
            // non-null account still arrives as Success.
            if (it == null)
                Result.Error(Result.ErrorType.Unknown(), null)
            else
                Result.Success(it)
        }
    }

}
