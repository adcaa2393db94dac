/*
 * Checks that CurrencyView splits a decimal price string at the point into a dollars text of "853"
 * and a cents text of ".43", the cents keeping the point, and that the "large" size attribute sets
 * 56 sp for dollars and 32 sp for cents.
 */
package inc.zerofinancial.level.core.customview

import android.util.TypedValue
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CurrencyViewTest {

    @Test
    fun priceSplitsIntoDollarsAndCentsInTheSizeAsked() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val view = CurrencyView(context, Robolectric.buildAttributeSet().addAttribute(R.attr.size, "large").build())
        view.setPriceFromStringWithDecimal("853.43")
        assertEquals("853", view.mBinding.dollarTextView.text.toString())
        assertEquals(".43", view.mBinding.centsTextView.text.toString())
        // TextView.textSize is in pixels, so the expected sp sizes are converted with the same
        // display metrics before comparing.
        val sp = { v: Float -> TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, v, context.resources.displayMetrics) }
        assertEquals(sp(56f), view.mBinding.dollarTextView.textSize, 0.01f)
        assertEquals(sp(32f), view.mBinding.centsTextView.textSize, 0.01f)
    }
}
