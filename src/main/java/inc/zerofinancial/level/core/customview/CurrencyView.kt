/*
 * A ConstraintLayout that inflates a currency layout into itself and shows a price as separate
 * dollar and cents text. Every constructor runs bind, which inflates the binding and, given XML
 * attributes, applies one of three preset text-size sets picked by the size attribute. The price
 * setter writes through the binding that bind creates.
 */
package inc.zerofinancial.level.core.customview

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.Log
import androidx.constraintlayout.widget.ConstraintLayout
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetTextSize
import inc.zerofinancial.level.databinding.ViewCurrencyBinding

class CurrencyView: ConstraintLayout {
    companion object {
        private val TAG = CurrencyView::class.simpleName
    }

    constructor(context: Context): super(context) {
        bind(context)
    }
    constructor(context: Context, attrs: AttributeSet?): super(context, attrs) {
        bind(context, attrs)
    }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int): super(context, attrs, defStyleAttr) {
        bind(context, attrs)
    }

    /**
     * Assigned in bind, which every constructor calls, so it is set once construction ends.
     */
    lateinit var mBinding: ViewCurrencyBinding

    fun bind(context: Context, attrs: AttributeSet? = null) {
        mBinding = ViewCurrencyBinding.inflate(context.xLayoutInflator(), this, true)
        attrs?.let {
            val ta: TypedArray = context.obtainStyledAttributes(it, R.styleable.CurrencyView)
            // A missing size attribute yields the -1 default and falls to else, keeping the
            // layout's own sizes; for example, size 1 gives 16, 32 and 16.
            when(ta.getInt(R.styleable.CurrencyView_size, -1)) {
                0 -> {
                    mBinding.currencyTextView.xSetTextSize(12f)
                    mBinding.dollarTextView.xSetTextSize(24f)
                    mBinding.centsTextView.xSetTextSize(12f)
                }
                1 -> {
                    mBinding.currencyTextView.xSetTextSize(16f)
                    mBinding.dollarTextView.xSetTextSize(32f)
                    mBinding.centsTextView.xSetTextSize(16f)
                }
                2 -> {
                    mBinding.currencyTextView.xSetTextSize(32f)
                    mBinding.dollarTextView.xSetTextSize(56f)
                    mBinding.centsTextView.xSetTextSize(32f)
                }
                else -> {
                    Log.d(TAG,"Do nothing intentionally.")
                }
            }

            // Recycled only after the last read from the TypedArray.
            ta.recycle()
        }
    }

    // ex. "853.43"
    fun setPriceFromStringWithDecimal(currencyStringWithDecimal: String) {
        // For example, "853.43" splits into 853 and 43, showing 853 and .43; input without a dot
        // has no parts[1] and throws IndexOutOfBoundsException.
        val parts = currencyStringWithDecimal.split(".")
        mBinding.dollarTextView.text = parts[0]
        mBinding.centsTextView.text = ".${parts[1]}"
    }

}
