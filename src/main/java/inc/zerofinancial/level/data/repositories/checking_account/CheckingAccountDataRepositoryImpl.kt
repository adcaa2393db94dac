/*
 * Exposes the stored checking account to the domain layer as a flow, reading the factory's local
 * source and converting the entity with toBridgeModel.
 */
package inc.zerofinancial.level.data.repositories.checking_account

import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel
import inc.zerofinancial.level.domain.repositories.ICheckingAccountDataRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CheckingAccountDataRepositoryImpl @Inject constructor(
    private val dataSourceFactory: ICheckingAccountDataSourceFactory
) : ICheckingAccountDataRepository {

    /**
     * Cold flow: each collection re-queries storage and emits one value, null when no account is
     * stored.
     */
    override suspend fun getCurrentCheckingAccount(): Flow<CheckingAccountModel?> = flow {
        val checkingAccounts = dataSourceFactory.localDataSource.getAllCheckingAccounts()
        val checkingAccount = checkingAccounts.firstOrNull()
        // Level takes use of the first checking account available.
        emit(checkingAccount?.toBridgeModel())
    }

}
