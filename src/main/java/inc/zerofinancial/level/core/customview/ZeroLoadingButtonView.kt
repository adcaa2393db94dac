/*
 * Compound button view that inflates an inner button and a progress bar and keeps their state in
 * step with two flags. Every constructor runs bind, which reads styled attributes, installs a
 * click guard and calls refresh. setIsLoading, setIsDisabled and resetButtonText change state and
 * call refresh again. refresh re-derives the button text, enabled state and progress bar
 * visibility from the flags. Callers register through setClickListener, which the guard consults.
 */
package inc.zerofinancial.level.core.customview

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.ViewZeroLoadingButtonBinding

/**
 * Primary button that swaps its text for a progress bar while loading. Taps reach the click
 * listener only while the button is neither loading nor disabled.
 */
class ZeroLoadingButtonView : FrameLayout {

    /**
     * bind runs in each constructor, so mBinding is set before any other member can use it.
     */
    constructor(context: Context) : super(context) { bind(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { bind(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) { bind(context, attrs) }

    lateinit var mBinding: ViewZeroLoadingButtonBinding

    private var buttonText: CharSequence? = null
    private var clickListener: ((View) -> Unit)? = null

    var isLoading = false
        private set
    var isDisabled = false
        private set

    fun bind(context: Context, attrs: AttributeSet? = null) {
        mBinding = ViewZeroLoadingButtonBinding.inflate(context.xLayoutInflator(), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.ZeroLoadingButtonView, 0, 0)
        buttonText = typedArray.getText(R.styleable.ZeroLoadingButtonView_buttonText)
        // Only an explicit size overrides the inner button's own text size; getDimension returns
        // pixels, hence COMPLEX_UNIT_PX.
        if (typedArray.hasValue(R.styleable.ZeroLoadingButtonView_buttonTextSize)) {
            mBinding.loadingButton.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                typedArray.getDimension(R.styleable.ZeroLoadingButtonView_buttonTextSize, 0f)
            )
        }
        // getLayoutDimension returns the current width or height when the attribute is absent, so
        // the inflated sizes stay.
        mBinding.loadingButton.layoutParams = mBinding.loadingButton.layoutParams.apply {
            width = typedArray.getLayoutDimension(R.styleable.ZeroLoadingButtonView_buttonWidth, width)
            height = typedArray.getLayoutDimension(R.styleable.ZeroLoadingButtonView_buttonHeight, height)
        }
        isLoading = typedArray.getBoolean(R.styleable.ZeroLoadingButtonView_isLoading, false)
        typedArray.recycle()

        // Taps while loading are dropped here; the listener receives the whole view, not the inner
        // button.
        mBinding.loadingButton.setOnClickListener {
            if (!isLoading && !isDisabled) clickListener?.invoke(this)
        }
        refresh()
    }

    fun setClickListener(listener: (View) -> Unit) {
        clickListener = listener
    }

    fun setIsLoading(loading: Boolean) {
        isLoading = loading
        refresh()
    }

    fun setIsDisabled(disabled: Boolean) {
        isDisabled = disabled
        refresh()
    }

    /**
     * Sets the text shown whenever the button is not loading; a null id leaves it empty.
     */
    fun resetButtonText(@StringRes textID: Int?) {
        buttonText = textID?.let { context.getString(it) }
        refresh()
    }

    fun updateButtonBackgroundColor(@ColorRes colorID: Int) {
        mBinding.loadingButton.backgroundTintList = ContextCompat.getColorStateList(context, colorID)
    }

    fun updateButtonBackgroundResource(@DrawableRes drawableID: Int) {
        mBinding.loadingButton.setBackgroundResource(drawableID)
    }

    fun updateButtonTextColor(@ColorRes colorID: Int) {
        mBinding.loadingButton.xSetTextColorRes(colorID)
    }

    fun updateProgressBarColor(@ColorRes colorID: Int) {
        mBinding.progressBar.indeterminateTintList = ContextCompat.getColorStateList(context, colorID)
    }

    private fun refresh() {
        // Clearing the text while loading leaves room for the progress bar; buttonText is kept and
        // restored when loading ends.
        mBinding.loadingButton.text = if (isLoading) null else buttonText
        // Only isDisabled greys the button; loading keeps it enabled but blocked by the click
        // guard.
        mBinding.loadingButton.isEnabled = !isDisabled
        // Passes !isLoading, so the progress bar's visibility tracks the loading flag.
        mBinding.progressBar.xHide(!isLoading)
    }
}
