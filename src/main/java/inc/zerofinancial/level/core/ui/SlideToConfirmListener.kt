/*
 * Callbacks for a slide gesture: start, progress percent, cancel and completion.
 */
package inc.zerofinancial.level.core.ui

interface SlideToConfirmListener {
    fun onSlideStart()
    fun onSlideMove(percent: Float)
    fun onSlideCancel()
    fun onSlideDone()
}
