/*
 * Bottom-sheet picker for year, month and day, limited to the last hundred years up to today.
 * initView sets up the wheel from the base constructor. currentDate and formatDate read the
 * wheel's selection back as a Calendar and as a yyyy-MM-dd string.
 */
package com.yz.common.view.selector

import android.content.Context
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout
import com.yz.common.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class DateSelectorDialog : CommonBottomDialog {
    companion object {
        private const val MAX_AGE = 100
    }

    private var dateWheel: DateWheelLayout? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, theme: Int) : super(context, theme)

    override fun getLayoutId() = R.layout.common_layout_date_selector
    override fun initView() {
        dateWheel = window?.decorView?.findViewById(R.id.date_wheel)
        dateWheel?.setDateMode(DateMode.YEAR_MONTH_DAY)
        dateWheel?.setDateFormatter(DateFormatter())
        val currentCalendar = Calendar.getInstance()
        val currentDate = currentCalendar.getDateEntity()
        // The range runs from 1 January MAX_AGE years back to today, with today preselected.
        val startDate = DateEntity.target(currentDate.year - MAX_AGE, 1, 1)
        val endDate = DateEntity.target(
            currentDate.year,
            currentDate.month,
            currentDate.day
        )
        dateWheel?.setRange(startDate, endDate, currentDate)
    }

    fun setDefaultCalendar(calendar: Calendar) {
        // Does nothing while dateWheel is null.
        dateWheel?.setDefaultValue(calendar.getDateEntity())
    }

    /**
     * Calendar months start at 0 while DateEntity months start at 1, hence the +1.
     */
    private fun Calendar.getDateEntity() = DateEntity.target(
        this.get(Calendar.YEAR),
        this.get(Calendar.MONTH) + 1,
        this.get(Calendar.DAY_OF_MONTH)
    )

    val currentDate: Calendar
        get() {
            val date = Calendar.getInstance()
            dateWheel?.apply {
                // Calendar.set(year, month, day) with the month shifted back to 0-based: wheel
                // month 3 becomes Calendar month 2. The time of day stays the current one.
                date[selectedYear, selectedMonth - 1] = selectedDay
            }
            return date
        }

    val formatDate: String
        get() {
            val currentDate = currentDate.time
            // Formats with the default locale.
            return SimpleDateFormat(
                "yyyy-MM-dd",
                Locale.getDefault()
            ).format(currentDate)
        }

    private class DateFormatter : SimpleDateFormatter() {
        override fun formatYear(year: Int): String {
            return super.formatYear(year)
        }

        override fun formatMonth(month: Int): String {
            return super.formatMonth(month)
        }

        override fun formatDay(day: Int): String {
            return super.formatDay(day)
        }
    }
}
