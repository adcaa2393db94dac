/*
 * Provides a workflow form field where the user picks one day from a scrollable month calendar,
 * and returns that day as a single named ISO date input. The host passes in the name, title, date
 * range, selected date and due date, then calls setupView, which installs the day and month-header
 * binders on the calendar view. Each day cell reads the shared selectedDate, dueDate and range
 * fields to choose its colours. A tap on an in-range day updates selectedDate and asks the
 * calendar to rebind both the old and the new cell. The value and inputs getters read selectedDate
 * back out.
 */
package inc.zerofinancial.level.core.workflow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.view.children
import inc.zerofinancial.level.R
import inc.zerofinancial.level.core.customview.calendar_view.CalendarDay
import inc.zerofinancial.level.core.customview.calendar_view.CalendarMonth
import inc.zerofinancial.level.core.customview.calendar_view.DayPosition
import inc.zerofinancial.level.core.customview.calendar_view.MonthDayBinder
import inc.zerofinancial.level.core.customview.calendar_view.MonthHeaderFooterBinder
import inc.zerofinancial.level.core.customview.calendar_view.ViewContainer
import inc.zerofinancial.level.core.customview.calendar_view.daysOfWeek
import inc.zerofinancial.level.core.customview.calendar_view.displayText
import inc.zerofinancial.level.core.customview.calendar_view.getNextMonth
import inc.zerofinancial.level.core.customview.calendar_view.getPreviousMonth
import inc.zerofinancial.level.core.customview.calendar_view.getYearMonth
import inc.zerofinancial.level.core.extensions.xLayoutInflator
import inc.zerofinancial.level.core.extensions.xSetTextColorRes
import inc.zerofinancial.level.core.extensions.xSetText
import inc.zerofinancial.level.core.extensions.xHide
import inc.zerofinancial.level.core.extensions.xInvisible
import inc.zerofinancial.level.data.remote.requests.GraphQLWorkflowInput
import inc.zerofinancial.level.databinding.ViewWorkflowCalendarDayBinding
import inc.zerofinancial.level.databinding.ViewWorkflowCalendarHeaderBinding
import inc.zerofinancial.level.databinding.ViewWorkflowDateInputBinding
import java.time.LocalDate
import java.time.YearMonth

class WorkflowDateInput: FrameLayout, WorkflowInput {

    constructor(context: Context) : super(context) { bind(context) }
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) { bind(context, attrs) }
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        bind(context, attrs, defStyleAttr)
    }

    /**
     * Each constructor sets this through bind, so setTitle, setupView and setError can write
     * through it straight away.
     */
    lateinit var binding: ViewWorkflowDateInputBinding

    fun bind(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) {
        // Inflates with attachToParent set to true, so the layout becomes this frame's child
        // without a separate addView.
        binding = ViewWorkflowDateInputBinding.inflate(context.xLayoutInflator(), this, true)
    }

    private var name: String? = null
    fun setName(name: String?) { this.name = name}

    private var title: String? = null
    fun setTitle(title: String?) {
        this.title = title
        binding.title.run {
            // A null or blank title hides the label rather than showing an empty row.
            xHide(title.isNullOrBlank())
            xSetText(text = title)
        }
    }

    /**
     * Shared with the day cells: the binder paints this date as selected, and the click handler
     * replaces it.
     */
    var selectedDate: LocalDate? = null
    private var rawMinDateStr: String? = null
    /**
     * Call this after setDateRange. A null or unparseable dateStr makes LocalDate.parse throw, and
     * the catch turns that into null. The code then falls back to the raw min-bound string, which
     * is null before setDateRange runs, or when the min bound came from the null default, and in
     * those cases nothing is selected.
     */
    fun setSelectedDate(dateStr: String?) {
        selectedDate = try { LocalDate.parse(dateStr) } catch (e: Throwable) { null }
        if (selectedDate == null) {
            selectedDate = try { LocalDate.parse(rawMinDateStr) } catch (e: Throwable) { null }
        }
    }

    /**
     * The day cell for this date gets the note label and red text, unless that day is also the
     * selection.
     */
    private var dueDate: LocalDate? = null
    fun setDueDate(dueDateStr: String?) {
        dueDate = try { LocalDate.parse(dueDateStr) } catch (e: Throwable) { null }
    }

    private var minDate: LocalDate? = null
    private var maxDate: LocalDate? = null
    /**
     * A null string gives a default bound of today minus or plus 30 days. An unparseable string
     * gives null, which dateInRange treats as no limit on that side.
     */
    fun setDateRange(minDateStr: String?, maxDateStr: String?) {
        rawMinDateStr = minDateStr
        minDate = if (minDateStr == null) { LocalDate.now().minusDays(30)} else {
            try { LocalDate.parse(minDateStr) } catch (e: Throwable) { null }
        }
        maxDate = if (maxDateStr == null) { LocalDate.now().plusDays(30)} else {
            try { LocalDate.parse(maxDateStr) } catch (e: Throwable) { null }
        }
        // Reversed bounds are swapped, and rawMinDateStr follows the new lower bound. For example,
        // min today+40 and max today+10 become min today+10 and max today+40, with rawMinDateStr
        // holding the max string.
        if (minDate != null && maxDate != null && minDate!!.isAfter(maxDate!!)) {
            rawMinDateStr = maxDateStr
            val tmp = minDate
            minDate = maxDate
            maxDate = tmp
        }
    }

    /**
     * setDateRange must run before this. A bound left open (unparseable) takes the other bound, or
     * today when both are open, for the scrollable span.
     */
    fun setupView() = configureCalendarView()

    private fun configureCalendarView() {
        // Lets the local container classes below read and write this field's state instead of
        // their own.
        val input = this

        // Setup calendar day binder
        class DayViewContainer(view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay // Will be set when this container is bound. See the dayBinder.
            val binding = ViewWorkflowCalendarDayBinding.bind(view)
            init { // With ViewBinding, we can simply setup a onClick listener like we normally do.
                view.setOnClickListener {
                    // Taps are ignored on padding days from neighbouring months and on
                    // out-of-range days, and tapping the day that is already selected changes
                    // nothing.
                    if (day.position == DayPosition.MonthDate && input.dateInRange(day.date)) {
                        if (input.selectedDate != day.date) {
                            val oldDate = input.selectedDate
                            input.selectedDate = day.date
                            // Both the new and the previous cell are rebound so the highlight
                            // moves; the old one is skipped when nothing was selected before.
                            with(input.binding.calendarView) {
                                notifyDateChanged(day.date)
                                oldDate?.let {
                                    notifyDateChanged(it)
                                }
                            }
                        }
                    }
                }
            }
        }

        // Setup calendar month view binder
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val legendLayout = ViewWorkflowCalendarHeaderBinding.bind(view).legendLayout.root
        }

        // Configure calendar
        val daysOfWeek = daysOfWeek()
        binding.calendarView.run {
            // Bind each day cell of the calendar
            dayBinder = object : MonthDayBinder<DayViewContainer> {
                override fun create(view: View) = DayViewContainer(view)
                // Colour precedence: the range check first sets grey or dark text. Selection then
                // switches to light text over the visible background. A due date that is not
                // selected finally overrides either of these with red text and the note.
                override fun bind(container: DayViewContainer, data: CalendarDay) {
                    container.day = data
                    val dateLabel = container.binding.dayLabel
                    dateLabel.text = "${data.date.dayOfMonth}"
                    if (data.position == DayPosition.MonthDate && input.dateInRange(data.date)) {
                        dateLabel.xSetTextColorRes(R.color.text_900)
                        // The background stays invisible on every in-range day except the selected
                        // one.
                        container.binding.bgView.xInvisible(input.selectedDate != data.date)
                        if (input.selectedDate == data.date) {
                            dateLabel.xSetTextColorRes(R.color.text_100)
                        }
                    } else {
                        dateLabel.xSetTextColorRes(R.color.light_gray)
                        container.binding.bgView.xInvisible(true)
                    }
                    if (input.dueDate == data.date && input.selectedDate != data.date) {
                        container.binding.noteLabel.xHide(false)
                        dateLabel.xSetTextColorRes(R.color.textRed)
                    } else {
                        container.binding.noteLabel.xHide(true)
                    }
                    if (input.dueDate == data.date && input.selectedDate == data.date) {
                        container.binding.noteLabel.xHide(true)
                    }
                }
            }
            monthHeaderBinder = object : MonthHeaderFooterBinder<MonthViewContainer> {
                override fun create(view: View) = MonthViewContainer(view)
                override fun bind(container: MonthViewContainer, data: CalendarMonth) {
                    // Setup each header day text if we have not done that already.
                    if (container.legendLayout.tag == null) {
                        container.legendLayout.tag = data.yearMonth
                        container.legendLayout.children.map { it as TextView }.forEachIndexed { index, tv ->
                            tv.text = daysOfWeek[index].displayText(short = false)
                        }
                    }
                }
            }
            // The scrollable span runs from 366 days before the lower bound to 366 days after the
            // upper bound, widened to whole months. With the default bounds of today minus and
            // plus 30 days, it covers the months from today minus 396 days to today plus 396 days.
            // Which days can be selected is still decided by dateInRange.
            setup(
                (minDate ?: maxDate ?: LocalDate.now()).minusDays(366).getYearMonth(),
                (maxDate ?: minDate ?: LocalDate.now()).plusDays(366).getYearMonth(),
                daysOfWeek.first()
            )
            // Opens on the current month, not on the month of selectedDate.
            scrollToMonth(YearMonth.now())
        }

        // Keeps the month-and-year label in step with each month the calendar reports as scrolled
        // to.
        binding.calendarView.monthScrollListener = { month ->
            binding.monthYearLabel.text = month.yearMonth.displayText()
        }

        // Next month button listener
        binding.rightChevron.setOnClickListener {
            // Steps one month from the first visible month; if no month is visible, the tap does
            // nothing.
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.getNextMonth())
            }
        }

        // Back month button listener
        binding.leftChevron.setOnClickListener {
            binding.calendarView.findFirstVisibleMonth()?.let {
                binding.calendarView.smoothScrollToMonth(it.yearMonth.getPreviousMonth())
            }
        }
    }

    /**
     * Both bounds are inclusive, and a null bound sets no limit. With min today-30 and max
     * today+30, today-30 is in range and today+31 is not.
     */
    fun dateInRange(date: LocalDate): Boolean {
        if ((minDate == null || date.isAfter(minDate) || date.isEqual(minDate)) &&
            (maxDate == null || date.isBefore(maxDate) || date.isEqual(maxDate))) {
            return true
        }
        return false
    }

    /**
     * LocalDate.toString gives ISO-8601 year-month-day text; the value is empty when nothing is
     * selected.
     */
    override val value: String get() = selectedDate?.toString() ?: ""

    override val inputs: List<GraphQLWorkflowInput> get() {
        // The list always has exactly one entry, and a null name becomes an empty string.
        return listOf(GraphQLWorkflowInput(name ?: "", value))
    }

    override fun setError(msg: String?) {
        binding.errorLabel.run {
            // A null or blank message hides the error label, which also clears any earlier error.
            xHide(msg.isNullOrBlank())
            xSetText(text = msg)
        }
    }
}
