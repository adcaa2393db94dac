/*
 * Contract for reading all stored checking-account entities; the repository keeps only the first
 * of the returned list.
 */
package inc.zerofinancial.level.data.repositories.checking_account

import inc.zerofinancial.level.data.local.entities.RoomZeroCheckingAccount

interface ICheckingAccountLocalDataSource {
    suspend fun getAllCheckingAccounts(): List<RoomZeroCheckingAccount>
}
