/*
 * Times user inactivity against stored preferences: setLastAppActiveTime records the current time,
 * and validElapseTime reports whether less than 15 minutes have passed since that record.
 */
package inc.zerofinancial.level.domain.manager

import inc.zerofinancial.level.manager.ZeroPrefsManager

class AutoLogOutManagerImpl(private val prefsManager: ZeroPrefsManager): IAutoLogOutManager {

    companion object {
        private const val INACTIVITY_TIMEOUT_MS = 15 * 60 * 1000L // 15 minutes in milliseconds
    }

    override fun setAutoLogOutUser(value: Boolean) {
        prefsManager.setAutoLogOutUser(value)
    }

    override fun validElapseTime(): Boolean {
        // The comparison is strict, so exactly 900000 ms elapsed already counts as expired.
        return System.currentTimeMillis() - prefsManager.lastAppActiveTime < INACTIVITY_TIMEOUT_MS
    }

    override fun setLastAppActiveTime() {
        prefsManager.lastAppActiveTime = System.currentTimeMillis()
    }

    override fun getLastAppActiveTime(): Long {
        return prefsManager.lastAppActiveTime
    }
}
