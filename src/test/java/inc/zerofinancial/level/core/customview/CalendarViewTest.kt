/*
 * Builds a CalendarView from an attribute set, records every day its binder is asked to bind and
 * every month its scroll listener reports, and checks both the shape of a month grid and paging
 * limits. The helper idle runs the main looper for two seconds so that posted layouts and smooth
 * scrolls finish before each assert.
 */
package inc.zerofinancial.level.core.customview

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.customview.calendar_view.CalendarDay
import inc.zerofinancial.level.core.customview.calendar_view.CalendarView
import inc.zerofinancial.level.core.customview.calendar_view.DayPosition
import inc.zerofinancial.level.core.customview.calendar_view.MonthDayBinder
import inc.zerofinancial.level.core.customview.calendar_view.ViewContainer
import inc.zerofinancial.level.core.customview.calendar_view.getNextMonth
import org.junit.Assert.assertEquals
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
class CalendarViewTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    /**
     * A linked set keeps the order in which days are bound and drops a day bound twice, so its
     * size counts distinct cells.
     */
    private val days = linkedSetOf<CalendarDay>()
    /**
     * Filled by monthScrollListener, so it holds one entry for each month the calendar reports
     * after a scroll settles.
     */
    private val shown = mutableListOf<YearMonth>()

    /**
     * Robolectric's main looper is paused, so layout passes and scroll animation frames run only
     * when it is advanced here.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))

    /**
     * Extra attributes are added after the day layout, so a test can pass something like an
     * out-date style as attribute id and value.
     */
    private fun calendar(vararg attrs: Pair<Int, String>) = CalendarView(activity, Robolectric.buildAttributeSet()
        .addAttribute(R.attr.cv_dayViewResource, "@layout/view_workflow_calendar_day")
        .apply { attrs.forEach { addAttribute(it.first, it.second) } }.build()).apply {
        dayBinder = object : MonthDayBinder<ViewContainer> {
            override fun create(view: View) = ViewContainer(view)
            override fun bind(container: ViewContainer, data: CalendarDay) { days.add(data) }
        }
        monthScrollListener = { shown.add(it.yearMonth) }
        // A fixed 700 by 1000 px size gives the calendar's list room to lay out a full month.
        activity.setContentView(this, ViewGroup.LayoutParams(700, 1000))
    }

    @Test
    fun aMonthFillsWholeWeeksFromTheFirstDayOfWeek() {
        val calendar = calendar()
        // February 2024 has 29 days; 4 in-dates plus 29 gives 33 cells, rounded up to 5 full weeks
        // of 7, that is 35.
        calendar.setup(YearMonth.of(2024, 2), YearMonth.of(2024, 2), DayOfWeek.SUNDAY)
        idle()
        // 1 Feb 2024 is a Thursday: four in dates lead, two out dates end the fifth week.
        assertEquals(35, days.size)
        assertEquals(CalendarDay(LocalDate.of(2024, 1, 28), DayPosition.InDate), days.first())
        assertEquals(CalendarDay(LocalDate.of(2024, 2, 1), DayPosition.MonthDate), days.elementAt(4))
        assertEquals(CalendarDay(LocalDate.of(2024, 3, 2), DayPosition.OutDate), days.last())
        // The first child is the month's view; its sixth week row holds no days here and is
        // hidden.
        assertEquals(View.GONE, (calendar.getChildAt(0) as ViewGroup).getChildAt(5).visibility)

        days.clear()
        // With the end-of-grid style the month always fills six weeks: 42 cells, the out-dates
        // running on from 2 to 9 March.
        calendar(R.attr.cv_outDateStyle to "endOfGrid").setup(YearMonth.of(2024, 2), YearMonth.of(2024, 2), DayOfWeek.SUNDAY)
        idle()
        assertEquals(42, days.size)
        assertEquals(CalendarDay(LocalDate.of(2024, 3, 9), DayPosition.OutDate), days.last())
    }

    @Test
    fun pagingStopsAtTheEndsOfTheRange() {
        val calendar = calendar()
        val december = YearMonth.of(2023, 12)
        // A two-month range, December 2023 to January 2024, with weeks starting on Monday.
        calendar.setup(december, december.getNextMonth(), DayOfWeek.MONDAY)
        idle()
        calendar.smoothScrollToMonth(december.getNextMonth())
        idle()
        // The listener reports January once, after the smooth scroll has settled.
        assertEquals(listOf(YearMonth.of(2024, 1)), shown)

        // February lies outside the range, so the calendar stays on January and the listener
        // reports nothing new.
        calendar.smoothScrollToMonth(YearMonth.of(2024, 2))
        idle()
        assertEquals(YearMonth.of(2024, 1), calendar.findFirstVisibleMonth()?.yearMonth)
        assertEquals(listOf(YearMonth.of(2024, 1)), shown)

        // A jump without animation still reports the month it lands on.
        calendar.scrollToMonth(december)
        idle()
        assertEquals(listOf(YearMonth.of(2024, 1), december), shown)
    }
}
