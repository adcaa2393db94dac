/*
 * Kinds of transaction records; TRANSACTION is trxType's default in
 * PaymentHistoryFragmentDirections.
 */
package inc.zerofinancial.level.app.ui.trx

enum class TrxType {
    PAYMENT,
    TRANSACTION,
    TASK
}
