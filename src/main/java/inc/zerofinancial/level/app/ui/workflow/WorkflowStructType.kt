/*
 * Three structure categories, each with a lowercase raw string; no parsing helper.
 */
package inc.zerofinancial.level.app.ui.workflow

enum class WorkflowStructType(val raw: String)
{
    CREDIT("credit"),
    LOAN("loan"),
    ALL("all")
}
