/*
 * Fades a label in once a RecyclerView scrolls past a vertical offset threshold, and fades it out
 * when the list returns, animating alpha over 250 ms. Two flags record which side was last
 * reached, so each crossing starts one animation rather than one per scroll event.
 */
package com.syvinor.shake.internal.helpers

import android.animation.ValueAnimator
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class ScrollFadeListener(
    private val myLabel: TextView?,
    private val threshold: Int = 130
) : RecyclerView.OnScrollListener() {

    /**
     * The starting state is scrolled up, which matches the label hidden in init.
     */
    private var scrolledDown = false
    private var scrolledUp = true

    init {
        myLabel?.alpha = 0f
    }

    private fun fadeIn() {
        val anim = ValueAnimator.ofFloat(0f, 1f)
        anim.duration = 250
        anim.addUpdateListener { applyFadeInAlpha(it) }
        anim.start()
    }

    private fun fadeOut() {
        val anim = ValueAnimator.ofFloat(1f, 0f)
        anim.duration = 250
        anim.addUpdateListener { applyFadeOutAlpha(it) }
        anim.start()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)
        // For example, offset 200 with threshold 130 gives 70, so the label fades in, while offset
        // 130 gives 0 and counts as up.
        val position = recyclerView.computeVerticalScrollOffset() - threshold

        if (position > 0 && !scrolledDown) {
            scrolledDown = true
            scrolledUp = false
            fadeIn()
        }

        if (position <= 0 && !scrolledUp) {
            scrolledDown = false
            scrolledUp = true
            fadeOut()
        }

    }

    private fun applyFadeInAlpha(animation: ValueAnimator) {
        myLabel?.alpha = animation.animatedValue as Float
    }

    private fun applyFadeOutAlpha(animation: ValueAnimator) {
        myLabel?.alpha = animation.animatedValue as Float
    }
}
