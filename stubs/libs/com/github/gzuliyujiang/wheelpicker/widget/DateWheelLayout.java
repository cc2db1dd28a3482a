// Stand-in for AndroidPicker's wheel views (com.github.gzuliyujiang.wheel*): three wheels (year, month, day) that pick a date within a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.contract.DateFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.impl.SimpleDateFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class DateWheelLayout extends LinearLayout {
    private final WheelView yearWheel;
    private final WheelView monthWheel;
    private final WheelView dayWheel;
    private final List<Integer> years = new ArrayList<>();
    private final List<Integer> months = new ArrayList<>();
    private final List<Integer> days = new ArrayList<>();
    private DateFormatter formatter = new SimpleDateFormatter();
    private int dateMode = DateMode.YEAR_MONTH_DAY;
    private DateEntity start;
    private DateEntity end;
    private int selectedYear;
    private int selectedMonth;
    private int selectedDay;

    public DateWheelLayout(Context context) { this(context, null); }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        yearWheel = addWheel(context);
        monthWheel = addWheel(context);
        dayWheel = addWheel(context);
        yearWheel.setOnValueChangedListener((picker, oldVal, newVal) -> select(years.get(newVal), selectedMonth, selectedDay));
        monthWheel.setOnValueChangedListener((picker, oldVal, newVal) -> select(selectedYear, months.get(newVal), selectedDay));
        dayWheel.setOnValueChangedListener((picker, oldVal, newVal) -> select(selectedYear, selectedMonth, days.get(newVal)));
        Calendar today = Calendar.getInstance();
        int year = today.get(Calendar.YEAR);
        setRange(DateEntity.target(year - 10, 1, 1), DateEntity.target(year + 10, 12, 31),
                DateEntity.target(year, today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH)));
    }

    private WheelView addWheel(Context context) {
        WheelView wheel = new WheelView(context);
        addView(wheel, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    /**
     * This stub stores the mode but always shows the month and day wheels; AndroidPicker hides
     * wheels to match the mode, such as the day wheel in year-and-month mode.
     */
    public void setDateMode(int dateMode) {
        this.dateMode = dateMode;
        dayWheel.setVisibility(VISIBLE);
        monthWheel.setVisibility(VISIBLE);
    }

    public void setDateFormatter(DateFormatter formatter) {
        this.formatter = formatter == null ? new SimpleDateFormatter() : formatter;
        select(selectedYear, selectedMonth, selectedDay);
    }

    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue;
        end = endValue;
        DateEntity value = defaultValue != null ? defaultValue : startValue;
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public void setDefaultValue(DateEntity value) {
        select(value.getYear(), value.getMonth(), value.getDay());
    }

    public int getSelectedYear() { return selectedYear; }

    public int getSelectedMonth() { return selectedMonth; }

    public int getSelectedDay() { return selectedDay; }

    private static int key(DateEntity date) {
        return date.getYear() * 10000 + date.getMonth() * 100 + date.getDay();
    }

    /** Clamps the date into the range, then refills each wheel with the values that date allows. */
    private void select(int year, int month, int day) {
        DateEntity wanted = DateEntity.target(year, month, day);
        if (key(start) > key(wanted)) wanted = start;
        if (key(end) < key(wanted)) wanted = end;
        selectedYear = wanted.getYear();
        years.clear();
        for (int y = start.getYear(); y <= end.getYear(); y++) years.add(y);
        int firstMonth = selectedYear == start.getYear() ? start.getMonth() : 1;
        int lastMonth = selectedYear == end.getYear() ? end.getMonth() : 12;
        selectedMonth = Math.max(firstMonth, Math.min(lastMonth, wanted.getMonth()));
        months.clear();
        for (int m = firstMonth; m <= lastMonth; m++) months.add(m);
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(selectedYear, selectedMonth - 1, 1);
        int firstDay = selectedYear == start.getYear() && selectedMonth == start.getMonth() ? start.getDay() : 1;
        int lastDay = selectedYear == end.getYear() && selectedMonth == end.getMonth()
                ? end.getDay() : calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        selectedDay = Math.max(firstDay, Math.min(lastDay, wanted.getDay()));
        days.clear();
        for (int d = firstDay; d <= lastDay; d++) days.add(d);

        List<String> labels = new ArrayList<>();
        for (int y : years) labels.add(formatter.formatYear(y));
        yearWheel.setData(labels);
        yearWheel.setDefaultPosition(years.indexOf(selectedYear));
        labels = new ArrayList<>();
        for (int m : months) labels.add(formatter.formatMonth(m));
        monthWheel.setData(labels);
        monthWheel.setDefaultPosition(months.indexOf(selectedMonth));
        labels = new ArrayList<>();
        for (int d : days) labels.add(formatter.formatDay(d));
        dayWheel.setData(labels);
        dayWheel.setDefaultPosition(days.indexOf(selectedDay));
    }
}
