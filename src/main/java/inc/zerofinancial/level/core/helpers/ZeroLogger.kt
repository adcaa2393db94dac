/*
 * Offers error, warn, info and debug calls; every body is empty, so calls do nothing.
 */
package inc.zerofinancial.level.core.helpers

object ZeroLogger {

    private const val TAG = "LOGGER"

    fun error(msg: String) {
    }

    fun warn(msg: String) {
    }

    fun info(msg: String) {
    }

    fun debug(msg: String) {
    }
}
