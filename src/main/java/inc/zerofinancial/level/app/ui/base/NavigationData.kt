/*
 * Pairs an integer navigation target with optional named arguments.
 */
package inc.zerofinancial.level.app.ui.base

data class NavigationData(
    val navigation: Int,
    val args: Map<String, Any>? = null
)
