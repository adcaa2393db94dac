/*
 * Wraps a text view from an inflated layout, setting its initial text from a styled attribute and
 * forwarding later text and color changes to it.
 */
package inc.zerofinancial.level.core.customview

import android.content.Context
import android.util.AttributeSet
import android.widget.RelativeLayout

import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.databinding.ViewMiniTextChevronBinding

class MiniTextChevronView : RelativeLayout {

    /**
     * Passes no attributes, so the text attribute yields null and the text starts empty.
     */
    constructor(context: Context): super(context) { bind(context) }
    constructor(context: Context, attrs : AttributeSet?): super(context, attrs) { bind(context, attrs) }
    constructor(context: Context, attrs : AttributeSet?, defStyleAttr : Int): super(context, attrs, defStyleAttr) { bind(context, attrs) }

    /**
     * Set by bind, which every constructor calls, so it is ready once construction ends.
     */
    lateinit var mBinding: ViewMiniTextChevronBinding

    fun bind(context: Context, attrs: AttributeSet? = null) {
        mBinding = ViewMiniTextChevronBinding.inflate(context.xLayoutInflator(), this, true)
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.MiniTextChevronView, 0, 0)
        mBinding.chevronTextView.text = typedArray.getText(R.styleable.MiniTextChevronView_text)
        typedArray.recycle()
    }

    /**
     * Takes a string resource ID, unlike the String overload.
     */
    fun setText(textID: Int) { mBinding.chevronTextView.setText(textID) }

    fun setText(text: String?) { mBinding.chevronTextView.text = text }

    /**
     * Takes a color resource ID, not a color int.
     */
    fun setTextColor(colorID: Int) { mBinding.chevronTextView.xSetTextColorRes(colorID) }
}
