/*
 * Adds reminder events to the device calendar through the CalendarContract content provider, and
 * deletes events by title. The public addCalendarEvent overloads request READ_CALENDAR and
 * WRITE_CALENDAR through LivePermissions. When permission is granted, add runs in the activity's
 * lifecycleScope: it finds or creates a calendar, inserts the event, then inserts a 15-minute
 * alert reminder, and a toast reports the result. Any other permission result opens the system
 * insert screen through an intent instead. The class keeps no state beyond its companion
 * constants.
 */
package com.yz.common.calendar

import android.Manifest
import android.annotation.SuppressLint
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Color
import android.net.Uri
import android.provider.CalendarContract
import android.text.TextUtils
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import com.yz.base.utils.ToastUtil
import com.yz.common.permission.LivePermissions
import com.yz.common.permission.PermissionResult
import java.util.Calendar
import java.util.TimeZone
import kotlinx.coroutines.launch

/**
 * 日历提醒
 * 需要先获取权限
 * <uses-permission android:name="android.permission.READ_CALENDAR"/>
 * <uses-permission android:name="android.permission.WRITE_CALENDAR"/>
*/
class CalendarProviderManager {
    /**
     * Identity of the calendar this class creates; the same account name and type go both into the
     * inserted row and into the sync-adapter query parameters, so they must stay in step.
     */
    companion object {
        private const val CALENDARS_NAME        = "appcalendar"                 // 日历账户名
        private const val CALENDARS_ACCOUNT_NAME = "calendar@app.example"  // 日历账户名
        private const val CALENDARS_ACCOUNT_TYPE = "com.example.calendar"         // 日历账户类型
        private const val CALENDARS_DISPLAY_NAME = "appcalendar"                // 日历账户显示用户名

        /**
         * deleteCalendarEvent parses its own literal events URI rather than using
         * CALENDER_EVENT_URL.
         */
        private const val CALENDER_URL        = "content://com.android.calendar/calendars"    // 日历提供者地址
        private const val CALENDER_EVENT_URL  = "content://com.android.calendar/events"       // 日历事件地址
        private const val CALENDER_REMINDER_URL = "content://com.android.calendar/reminders"  // 日历事件提醒地址
    }
    /*
     * 检查是否已经添加了日历帐户，如果没有添加先添加一个日历帐户再查询
     * @return 获取查询账户信息
     */
    private fun checkAndAddCalendarAccount(context: Context): Int {
        // The id returned is always read back from the provider rather than taken from the insert.
        // For example, with an empty table the first check gives -1, the insert succeeds, and the
        // second check returns the first row's _ID.
        val oldId: Int = checkCalendarAccount(context)
        return if (oldId >= 0) {
            oldId
        } else {
            // If creating the account fails, the method returns -1 without querying a second time.
            if (addCalendarAccount(context) >= 0) checkCalendarAccount(context) else -1
        }
    }

    /*
     * 检查是否存在日历帐户，如果存在则返回账户id
     * @return 获取查询日历账户信息
     */
    @SuppressLint("Range")
    private fun checkCalendarAccount(context: Context): Int {
        // A null cursor gives -1, the same result as a table with no calendars.
        val cursor: Cursor = context.contentResolver.query(Uri.parse(CALENDER_URL), null, null, null, null) ?: return -1
        return try {
            val count: Int = cursor.count
            // There is no selection, so the first calendar row of any account on the device is
            // reused, not only the one this class creates.
            if (count > 0) { // 存在现有账户，取第一个账户的id返回
                cursor.moveToFirst()
                cursor.getInt(cursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
            } else -1
        } catch (e: Exception) {
            e.printStackTrace()
            -1
        } finally {
            cursor.close()
        }
    }

    /**
     * 添加日历账户
     * @return -1 创建账户失败 >0 创建账户的id
     */
    private fun addCalendarAccount(context: Context): Long {
        // The time zone at call time becomes the new calendar's zone.
        val timeZone: TimeZone = TimeZone.getDefault()
        val value = ContentValues().apply {
            put(CalendarContract.Calendars.NAME, CALENDARS_NAME)
            put(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
            put(CalendarContract.Calendars.CALENDAR_DISPLAY_NAME, CALENDARS_DISPLAY_NAME)
            put(CalendarContract.Calendars.VISIBLE, 1)
            put(CalendarContract.Calendars.CALENDAR_COLOR, Color.BLUE)
            put(CalendarContract.Calendars.CALENDAR_ACCESS_LEVEL, CalendarContract.Calendars.CAL_ACCESS_OWNER)
            put(CalendarContract.Calendars.SYNC_EVENTS, 1)
            put(CalendarContract.Calendars.CALENDAR_TIME_ZONE, timeZone.id)
            put(CalendarContract.Calendars.OWNER_ACCOUNT, CALENDARS_ACCOUNT_NAME)
            put(CalendarContract.Calendars.CAN_ORGANIZER_RESPOND, 0)
        }

        var calendarUri: Uri = Uri.parse(CALENDER_URL)
        // CalendarContract accepts inserts into Calendars only from a sync adapter. That requires
        // CALLER_IS_SYNCADAPTER=true plus ACCOUNT_NAME and ACCOUNT_TYPE parameters matching the
        // values put above.
        calendarUri = calendarUri.buildUpon()
                .appendQueryParameter(CalendarContract.CALLER_IS_SYNCADAPTER, "true")
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_NAME, CALENDARS_ACCOUNT_NAME)
                .appendQueryParameter(CalendarContract.Calendars.ACCOUNT_TYPE, CALENDARS_ACCOUNT_TYPE)
                .build()
        val result: Uri? = context.contentResolver.insert(calendarUri, value)
        // parseId reads the numeric id at the end of the returned row URI.
        return if (result == null) -1 else ContentUris.parseId(result)
    }

    /**
     * 增加一个日历事件
     * @param title 日历事件的标题
     * @param description 日历事件的内容
     * @param startTimeMills 事件开始日期和时间
     * @param endTimeMills 事件结束日期和时间
     */
    fun addCalendarEvent(context: Fragment, title: String, description: String?, startTimeMills: Long, endTimeMills: Long) {
        // Returns silently if the fragment is not attached. It also does nothing if the host
        // activity is not an AppCompatActivity.
        val activity: FragmentActivity = context.activity ?: return
        if (activity is AppCompatActivity) {
            addCalendarEvent(activity, title, description, startTimeMills, endTimeMills)
        }
    }

    /**
     * 增加一个日历事件
     * @param context 上下文
     * @param title 日历事件的标题
     * @param description 日历事件的内容
     * @param startTimeMills 事件开始日期和时间
     * @param endTimeMills 事件结束日期和时间
     */
    fun addCalendarEvent(context: AppCompatActivity, title: String, description: String?, startTimeMills: Long, endTimeMills: Long) {
        // The permission result is observed with the activity as lifecycle owner, so its callback
        // is tied to that activity.
        LivePermissions(context).request(Manifest.permission.READ_CALENDAR, Manifest.permission.WRITE_CALENDAR).observe(context, { result ->
            when (result) {
                is PermissionResult.Grant -> { // 如果有权限、则直接添加
                    // add is called inside a coroutine on the activity's lifecycleScope, and a
                    // toast then shows success or failure.
                    context.lifecycleScope.launch {
                        if (add(context, title, description, startTimeMills, endTimeMills)) {
                            ToastUtil.show("添加成功", 1)
                        } else {
                            ToastUtil.show("添加失败", 1)
                        }
                    }
                }
                else -> {
                    // Any result other than Grant falls back to the calendar editor with the
                    // fields filled in; no toast is shown on this path.
                    addCalendarEventByIntent(context, title, description, startTimeMills, endTimeMills)
                }
            }
        })
    }

    /**
     * 增加一个日历事件
     * @param context 上下文
     * @param title 日历事件的标题
     * @param description 日历事件的内容
     * @param startTime 事件开始日期和时间
     * @param endTime 事件结束日期和时间
     * @return 是否成功
     */
    private fun addCalendarEvent(context: Context, title: String, description: String?, startTime: Calendar, endTime: Calendar): Boolean {
        // Converts both Calendar instants to epoch milliseconds before delegating.
        return add(context, title, description, startTime.timeInMillis, endTime.timeInMillis)
    }

    /**
     * 增加一个日历事件
     * @param context 上下文
     * @param title 日历事件的标题
     * @param description 日历事件的内容
     * @param startTimeMills 事件开始日期和时间
     * @param endTimeMills 事件结束日期和时间
     * @return 是否成功
     */
    internal fun add(context: Context, title: String, description: String?, startTimeMills: Long, endTimeMills: Long): Boolean {
        // 获取日历账户信息，如果创建后查询结果为-1，则认为日历帐户创建失败
        val calId = checkAndAddCalendarAccount(context)
        // A negative id means no calendar could be found or created, so nothing is inserted.
        if (calId < 0) {
            return false
        }
        //添加日历事件
        val event = ContentValues().apply {
            put(CalendarContract.Events.TITLE, title)
            put(CalendarContract.Events.DESCRIPTION, description)
            // 插入账户的日历表对应的id
            put(CalendarContract.Events.CALENDAR_ID, calId)
            put(CalendarContract.Events.DTSTART, startTimeMills)
            put(CalendarContract.Events.DTEND, endTimeMills)
            // Marks the event as having reminders; the reminder row itself is inserted below.
            put(CalendarContract.Reminders.HAS_ALARM, 1)
            // DTSTART and DTEND are UTC instants in milliseconds; the zone id is stored alongside
            // them for display.
            put(CalendarContract.Events.EVENT_TIMEZONE, TimeZone.getDefault().id)
        }
        //插入日历事件
        val newEvent: Uri? = context.contentResolver.insert(Uri.parse(CALENDER_EVENT_URL), event)
        // If the event row is not created, no reminder is attempted.
        if (newEvent == null) { //添加日历事件失败，直接返回
            return false
        }
        // 事件提醒相关
        //提醒时间
        val values = ContentValues().apply {
            // The alert fires 15 minutes before DTSTART; an event starting at 10:00 alerts at
            // 09:45.
            put(CalendarContract.Reminders.MINUTES, 15)
            // Links the reminder to the new event using the id parsed from the returned URI.
            put(CalendarContract.Reminders.EVENT_ID, ContentUris.parseId(newEvent))
            put(CalendarContract.Reminders.METHOD, CalendarContract.Reminders.METHOD_ALERT)
        }
        // The result reflects only the reminder insert. If that insert fails, false is returned
        // while the event row stays in the calendar.
        val uri: Uri? = context.contentResolver.insert(Uri.parse(CALENDER_REMINDER_URL), values)
        //添加日历事件提醒，我设置的是提前15分钟有提醒
        return uri != null
    }

    private fun addCalendarEventByIntent(context: Context, title: String, description: String?, startTimeMills: Long, endTimeMills: Long) {
        // ACTION_INSERT on the events URI opens a calendar editor prefilled with times, title and
        // description; nothing is written until the user saves there.
        val canInsert = Intent(Intent.ACTION_INSERT).setData(Uri.parse(CALENDER_EVENT_URL))
            .putExtra(CalendarContract.EXTRA_EVENT_BEGIN_TIME, startTimeMills)
            .putExtra(CalendarContract.EXTRA_EVENT_END_TIME, endTimeMills)
            .putExtra(CalendarContract.Events.TITLE, title)
            .putExtra(CalendarContract.Events.DESCRIPTION, description)
        context.startActivity(canInsert)
    }

    /**
     * 删除指定日历事件
     * @param title 事件标题
     */
    fun deleteCalendarEvent(context: Context, title: String): Boolean {
        // Reads every event on the device without a selection and filters by title in code.
        val eventCursor: Cursor = context.contentResolver.query(Uri.parse("content://com.android.calendar/events"), null, null, null, null) ?: return false
        try {
            if (eventCursor.count > 0) {
                eventCursor.moveToFirst()
                while (!eventCursor.isAfterLast) {
                    @SuppressLint("Range") val eventTitle: String? = eventCursor.getString(eventCursor.getColumnIndexOrThrow(CalendarContract.Events.TITLE))
                    // Every event whose title matches exactly is deleted, in any calendar. An
                    // empty title matches nothing, so the method can return true without deleting
                    // anything.
                    if (!TextUtils.isEmpty(title) && title == eventTitle) {
                        // Reads the _id column of the current event row to build the delete URI.
                        @SuppressLint("Range") val id: Int = eventCursor.getInt(eventCursor.getColumnIndexOrThrow(CalendarContract.Calendars._ID))
                        val deleteUri: Uri = ContentUris.withAppendedId(Uri.parse("content://com.android.calendar/events"), id.toLong())
                        val rows: Int = context.contentResolver.delete(deleteUri, null, null)
                        // Only -1 counts as failure; a delete count of 0 lets the scan continue.
                        if (rows == -1) { //事件删除失败
                            return false
                        }
                    }
                    eventCursor.moveToNext()
                }
                // Returns true after a full scan even when no title matched.
                return true
            } else {
                return false
            }
        } catch (throwable: Exception) {
            // After an exception is logged, the cursor is closed and execution falls through to
            // return false.
            throwable.printStackTrace()
        } finally {
            eventCursor.close()
        }
        return false
    }
}
