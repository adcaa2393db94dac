/*
 * Describes a selectable option keyed by key, with an optional text or resource label.
 */
package inc.zerofinancial.level.core.general

data class OptionEntity(
    val key: String,
    val label: String? = null,
    val labelId: Int? = null,
    val extra: String = "",
    val selected: Boolean = false
)
