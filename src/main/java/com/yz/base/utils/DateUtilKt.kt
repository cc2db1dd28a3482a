/*
 * Kotlin extensions that convert between Date, Calendar and String, using a default "yyyy-MM-dd
 * HH:mm:ss" pattern and the default locale. Calendar.format goes through Date.format, and
 * String.toCalendar goes through String.toDate. As a result, blank or unparseable strings yield
 * null instead of throwing. JvmName keeps Java callers on the DateUtilKt class.
 */
@file:JvmName("DateUtilKt")

package com.yz.base.utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * 将日期格式化为指定的时间格式
 *
 * @param format 时间格式
 */
fun Date.format(format: String = "yyyy-MM-dd HH:mm:ss"): String =
    SimpleDateFormat(format, Locale.getDefault()).format(this)

/**
 * 字符串转为日期类型
 *
 * @param format 时间格式
 */
fun String.toDate(format: String = "yyyy-MM-dd HH:mm:ss"): Date? =
    if (isNullOrBlank()) null else try {
        // Only ParseException is caught; an invalid pattern still throws IllegalArgumentException
        // from the constructor.
        SimpleDateFormat(format, Locale.getDefault()).parse(this)
    } catch (e: ParseException) {
        null
    }

/**
 * 将日历格式化为指定的时间格式
 *
 * @param format 时间格式
 */
fun Calendar.format(format: String = "yyyy-MM-dd HH:mm:ss"): String = this.time.format(format)

/**
 * 字符串转为日历类型
 *
 * @param format 时间格式
 */
fun String.toCalendar(format: String = "yyyy-MM-dd HH:mm:ss"): Calendar? =
    this.toDate(format)?.let { Calendar.getInstance().apply { time = it } }
