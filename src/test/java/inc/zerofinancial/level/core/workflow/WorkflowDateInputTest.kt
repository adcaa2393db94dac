/*
 * Checks WorkflowDateInput's month paging, its handling of date bounds, and where daysOfWeek
 * starts the week. The tests read the current month at run time, so the months they expect move
 * with the date.
 */
package inc.zerofinancial.level.core.workflow

import android.app.Activity
import android.os.Looper
import inc.zerofinancial.level.core.customview.calendar_view.daysOfWeek
import inc.zerofinancial.level.core.customview.calendar_view.displayText
import inc.zerofinancial.level.core.customview.calendar_view.getNextMonth
import inc.zerofinancial.level.core.customview.calendar_view.getPreviousMonth
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.DayOfWeek
import java.time.Duration
import java.time.LocalDate
import java.time.YearMonth

@RunWith(RobolectricTestRunner::class)
class WorkflowDateInputTest {

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    @Test
    fun chevronsPageTheCalendarOneMonthAtATime() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val input = WorkflowDateInput(activity).apply {
            // Null for both ends leaves the range open on both sides, so the calendar can page
            // either way from the current month.
            setDateRange(null, null)
            setupView()
        }
        activity.setContentView(input)
        idle()
        // The input opens on the current month, and the label shows that month's display text.
        val now = YearMonth.now()
        assertEquals(now.displayText(), input.binding.monthYearLabel.text.toString())

        // A right chevron pages one month forward, and the label follows the new month.
        input.binding.rightChevron.performClick()
        idle()
        assertEquals(now.getNextMonth(), input.binding.calendarView.findFirstVisibleMonth()?.yearMonth)
        assertEquals(now.getNextMonth().displayText(), input.binding.monthYearLabel.text.toString())

        // Two left taps from next month page back through this month to the previous one.
        input.binding.leftChevron.performClick()
        idle()
        input.binding.leftChevron.performClick()
        idle()
        assertEquals(now.getPreviousMonth(), input.binding.calendarView.findFirstVisibleMonth()?.yearMonth)
    }

    @Test
    fun anUnreadableBoundLeavesThatSideOpen() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val max = LocalDate.now().plusDays(10)
        val input = WorkflowDateInput(activity).apply {
            // The lower bound is not an ISO date and the upper one is, so only the upper end
            // limits the range.
            setDateRange("06/01/2020", max.toString())
            setupView()
        }
        activity.setContentView(input)
        idle()
        // Even with a bound given, the calendar still opens on the current month.
        assertEquals(YearMonth.now().displayText(), input.binding.monthYearLabel.text.toString())
        // A year back is still in range because the lower side is open; one day past the upper
        // bound is out.
        assertTrue(input.dateInRange(LocalDate.now().minusYears(1)))
        assertFalse(input.dateInRange(max.plusDays(1)))
    }

    @Test
    fun weekStartsOnTheGivenDay() {
        // daysOfWeek lists seven days from the one given, so a week from Sunday ends on Saturday.
        assertEquals(DayOfWeek.SUNDAY, daysOfWeek(DayOfWeek.SUNDAY).first())
        assertEquals(DayOfWeek.SATURDAY, daysOfWeek(DayOfWeek.SUNDAY).last())
    }
}
