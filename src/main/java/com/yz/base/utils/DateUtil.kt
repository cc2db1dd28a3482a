/*
 * Date and string conversions built on SimpleDateFormat. The constants name the supported
 * patterns, and every helper creates a new formatter on each call, so no formatter is shared
 * between calls. The formatting overloads differ only in how they handle failure: they propagate
 * the error, fall back to another date, or fall back to a string. Parsing returns null, a
 * caller-supplied default, or -1 on failure. getCalendarFromDateStr builds on parseStrToDate. The
 * helpers that pass no locale get SimpleDateFormat's default locale.
 */
package com.yz.base.utils

import android.util.Log
import java.sql.Timestamp
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 日期工具类，用于日期转字符串,字符串转日期，格式化日期等操作
 */
object DateUtil {
    private const val TAG = "DateUtil"

    const val DATE_FORMAT_YYYYMMDD = "yyyyMMdd"
    const val DATE_FORMAT_YYMMDD = "yyMMdd"
    const val DATE_FORMAT_POINTYYYYMMDD = "yyyy.MM.dd"
    const val DATE_FORMAT_YYYY_MM_DD = "yyyy-MM-dd"
    const val DATE_FORMAT_YY_MM_DD = "yy-MM-dd"
    const val DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS = "yyyy-MM-dd HH:mm:ss"
    const val DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI = "yyyy-MM-dd HH:mm"
    const val DATE_TIME_FORMAT_YYYYMMDDHHMISS = "yyyyMMddHHmmss"
    const val DATE_TIME_FORMAT_YYYYMMDDHHMISSSSS = "yyyyMMddHHmmssSSS"
    const val DATE_FORMAT_YYYYMMDDHHmm = "yyyyMMddHHmm"
    const val DATE_FORMAT_YYYY_MM = "yyyy-MM"
    const val DATE_FORMAT_YYYYMM = "yyyyMM"
    const val DATE_TIME_FORMAT_YYYYMMDD_HH_MI = "yyyyMMdd HH:mm"
    const val DATE_FORMAT_YYYY = "yyyy"
    const val DATE_FORMAT_MMDDHHMI = "MM-dd HH:mm"
    const val DATE_TIME_FORMAT_HH_MI_SS_SSS = "HH:mm:ss.SSS"
    const val DATE_TIME_FORMAT_HH_MI_SS = "HH:mm:ss"

    const val DATE_TIME_FORMAT_YYYY年MM月DD日 = "yyyy年MM月dd日"

    /**
     * 日期转字符串
     *
     * @param time       需要转换的日期
     * @param timeFormat 需要转成什么格式
     * @return 返回转换后的字符串
     */
    fun parseDateToStr(time: Date, timeFormat: String): String {
        // An invalid pattern makes the SimpleDateFormat constructor throw
        // IllegalArgumentException, and this overload does not catch it.
        val df = SimpleDateFormat(timeFormat)
        return df.format(time)
    }

    fun parseTimestampToStr(timestamp: Timestamp, timeFormat: String): String {
        val df = SimpleDateFormat(timeFormat)
        // Timestamp extends Date, so it is formatted like any Date, to millisecond precision at
        // most.
        return df.format(timestamp)
    }

    /**
     * 日期转字符串
     *
     * @param time         需要转换的日期
     * @param timeFormat   需要转成什么格式
     * @param defaultValue 转换异常时改用此日期进行转换
     * @return 返回转换后的字符串
     */
    fun parseDateToStr(
        time: Date,
        timeFormat: String,
        defaultValue: Date
    ): String {
        var result: String
        try {
            val df = SimpleDateFormat(timeFormat)
            result = df.format(time)
        } catch (e: Exception) {
            // The fallback reuses the same pattern through the non-catching overload, so an
            // exception caused by the pattern itself is thrown from here.
            result = parseDateToStr(defaultValue, timeFormat)
        }

        return result
    }

    /**
     * 日期转字符串
     *
     * @param time         需要转换的日期
     * @param timeFormat   需要转成什么格式
     * @param defaultValue 转换异常时返回的默认字符串
     * @return 返回转换后的字符串
     */
    fun parseDateToStr(
        time: Date,
        timeFormat: String,
        defaultValue: String
    ): String {
        // The result is preset to defaultValue, so any exception leaves it as the returned value.
        var result: String = defaultValue
        try {
            val df = SimpleDateFormat(timeFormat)
            result = df.format(time)
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * 字符串转日期
     *
     * @param time       字符串
     * @param timeFormat 字符串格式
     * @return 结果日期 如果转换异常,则返回null
     */
    fun parseStrToDate(time: String, timeFormat: String): Date? {
        var result: Date? = null
        try {
            val df = SimpleDateFormat(timeFormat, Locale.getDefault())
            // SimpleDateFormat is lenient by default, so out-of-range fields roll over; month 13
            // with yyyy-MM-dd becomes January of the following year. Parsing starts at the
            // beginning of the string and does not require the whole string to be consumed.
            result = df.parse(time)
        } catch (e: Exception) {
        }
        return result
    }

    /**
     * 字符串转日期
     *
     * @param strTime      字符串
     * @param timeFormat   字符串格式
     * @param defaultValue 转换异常时返回的默认日期
     * @return 结果日期
     */
    fun parseStrToDate(
        strTime: String,
        timeFormat: String,
        defaultValue: Date?
    ): Date? {
        // A failed parse keeps the caller's default, which may itself be null.
        var result = defaultValue
        try {
            val df = SimpleDateFormat(timeFormat)
            result = df.parse(strTime)
        } catch (e: Exception) {
        }

        return result
    }

    /**
     * 格式化日历的小时,分钟,秒为0
     */
    fun formatHhMmSsOfCalendar(cal: Calendar): Calendar {
        // HOUR_OF_DAY is used rather than HOUR, so the result is midnight on the 24-hour clock.
        // The same instance is modified and returned.
        cal.set(Calendar.HOUR_OF_DAY, 0)
        cal.set(Calendar.MINUTE, 0)
        cal.set(Calendar.SECOND, 0)
        cal.set(Calendar.MILLISECOND, 0)
        return cal
    }

    /**
     * 返回按指定格式格式化的当前时间
     */
    fun getCurrentTimeFormat(format: String?): String {
        val formatter = SimpleDateFormat(format)
        return formatter.format(Date())
    }

    fun getTimeFormat(time: Long, format: String): String {
        val formatter = SimpleDateFormat(format)
        // format(Object) accepts the Long as epoch milliseconds.
        return formatter.format(time)
    }

    fun getCurrentTimeMillis(): Long {
        return System.currentTimeMillis()
    }

    /**
     * 获取当前的Date类型对象
     */
    fun getCurrentDate(): Date {
        return Date()
    }

    /**
     * 返回当前的日历对象
     */
    fun getCurrentCalendar(): Calendar {
        val calendar = Calendar.getInstance()
        return calendar
    }

    fun getCalendarFromDateStr(dateStr: String): Calendar {
        val calendar = Calendar.getInstance()
        // A string that does not match the pattern yields null from parseStrToDate, and
        // Calendar.setTime throws NullPointerException for null.
        calendar.time = parseStrToDate(dateStr, DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS)
        return calendar
    }

    fun getCalendarFromDateStr(dateStr: String, format: String): Calendar {
        val calendar = Calendar.getInstance()
        calendar.time = parseStrToDate(dateStr, format)
        return calendar
    }

    fun getTimeMillSecondFromDateStr(dateStr: String): Long {
        // -1 is returned when parsing throws or produces no date.
        var millsSecond: Long = -1
        val simpleDateFormat = SimpleDateFormat(DATE_TIME_FORMAT_YYYY_MM_DD_HH_MI_SS)
        try {
            val date = simpleDateFormat.parse(dateStr)
            if (date != null) {
                millsSecond = date.time
            }
        } catch (e: Exception) {
            Log.i(TAG, "parse date string error: $dateStr")
            e.printStackTrace()
        }

        return millsSecond
    }
}
