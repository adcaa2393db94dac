/*
 * Reports whether the device has a secure lock screen configured.
 */
package inc.zerofinancial.level.domain.manager

interface IKeyGuardManager {
    fun isDeviceSecure(): Boolean
}
