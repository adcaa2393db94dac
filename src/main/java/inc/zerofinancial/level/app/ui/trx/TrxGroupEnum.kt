/*
 * Lists transaction groups, each carrying a raw label; POSTED's label is "Completed".
 */
package inc.zerofinancial.level.app.ui.trx

enum class TrxGroupEnum(val raw: String) {
    PENDING("Pending"),
    SCHEDULED("Scheduled"),
    POSTED("Completed"),
    DECLINED("Declined");
}
