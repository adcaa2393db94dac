/*
 * Carries an optional string resource ID for a simple message.
 */
package inc.zerofinancial.level.app.ui.dialog

import androidx.annotation.StringRes

import java.io.Serializable

data class SimpleMsgDataEntity(
    @StringRes val textID: Int? = null
) : Serializable
