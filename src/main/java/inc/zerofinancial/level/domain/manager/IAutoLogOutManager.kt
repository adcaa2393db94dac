/*
 * Contract for recording app activity and checking the inactivity timeout.
 */
package inc.zerofinancial.level.domain.manager

interface IAutoLogOutManager {

    fun setAutoLogOutUser(value: Boolean)
    fun validElapseTime(): Boolean
    fun setLastAppActiveTime()
    fun getLastAppActiveTime(): Long
}
