package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/**
 * Vertical holder of the card form inputs. Session Replay masks every view of this class by its
 * name (CrashManagerImpl), so what is typed here never shows in a recording.
 */
class SecureFormContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    init {
        orientation = VERTICAL
    }
}
