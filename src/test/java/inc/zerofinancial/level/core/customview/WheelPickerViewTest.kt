/*
 * Checks that WheelPickerView marks only the selected row: with five rows and index 3 selected,
 * the bgView of the row at adapter position 3 is the only one visible.
 */
package inc.zerofinancial.level.core.customview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.customview.wheel_view.WheelPickerView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WheelPickerViewTest {

    @Test
    fun onlyTheSelectedRowIsHighlighted() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val picker = WheelPickerView(activity)
        // The picker is attached before its values are set, and the looper runs afterwards so its
        // list lays out the new rows.
        activity.setContentView(picker, ViewGroup.LayoutParams(400, ViewGroup.LayoutParams.WRAP_CONTENT))
        picker.adapter.values = (0 until 5).map { WheelPickerView.Item("$it", null, "row $it") }
        shadowOf(Looper.getMainLooper()).idle()
        picker.selectedIndex = 3
        shadowOf(Looper.getMainLooper()).idle()

        // The picker's first child is its RecyclerView; only rows laid out now are checked, and
        // each is matched by its adapter position, not by its place among the children.
        val wheel = picker.getChildAt(0) as RecyclerView
        val highlighted = (0 until wheel.childCount).map { wheel.getChildAt(it) }
            .filter { it.findViewById<View>(R.id.bgView).visibility == View.VISIBLE }
            .map { wheel.getChildAdapterPosition(it) }
        assertEquals(listOf(3), highlighted)
    }
}
