/*
 * Lays out a horizontal RecyclerView of five 400 px pages in a 400 px wide activity and attaches a
 * PagerSnapHelper with a position listener. It then scrolls by hand and checks that each new
 * snapped page is reported once.
 */
package inc.zerofinancial.level.app.view

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SimpleSnapOnScrollListenerTest {

    @Test
    fun eachNewSnappedPageIsReportedOnce() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val pages = RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = 5
                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = object : RecyclerView.ViewHolder(
                    View(activity).apply { layoutParams = RecyclerView.LayoutParams(400, 300) }) {}
            }
        }
        activity.setContentView(pages, ViewGroup.LayoutParams(400, 300))
        // Idling the main looper runs layout before any scroll.
        shadowOf(Looper.getMainLooper()).idle()
        val reported = mutableListOf<Int>()
        pages.attachSnapHelperWithListener(PagerSnapHelper(), onSnapPositionChangeListener = object : OnSnapPositionChangeListener {
            override fun onSnapPositionChange(position: Int) { reported.add(position) }
        })

        // 400 px is one whole page, so page 1 becomes the snap target and is reported.
        pages.scrollBy(400, 0)
        // At 450 px, page 1 is still the target, so nothing new is reported.
        pages.scrollBy(50, 0)
        assertEquals(listOf(1), reported)
        // 800 px in total is the start of page 2, which is reported once.
        pages.scrollBy(350, 0)
        assertEquals(listOf(1, 2), reported)
    }
}
