/*
 * Checks that WorkflowSelectInput's value is the row selected in the middle of its wheel. Index 2
 * gives "b" and index 3 gives "c", so the picker's rows sit one place after the values, and the
 * pair with an empty value adds no row of its own. With nothing selected at first the value is
 * empty, and scrolling the wheel by one row's height moves the selection and the value together.
 */
package inc.zerofinancial.level.core.workflow

import android.app.Activity
import android.os.Looper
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
class WorkflowSelectInputTest {

    @Test
    fun theRowInTheMiddleOfTheWheelIsTheValue() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = WorkflowSelectInput(activity)
        activity.setContentView(input, ViewGroup.LayoutParams(400, 800))
        // Pairs of value and label; the null second argument leaves nothing selected, so the value
        // starts empty.
        input.setValues(listOf("a" to "A", "b" to "B", "" to "skipped", "c" to "C"), null)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("", input.value)

        val picker = input.findViewById<WheelPickerView>(R.id.wheelPicker)
        picker.selectedIndex = 2
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("b", input.value)

        val wheel = picker.getChildAt(0) as RecyclerView
        // The first laid-out row's height is the distance the wheel has to move for the next row
        // to reach its middle.
        val rowHeight = wheel.getChildAt(0).height
        // Scrolling the list directly, not setting selectedIndex, checks that a drag alone updates
        // the selection.
        wheel.scrollBy(0, rowHeight)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(3, picker.selectedIndex)
        assertEquals("c", input.value)
        // inputs holds one entry, carrying the current value.
        assertEquals(listOf("c"), input.inputs.map { it.value })
    }
}
