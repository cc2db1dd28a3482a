/*
 * Stateless formatting helpers for display text: distances, counts abbreviated in 万 (ten
 * thousand), thousand-grouped numbers, relative dates and countdowns. The date helpers parse
 * "yyyy-MM-dd HH:mm:ss" strings and return "" when the input is null or toDate returns null.
 */
package com.yz.common.utils

import com.yz.base.utils.format
import com.yz.base.utils.toDate
import java.text.DecimalFormat
import java.util.Date

object RuleUtil {

    @JvmStatic
    fun formatDistance(distance: Float):String{
        if (distance > 1000){
            // Truncates rather than rounds to one decimal: 1234.5 gives 1234/100=12, then 1.2, so
            // "1.2km". Exactly 1000 stays "1000m".
            val s = ((distance.toInt()/100)/10.0f).toString()+"km"
            return s
        }
        return "${distance.toInt()}m"
    }

    @JvmStatic
    @JvmOverloads
    fun format(number: Int, default: String = ""): String {
        val unit = "万"
        return when {
            // The tenth digit is truncated, so 15678 gives "1.5万". Anything from 10000 to 11000
            // shows "1万", and zero or negative numbers return default.
            number > 11000 -> {
                "${(number / 10000)}.${(number % 10000) / 1000}$unit"
            }
            number >= 10000 -> {
                "1$unit"
            }
            number > 0 -> {
                return "$number"
            }
            else -> default
        }
    }

    /**
     * 每三位有一个分隔符
     */
    @JvmStatic
    fun dividerNumber(number: Int, default: String = ","): String {
        val df = DecimalFormat()
        val partten = "#,###,###,###"
        // Groups every three digits, so 1234567 formats as "1,234,567".
        df.applyPattern(partten)

        return df.format(number);

    }

    fun formatSimpleStringDate(date:String?):String{
        if (date != null) {
            val toDate = date.toDate("yyyy-MM-dd HH:mm:ss")
            if (toDate != null) {
                val now = Date()
                // Compares the local calendar day, month and year using Date's deprecated getters.
                if(toDate.date==now.date&&toDate.year==now.year&&toDate.month==now.month){
                    return toDate.format("今日 HH:mm")
                }else{
                    return toDate.format("MM月dd日 HH:mm")
                }
            }
        }
        return ""
    }

    @JvmStatic
    fun formatStringDate(date:String?):String{
        if (date != null) {
            val toDate = date.toDate("yyyy-MM-dd HH:mm:ss")
            if (toDate != null) {
                val now = Date()
                if(now.year!=toDate.year){
                    return toDate.format("yyyy年MM月dd日")
                }

                // Elapsed whole seconds. 150 gives "2分钟前" and 7200 gives "2小时前"; a future time is
                // negative and yields "刚刚".
                val second = ( (now.time -toDate.time)/1000)
                return when {
                    second < 60 -> {
                        "刚刚"
                    }
                    second < 3600 -> {
                        "${second/60}分钟前"
                    }
                    second < 3600*24 -> {
                        // Date.day is the weekday. Less than 24 hours elapsed on a different
                        // weekday means the previous calendar day, so it shows 昨日.
                        if(toDate.day==now.day){
                            "${second/3600}小时前"
                        }else{
                           toDate.format("昨日 HH:mm")
                        }
                    }
                    else->{
                        toDate.format("yyyy年MM月dd日")
                    }
                }

            }
        }
        return ""
    }

    /**
     * %02dD:%02dH:%02dM:%02dS
     */
    fun formatCountdownTime(remainTimeSeconds:Long,formatContent:String = "%02dD:%02dH:%02dM:%02dS"):String{
        // For example, 90061 seconds splits into 1 day, 1 hour, 1 minute and 1 second, giving
        // "01D:01H:01M:01S".
        return String.format(formatContent,
            remainTimeSeconds/(24*3600),(remainTimeSeconds%(24*3600)/3600),
            remainTimeSeconds%3600/60,remainTimeSeconds%60)
    }
}
