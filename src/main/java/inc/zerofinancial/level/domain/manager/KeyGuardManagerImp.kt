package inc.zerofinancial.level.domain.manager

import android.app.KeyguardManager
import android.content.Context

/**
 * Reads the lock-screen state from the system KeyguardManager.
 */
class KeyGuardManagerImp(private val context: Context) : IKeyGuardManager {

    /** True when the device has a PIN, pattern or password set. */
    override fun isDeviceSecure(): Boolean =
        (context.getSystemService(Context.KEYGUARD_SERVICE) as KeyguardManager).isDeviceSecure
}
