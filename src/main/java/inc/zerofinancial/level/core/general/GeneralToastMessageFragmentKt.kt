@file:JvmName("GeneralToastMessageFragmentKt")

package inc.zerofinancial.level.core.general

import android.content.Context
import androidx.core.content.ContextCompat
import inc.zerofinancial.level.R

const val minDisplayTime = 3000L
/**
 * In dp. It is converted with xDpToPx before use as top padding.
 */
const val dropDownTopPadding = 56
internal fun ToastGenericEntityDefinition.initEntity(context: Context) {
    // Any mSuccess other than true, including null, gets the danger color and alert icon.
    val colorRes = if (mSuccess == true)  R.color.status_success_900_v2 else R.color.status_danger_500
    val iconRes =  if (mSuccess == true)  R.drawable.ic_vectoric_check else R.drawable.ic_vectoric_alert

    mBackgroundColor = context.getColor(colorRes)
    mIconDrawable = ContextCompat.getDrawable(context, iconRes)
}
