/*
 * Bundles a bottom dialog's content with optional primary, secondary and tooltip callbacks, each
 * defaulting to null.
 */
package inc.zerofinancial.level.app.ui.base

import inc.zerofinancial.level.core.base.DialogDataEntity

data class BottomDialogData(
    val entity: DialogDataEntity,
    val primaryAction: (() -> Unit)? = null,
    val secondaryAction: (() -> Unit)? = null,
    val tooltipAction: (() -> Unit)? = null
)
