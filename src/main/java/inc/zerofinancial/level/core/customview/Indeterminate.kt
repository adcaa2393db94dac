/*
 * Lets an implementer accept a scale factor for its animation speed.
 */
package inc.zerofinancial.level.core.customview

interface Indeterminate {
    fun setAnimationSpeed(scale: Float)
}
