/*
 * Reports fixed build flags: alpha is always false and release always true.
 */
package inc.zerofinancial.level.core.helpers

object ZeroBuildInfoHelper {

    fun isAlphaBuild(): Boolean {
        return false
    }

    fun isReleaseBuild(): Boolean {
        return true
    }
}
