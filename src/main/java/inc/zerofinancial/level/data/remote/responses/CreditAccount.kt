/*
 * Models a credit account from JSON; uuid and the Long balance are non-null, the due date a
 * nullable String.
 */
package inc.zerofinancial.level.data.remote.responses

import com.squareup.moshi.Json

data class CreditAccount(
  @Json(name = "last_statement_balance")
  val lastStatementBalance: Long,

  @Json(name = "payment_due_date")
  val paymentDueDate: String?,

  @Json(name = "uuid")
  val uuid: String
)
