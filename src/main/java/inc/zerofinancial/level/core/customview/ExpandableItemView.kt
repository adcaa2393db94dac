/*
 * Shows a header above a content area that callers can open and close, either at once or with a
 * height animation. Every constructor ends in the three-argument one. That constructor inflates
 * the two layouts named by styled attributes into the binding's header and content containers and
 * starts with the content hidden. showNow and hideNow animate the content container's height
 * between zero and a measured height, and a call made while an animation runs returns without
 * effect. showImmediate and hideImmediate change the state and visibility at once and skip that
 * guard.
 */
package inc.zerofinancial.level.core.customview

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.hardware.display.DisplayManager
import android.util.AttributeSet
import android.view.Display
import android.view.View
import android.view.ViewGroup
import android.view.animation.DecelerateInterpolator
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.databinding.ViewExpandableItemBinding
import android.animation.AnimatorListenerAdapter

class ExpandableItemView : RelativeLayout {

    companion object {
        val TAG: String? = ExpandableItemView::class.simpleName
    }

    /**
     * Set by the show and hide methods before any animation finishes, so it can read true while
     * the content is still growing.
     */
    private var mIsOpened: Boolean = false
    /**
     * Only stored and returned here; no method of this class reads it to size the content.
     */
    private var mContentHeight = 0
    /**
     * Set at the start of showNow or hideNow and cleared in their end listeners; while it is true,
     * both methods return at once.
     */
    private var mIsAnimating: Boolean = false
    private var mAnimationDuration: Int = 200
    private var mListener: OnItemExpandedListener? = null
    private val mBinding: ViewExpandableItemBinding

    val isOpened: Boolean get() = mIsOpened
    var contentHeight: Int
        get() = mContentHeight
        set(value) {
            mContentHeight = value
        }

    interface OnItemExpandedListener {
        fun onItemExpanded(position: Int)
    }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, R.attr.expandableItemStyle)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Inflated before the attributes are read, so the header and content containers exist for
        // the views added below.
        mBinding = ViewExpandableItemBinding.inflate(context.xLayoutInflator(), this)
        val typedArray = context.obtainStyledAttributes(
            attrs,
            R.styleable.ExpandableItemView,
            defStyleAttr,
            0
        )
        val headerResId =
            typedArray.getResourceId(
                R.styleable.ExpandableItemView_layoutHeader,
                R.layout.view_list_layout_container_header
            )
        val contentResId =
            typedArray.getResourceId(
                R.styleable.ExpandableItemView_layoutContent,
                R.layout.view_list_layout_container_content
            )
        mAnimationDuration = typedArray.getInt(R.styleable.ExpandableItemView_duration, 200)
        typedArray.recycle()

        if (headerResId == -1 || contentResId == -1) {
            throw IllegalArgumentException("HeaderLayout and ContentLayout cannot be null!")
        }

        // In the layout editor preview, the header and content layouts are not inflated and the
        // content is not hidden.
        if (isInEditMode) return

        // Inflated with the container as parent but not attached, then given full width and
        // wrapped height before being added.
        val headerView = context.xLayoutInflator().inflate(headerResId, mBinding.headerLayout, false)
        headerView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.headerLayout.addView(headerView)

        val contentView = context.xLayoutInflator().inflate(contentResId, mBinding.contentLayout, false)
        contentView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        mBinding.contentLayout.addView(contentView)
        // Content starts collapsed, matching mIsOpened being false.
        mBinding.contentLayout.visibility = View.GONE
        tag = TAG
    }

    var listener: OnItemExpandedListener?
        get() = mListener
        set(value) {
            mListener = value
        }

    fun isAnimating() = mIsAnimating

   /**
    * Opens without animation and without checking mIsAnimating; WRAP_CONTENT on the existing
    * params lets the content take its natural height.
    */
   fun showImmediate() {
        mIsOpened = true
        mBinding.contentLayout.apply {
            visibility = View.VISIBLE
            val params: ViewGroup.LayoutParams = layoutParams
            params.height = ViewGroup.LayoutParams.WRAP_CONTENT
            invalidate()
        }
    }

    /**
     * Closes without animation; GONE removes the content from layout, and height 0 leaves it ready
     * for showNow to grow from zero.
     */
    fun hideImmediate() {
        mIsOpened = false
        mBinding.contentLayout.apply {
            visibility = View.GONE
            val params: ViewGroup.LayoutParams = layoutParams
            params.height = 0
            invalidate()
        }
    }

    /**
     * Each pair is a TextView ID inside the content and a horizontal padding in pixels. The extra
     * height that TextView needs when wrapped at the display width minus that padding is added to
     * the target height.
     */
    fun showNow(textViewIDs: List<Pair<Int, Int>> = listOf()) {
        if (mIsAnimating) return
        mIsAnimating = true
        mIsOpened = true
        val ll: FrameLayout = mBinding.contentLayout
        ll.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        var height = ll.measuredHeight
        val params: ViewGroup.LayoutParams = ll.layoutParams
        // Height 0 before making the content visible keeps it from showing at full size before the
        // first animation update.
        params.height = 0
        ll.visibility = View.VISIBLE

        // Account for text views whose height at the given horizontal padding differs from their measured height
        var diff = 0
        textViewIDs.forEach {
            val textView: TextView? = mBinding.contentLayout.findViewById(it.first)
            textView?.let { tv ->
                tv.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                val measuredHeight = tv.measuredHeight // original height
                val height = getTextViewHeight(tv, it.second)
                diff += (height - measuredHeight)
            }
        }
        // Example: the content measures 300, and one TextView measures 40 but needs 80 at display
        // width 1080 minus padding 96, so diff is 40 and the animation runs to 340.
        height += diff

        val animator = ValueAnimator.ofInt(0, height)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200L
        animator.addUpdateListener {
            val animatorParams: ViewGroup.LayoutParams = ll.layoutParams
            // Height follows the fraction, so at 0.5 with target 340 the container is 170 tall;
            // reassigning layoutParams requests a new layout.
            animatorParams.height = (height * it.animatedFraction).toInt()
            ll.layoutParams = animatorParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // WRAP_CONTENT at the end lets the open content follow later size changes instead
                // of keeping the last animated pixel height.
                ll.layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                mIsAnimating = false
            }
        })
        animator.start()
    }

    fun hideNow() {
        if (mIsAnimating) return
        mIsAnimating = true
        mIsOpened = false
        val ll: FrameLayout = mBinding.contentLayout
        // Measures the content to get the starting height, which the animation scales down to
        // zero.
        ll.measure(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        val height = ll.measuredHeight
        val animator = ValueAnimator.ofInt(height, 0)
        animator.interpolator = DecelerateInterpolator()
        animator.duration = 200L
        animator.addUpdateListener {
            val animatorParams: ViewGroup.LayoutParams = ll.layoutParams
            // At fraction 0.25 with height 200, the container is 150 tall.
            animatorParams.height = (height * (1 - it.animatedFraction)).toInt()
            ll.layoutParams = animatorParams
        }
        animator.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                // Height 0 and GONE leave the same collapsed state that hideImmediate produces.
                ll.layoutParams.height = 0
                ll.visibility = View.GONE
                mIsAnimating = false
            }
        })
        animator.start()
    }

    /**
     * Measures the TextView with a width of at most the default display's width minus
     * paddingHorizontal and an unbounded height, then returns the height it needs.
     */
    private fun getTextViewHeight(textView: TextView, paddingHorizontal: Int) : Int {
        val displayManager = ContextCompat.getSystemService(textView.context, DisplayManager::class.java)
        val display = displayManager?.getDisplay(Display.DEFAULT_DISPLAY)
        textView.measure(
            View.MeasureSpec.makeMeasureSpec((display?.width ?: 0) - paddingHorizontal, View.MeasureSpec.AT_MOST),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        return textView.measuredHeight
    }
}
