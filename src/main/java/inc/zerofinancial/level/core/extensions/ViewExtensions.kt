/*
 * Extension functions that change a view's layout params, margins, padding, background, visibility
 * and alpha, and navigate from the fragment hosting the view. Many setters do nothing when given
 * null. xSetMargin and the padding helpers convert dp to pixels before writing. Navigation goes
 * from the view to its hosting fragment and then to its CurrentDestinationCheckingNavController,
 * and the navigate helpers swallow any failure on that path.
 */
package inc.zerofinancial.level.core.extensions

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.navigation.NavDirections
import inc.zerofinancial.level.core.controller.CurrentDestinationCheckingNavController

/**
 * Runs block only when the current params are of type T, and does nothing otherwise; params are
 * edited in place and not reassigned.
 */
inline fun <reified T : ViewGroup.LayoutParams> View.xLayoutParams(block: T.() -> Unit) {
    if (layoutParams is T) {
        block(layoutParams as T)
    }
}

fun View.xSetBackgroundColorFromRes(@ColorRes colorRes: Int?) = colorRes?.run {
    setBackgroundColor(
        ContextCompat.getColor(
            context,
            this
        )
    )
}

fun View.xSetBackgroundDrawableRes(@DrawableRes drawableRes: Int?) = drawableRes?.run {
    background = ContextCompat.getDrawable(
        context,
        this
    )
}

/**
 * A null resource clears the background, while xSetBackgroundDrawableRes leaves it unchanged.
 */
fun View.xForceSetBackgroundDrawableRes(@DrawableRes drawableRes: Int?) {
    drawableRes?.run { xSetBackgroundDrawableRes(this) } ?: run { background = null }
}

fun View.xSetMargin(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    // Only non-null sides change: left = 8f sets leftMargin to the pixels for 8 dp and keeps the
    // other margins. Params without margins are left alone.
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            left?.let { leftMargin = xDpToPx(it) }
            top?.let { topMargin = xDpToPx(it) }
            right?.let { rightMargin = xDpToPx(it) }
            bottom?.let { bottomMargin = xDpToPx(it) }
        }
    }
}

fun View.xSetMarginNoConversion(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            // Values are taken as pixels and truncated, so 3.9f becomes 3.
            left?.let { leftMargin = it.toInt() }
            top?.let { topMargin = it.toInt() }
            right?.let { rightMargin = it.toInt() }
            bottom?.let { bottomMargin = it.toInt() }
        }
    }
}

fun View.xSetMarginFixed(
    left: Float? = null,
    top: Float? = null,
    right: Float? = null,
    bottom: Float? = null
) {
    if (layoutParams is ViewGroup.MarginLayoutParams) {
        (layoutParams as ViewGroup.MarginLayoutParams).apply {
            left?.let { leftMargin = it.toInt() }
            top?.let { topMargin = it.toInt() }
            right?.let { rightMargin = it.toInt() }
            bottom?.let { bottomMargin = it.toInt() }
            // This resolves to the view's layoutParams, not the params object; reassigning it
            // makes the view request a new layout so the margins apply.
            layoutParams = this
        }
    }
}

/**
 * setPadding replaces all four sides, so the other sides become 0 instead of keeping their old
 * padding; null padding changes nothing.
 */
fun View.xSetStartPadding(padding: Int?) = padding?.run {
    setPadding(
        xDpToPx,
        0,
        0,
        0
    )
}

fun View.xSetBottomPadding(padding: Int?) = padding?.run {
    setPadding(
        0,
        0,
        0,
        xDpToPx
    )
}

fun View.xSetHorizontalPadding(padding: Int?) = padding?.run {
    setPadding(
        xDpToPx,
        0,
        xDpToPx,
        0
    )
}

fun View.xSetVerticalPadding(padding: Int?) = padding?.run {
    setPadding(
        0,
        xDpToPx,
        0,
        xDpToPx
    )
}

fun View.xSetTopPadding(padding: Int?) = padding?.run {
    setPadding(
        0,
        xDpToPx,
        0,
        0
    )
}

fun View.xSetPadding(padding: Int?) = padding?.run {
    setPadding(
        xDpToPx,
        xDpToPx,
        xDpToPx,
        xDpToPx
    )
}

fun View.xDpToPx(dp: Float): Int = context.xDpToPx(dp)

fun View.xToTransitionGroup() = this to transitionName

fun View.xStartAlphaAnimation(visibility: Boolean, animationDuration: Long = 200) {
    // The view must be visible before fading in, or the fade would not be seen.
    if (visibility) this.visibility = View.VISIBLE
    // Starts from a fixed alpha of 0 or 1, not the current alpha, so a half-faded view jumps
    // before it animates.
    val animator = ObjectAnimator.ofFloat(
        this,
        "alpha",
        if (visibility) 0f else 1f,
        if (visibility) 1f else 0f
    )
    animator.duration = animationDuration
    if (!visibility) {
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // INVISIBLE keeps the view's layout space, unlike GONE.
                this@xStartAlphaAnimation.visibility = View.INVISIBLE
            }
        })
    }
    animator.start()
}

fun View.xShow(show: Boolean?) {
    // Any value that xIsTruthy rejects gives GONE, which frees the layout space.
    visibility = if (show.xIsTruthy()) View.VISIBLE else View.GONE
}

fun View.xHide(hide: Boolean?) {
    visibility = if (hide.xIsFalse()) View.VISIBLE else View.GONE
}

fun View.xIsHidden(): Boolean {
    return visibility == View.GONE
}

fun View.xInvisible(hide: Boolean) {
    visibility = if (hide) View.INVISIBLE else View.VISIBLE
}

/**
 * Only alpha changes here, so a greyed view still receives clicks.
 */
fun View.xGreyOut(grey: Boolean, alpha: Float = 0.2f) {
    setAlpha(if (grey) alpha else 1.0f)
}

fun View.xFindSafeNavController(): CurrentDestinationCheckingNavController {
    // findFragment throws IllegalStateException when the view is not inside a fragment.
    return findFragment<Fragment>().xFindSafeNavController()
}

fun View.xNavigateTo(@IdRes target: Int, args: Bundle? = null) {
    // runCatching discards exceptions from both the controller lookup and navigate, so a failure
    // is silent.
    runCatching {
        xFindSafeNavController().run {
            navigate(target, args)
        }
    }
}

fun View.xNavigateTo(directions: NavDirections) {
    runCatching {
        xFindSafeNavController().run {
            navigate(directions)
        }
    }
}
