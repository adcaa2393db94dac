/*
 * One onboarding page as resource IDs: image and description are required, while header and title
 * are optional and null by default.
 */
package inc.zerofinancial.level.app.ui.welcome

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

data class OnboardingItem(
        @DrawableRes val imageRes: Int,
        @StringRes val descriptionRes: Int,
        @StringRes val headerRes: Int? = null,
        @StringRes val titleRes: Int? = null
)
