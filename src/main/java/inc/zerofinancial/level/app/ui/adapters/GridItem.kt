/*
 * Holds a drawable resource and a string resource for one grid cell.
 */
package inc.zerofinancial.level.app.ui.adapters

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class GridItem(@DrawableRes val imageResId: Int, @StringRes val titleResId: Int)
