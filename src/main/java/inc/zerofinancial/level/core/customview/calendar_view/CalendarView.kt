/*
 * RecyclerView that shows one item per month between two YearMonths. setup precomputes every
 * month's week grid with monthOf and installs a MonthAdapter. Each holder is built with a header,
 * six week rows of seven inflated cells and a footer. Binding fills these from the month data
 * through the user's binders and hides unused rows. Binder setters trigger a full rebind, and a
 * scroll listener reports the first visible month to monthScrollListener once scrolling settles,
 * skipping repeats.
 */
package inc.zerofinancial.level.core.customview.calendar_view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import inc.zerofinancial.level.R
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.YearMonth

/**
 * Scrolling list of months, one row of seven day cells per week. Cells come from
 * cv_dayViewResource and are filled by [dayBinder]; each month may have a header and footer
 * (cv_monthHeaderResource / cv_monthFooterResource, [monthHeaderBinder] / [monthFooterBinder]).
 * Call [setup] once the binders are set.
 */
@Suppress("UNCHECKED_CAST")
class CalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RecyclerView(context, attrs, defStyleAttr) {

    /**
     * Containers are made by the binder present when a holder is created; setting a binder later
     * rebinds but keeps the old containers.
     */
    var dayBinder: MonthDayBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthHeaderBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }
    var monthFooterBinder: MonthHeaderFooterBinder<*>? = null
        set(value) { field = value; notifyCalendarChanged() }

    /** Called with the first visible month whenever it changes, once scrolling stops. */
    var monthScrollListener: ((CalendarMonth) -> Unit)? = null

    private val daySize: Int
    private val dayViewResource: Int
    private val monthHeaderResource: Int
    private val monthFooterResource: Int
    private val monthViewClass: String?
    private val outDateStyle: Int

    private var months: List<CalendarMonth> = emptyList()
    /**
     * Last month passed to monthScrollListener, so settling on the same month twice reports it
     * once.
     */
    private var lastNotifiedMonth: CalendarMonth? = null

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.CalendarView, defStyleAttr, 0)
        daySize = a.getInt(R.styleable.CalendarView_cv_daySize, DAY_SIZE_SQUARE)
        dayViewResource = a.getResourceId(R.styleable.CalendarView_cv_dayViewResource, 0)
        monthHeaderResource = a.getResourceId(R.styleable.CalendarView_cv_monthHeaderResource, 0)
        monthFooterResource = a.getResourceId(R.styleable.CalendarView_cv_monthFooterResource, 0)
        monthViewClass = a.getString(R.styleable.CalendarView_cv_monthViewClass)
        val orientation = a.getInt(R.styleable.CalendarView_cv_orientation, HORIZONTAL)
        outDateStyle = a.getInt(R.styleable.CalendarView_cv_outDateStyle, OUT_DATES_END_OF_ROW)
        // Paging defaults on for horizontal calendars and off for vertical ones.
        val scrollPaged = a.getBoolean(R.styleable.CalendarView_cv_scrollPaged, orientation == HORIZONTAL)
        a.recycle()

        layoutManager = LinearLayoutManager(context, orientation, false)
        // No item animator, so rebinds from notifyDateChanged swap content without a change
        // animation.
        itemAnimator = null
        if (scrollPaged) PagerSnapHelper().attachToRecyclerView(this)
        addOnScrollListener(object : OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState == SCROLL_STATE_IDLE) notifyMonthScrollListenerIfNeeded()
            }
        })
    }

    /** Shows the months from [startMonth] to [endMonth], weeks starting on [firstDayOfWeek]. */
    fun setup(startMonth: YearMonth, endMonth: YearMonth, firstDayOfWeek: DayOfWeek) {
        val fillGrid = outDateStyle == OUT_DATES_END_OF_GRID
        // The range is inclusive: January to March gives three months, and an endMonth before
        // startMonth gives an empty list.
        months = generateSequence(startMonth) { it.plusMonths(1) }
            .takeWhile { !it.isAfter(endMonth) }
            .map { monthOf(it, firstDayOfWeek, fillGrid) }
            .toList()
        // Cleared so the listener reports the first month again after a new setup.
        lastNotifiedMonth = null
        adapter = MonthAdapter()
    }

    fun scrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        // Months outside the set-up range are ignored.
        if (index == -1) return
        (layoutManager as LinearLayoutManager).scrollToPositionWithOffset(index, 0)
        // Posted so the visible position is read after the jump has been laid out.
        post { notifyMonthScrollListenerIfNeeded() }
    }

    fun smoothScrollToMonth(month: YearMonth) {
        val index = months.indexOfFirst { it.yearMonth == month }
        if (index != -1) smoothScrollToPosition(index)
    }

    /** Rebinds every month showing [date], as a month date or as an in/out date. */
    fun notifyDateChanged(date: LocalDate) {
        // A date near a month edge can also appear as an in or out date of the neighbouring month,
        // so every month is searched.
        months.forEachIndexed { index, month ->
            if (month.weekDays.any { week -> week.any { it.date == date } }) adapter?.notifyItemChanged(index)
        }
    }

    fun findFirstVisibleMonth(): CalendarMonth? {
        val layoutManager = layoutManager as LinearLayoutManager
        // Prefers a fully visible month and falls back mid-scroll to the first partly visible one;
        // NO_POSITION (-1) makes getOrNull return null.
        val position = layoutManager.findFirstCompletelyVisibleItemPosition().takeIf { it != NO_POSITION }
            ?: layoutManager.findFirstVisibleItemPosition()
        return months.getOrNull(position)
    }

    private fun notifyMonthScrollListenerIfNeeded() {
        val month = findFirstVisibleMonth() ?: return
        // CalendarMonth is a data class, so this compares month and days, not identity.
        if (month != lastNotifiedMonth) {
            lastNotifiedMonth = month
            monthScrollListener?.invoke(month)
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun notifyCalendarChanged() {
        adapter?.notifyDataSetChanged()
    }

    private class MonthHolder(
        root: View,
        val header: ViewContainer?,
        val weekRows: List<View>,
        val days: List<List<ViewContainer>>,
        val footer: ViewContainer?
    ) : ViewHolder(root)

    private inner class MonthAdapter : Adapter<MonthHolder>() {

        override fun getItemCount() = months.size

        /**
         * Every holder gets six rows whatever the month, so one holder fits any month and
         * onBindViewHolder only hides spare rows.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthHolder {
            val inflater = LayoutInflater.from(context)
            val fillHeight = daySize == DAY_SIZE_RECTANGLE
            val monthLayout = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

            // Without a header layout there is no header; without a binder, the view gets a plain
            // ViewContainer.
            val header = monthHeaderResource.takeIf { it != 0 }?.let {
                val view = inflater.inflate(it, monthLayout, false)
                monthLayout.addView(view)
                (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.create(view) ?: ViewContainer(view)
            }

            // The layout manager already knows the width while the calendar is first measured.
            val cellWidth = ((layoutManager?.width ?: width) - paddingLeft - paddingRight) / 7
            val weekRows = mutableListOf<View>()
            // Six rows cover the worst case: a lead of 6 in dates plus 31 days is 37 cells, and
            // (37+6)/7 = 6 weeks.
            val days = (0 until 6).map {
                val row = LinearLayout(context)
                // Rectangle days give each row an equal share of the month height.
                monthLayout.addView(
                    row,
                    if (fillHeight) LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
                    else LinearLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                )
                weekRows.add(row)
                (0 until 7).map {
                    val view = inflater.inflate(dayViewResource, row, false)
                    // Width 0 with weight 1 splits each row into seven equal cells. Free-form
                    // cells keep their inflated layout params, and seventh-width cells keep the
                    // height from the cell layout.
                    if (daySize != DAY_SIZE_FREE_FORM) {
                        view.layoutParams = LinearLayout.LayoutParams(
                            0,
                            when (daySize) {
                                // Square cells take the width as height: 700 px with no padding
                                // gives 100 px. Before the first measure the width is 0 and the
                                // cell wraps instead.
                                DAY_SIZE_SQUARE -> if (cellWidth > 0) cellWidth else LayoutParams.WRAP_CONTENT
                                DAY_SIZE_RECTANGLE -> LayoutParams.MATCH_PARENT
                                else -> view.layoutParams.height
                            },
                            1f
                        )
                    }
                    row.addView(view)
                    (dayBinder as MonthDayBinder<ViewContainer>?)?.create(view) ?: ViewContainer(view)
                }
            }

            val footer = monthFooterResource.takeIf { it != 0 }?.let {
                val view = inflater.inflate(it, monthLayout, false)
                monthLayout.addView(view)
                (monthFooterBinder as MonthHeaderFooterBinder<ViewContainer>?)?.create(view) ?: ViewContainer(view)
            }

            val height = if (fillHeight) LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            // cv_monthViewClass names a ViewGroup with a (Context) constructor, loaded by
            // reflection to wrap the month; a bad name or type fails here at runtime.
            val root: ViewGroup = monthViewClass?.let {
                (Class.forName(it).getDeclaredConstructor(Context::class.java).newInstance(context) as ViewGroup).apply {
                    addView(monthLayout, LayoutParams(LayoutParams.MATCH_PARENT, height))
                }
            } ?: monthLayout
            // Replaces any params so the month fills the list's width and, for rectangle days, its
            // height.
            root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, height)
            return MonthHolder(root, header, weekRows, days, footer)
        }

        override fun onBindViewHolder(holder: MonthHolder, position: Int) {
            val month = months[position]
            holder.header?.let { (monthHeaderBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
            // A five-week month hides the sixth row; with the end-of-grid out-date style all six
            // show.
            holder.weekRows.forEachIndexed { index, row ->
                row.visibility = if (index < month.weekDays.size) View.VISIBLE else View.GONE
            }
            // With no day binder, cells keep the content they were inflated with.
            val binder = dayBinder as MonthDayBinder<ViewContainer>?
            month.weekDays.forEachIndexed { week, weekDays ->
                weekDays.forEachIndexed { day, calendarDay -> binder?.bind(holder.days[week][day], calendarDay) }
            }
            holder.footer?.let { (monthFooterBinder as MonthHeaderFooterBinder<ViewContainer>?)?.bind(it, month) }
        }
    }

    companion object {
        // Values of the cv_daySize, cv_orientation and cv_outDateStyle enums.
        const val DAY_SIZE_SQUARE = 0
        const val DAY_SIZE_SEVENTH_WIDTH = 1
        const val DAY_SIZE_FREE_FORM = 2
        const val DAY_SIZE_RECTANGLE = 3
        const val OUT_DATES_END_OF_ROW = 0
        const val OUT_DATES_END_OF_GRID = 1
    }
}
