/*
 * Supplies the current checking account as a Flow whose value may be null.
 */
package inc.zerofinancial.level.domain.repositories

import inc.zerofinancial.level.domain.bridgemodels.CheckingAccountModel
import kotlinx.coroutines.flow.Flow

interface ICheckingAccountDataRepository {
    suspend fun getCurrentCheckingAccount(): Flow<CheckingAccountModel?>
}
