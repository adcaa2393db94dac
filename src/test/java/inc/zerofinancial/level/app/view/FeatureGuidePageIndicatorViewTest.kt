/*
 * Draws a FeatureGuidePageIndicatorView for a three-item list with half-transparent dot colours
 * into a bitmap under native graphics. It then checks that the most opaque pixel on the middle row
 * has alpha 0x80.
 */
package inc.zerofinancial.level.app.view

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import inc.zerofinancial.level.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class FeatureGuidePageIndicatorViewTest {

    @Test
    fun halfTransparentDotColorsStayHalfTransparent() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // Both colours are #AARRGGBB with an alpha of 0x80.
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.dotColor, "#808A8F99")
            .addAttribute(R.attr.selectedDotColor, "#805B8DEF")
            .build()
        val indicator = FeatureGuidePageIndicatorView(context, attrs)
        indicator.attachToRecyclerView(RecyclerView(context).apply {
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 3
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(View(context)) {}
            }
        })
        // A spec of 0 is UNSPECIFIED in both directions, so the view takes its own preferred size.
        indicator.measure(0, 0)
        indicator.layout(0, 0, indicator.measuredWidth, indicator.measuredHeight)
        val bitmap = Bitmap.createBitmap(indicator.width, indicator.height, Bitmap.Config.ARGB_8888)
        // Two frames, as the screen draws it again on each scroll.
        repeat(2) {
            bitmap.eraseColor(Color.TRANSPARENT)
            indicator.draw(Canvas(bitmap))
        }
        // The alpha of every pixel across the row through the vertical centre.
        val middleRow = (0 until bitmap.width).map { Color.alpha(bitmap.getPixel(it, bitmap.height / 2)) }
        // No pixel may be more opaque than the colour itself. A dot drawn twice in one pass would
        // stack 0x80 over 0x80 to about 0xBF.
        assertEquals(0x80, middleRow.max())
    }
}
