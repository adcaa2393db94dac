/*
 * Maps a remote CreditAccount response into a Room table row keyed by the credit account UUID,
 * then turns that row into a CreditCardAccountModel for the domain layer. The secondary
 * constructor fills the row, and toBridgeModel reads the same fields back out.
 */
package inc.zerofinancial.level.data.local.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import inc.zerofinancial.level.core.extensions.xDateISOMillis
import inc.zerofinancial.level.data.remote.responses.CreditAccount
import inc.zerofinancial.level.data.repositories.utils.IBridgeModelMapper
import inc.zerofinancial.level.domain.bridgemodels.CreditCardAccountModel
import java.util.Date

@Entity(tableName = "ZERO_CREDIT_ACCOUNT_TABLE")
data class RoomZeroCreditAccount(

        @ColumnInfo(name = "user_uuid")
        var userUUID: String? = null,

        @PrimaryKey
        @ColumnInfo(name = "credit_account_uuid")
        var creditAccountUUID: String = "",

        @ColumnInfo(name = "customer_owner_uuid")
        var customerOwnerUUID: String = "",

        @ColumnInfo(name = "payment_due_date")
        var paymentDueDate: Date? = null,

        @ColumnInfo(name = "last_statement_balance")
        var lastStatementBalance: Long? = null

) : IBridgeModelMapper<CreditCardAccountModel> {

    /**
     * Starts from the all-default constructor, so userUUID stays null. The due date is converted
     * by xDateISOMillis only when the response has one; otherwise it stays null.
     */
    constructor(entity: CreditAccount, customerOwnerUUID: String) : this() {

        creditAccountUUID = entity.uuid
        paymentDueDate = entity.paymentDueDate?.xDateISOMillis()
        lastStatementBalance = entity.lastStatementBalance
        this.customerOwnerUUID = customerOwnerUUID
    }

    /**
     * Fields are passed by position, so this order must match the parameter order of the
     * CreditCardAccountModel constructor.
     */
    override fun toBridgeModel(): CreditCardAccountModel {
        return CreditCardAccountModel(userUUID,
                creditAccountUUID,
                customerOwnerUUID,
                paymentDueDate,
                lastStatementBalance)
    }
}
