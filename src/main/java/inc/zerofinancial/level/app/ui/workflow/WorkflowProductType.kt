/*
 * Product types keyed by raw string; unknown strings, e.g. "loan", become CREDIT.
 */
package inc.zerofinancial.level.app.ui.workflow

enum class WorkflowProductType(val raw: String)
{
    CREDIT("credit_card_account"),
    LOAN("loans");
    companion object
    {
        fun createFrom(raw: String) = values().associateBy { it.raw }[raw] ?: CREDIT
    }
}
