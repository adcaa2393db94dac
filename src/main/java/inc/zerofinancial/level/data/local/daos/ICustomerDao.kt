/*
 * Handles customer rows in the customer table, which ICustomerGraphQLDao also uses. Customers can
 * be read with or without their linked accounts, deleted all at once, or have their overdraft
 * fields updated in place.
 */
package inc.zerofinancial.level.data.local.daos

import androidx.room.Dao
import androidx.room.Query
import androidx.room.Transaction
import inc.zerofinancial.level.data.local.base.IBaseDao
import inc.zerofinancial.level.data.local.entities.RoomCustomer
import inc.zerofinancial.level.data.local.entities.RoomCustomerWithCheckingAndCreditAccounts
import inc.zerofinancial.level.data.local.enums.OverdraftStatus
import java.util.Date

/**
 * Dao for customer related queries.
 */
@Dao
interface ICustomerDao : IBaseDao<RoomCustomer> {
    @Transaction
    @Query("SELECT * FROM customer")
    fun getAllCustomers(): List<RoomCustomer>

    /**
     * Runs inside a transaction, so the customer rows and whatever
     * RoomCustomerWithCheckingAndCreditAccounts loads with them come from one consistent state.
     */
    @Transaction
    @Query("SELECT * FROM customer")
    fun getAllCustomersWithAccounts(): List<RoomCustomerWithCheckingAndCreditAccounts>

    @Query("DELETE FROM customer")
    fun deleteAll()

    /**
     * Changes only the row with the given uuid and returns how many rows changed, so 0 means no
     * such customer. A null status or dateUpdated writes SQL NULL, and Room needs a type converter
     * to bind the Date.
     */
    @Query("UPDATE customer SET overdraft_amount = (:amountInCents), is_overdraft_enrollment_available = (:canEnroll), is_overdraft_unenrollment_available = (:canUnenroll), overdraft_status = (:status), date_updated = (:dateUpdated) WHERE uuid = (:uuid)")
    fun updateOverdraftProgram(uuid: String, amountInCents: Long, canEnroll: Boolean, canUnenroll: Boolean, status: OverdraftStatus?, dateUpdated: Date?): Int
}
