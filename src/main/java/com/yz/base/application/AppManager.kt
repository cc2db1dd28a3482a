/*
 * Keeps a list of live activities in the order they were added, which callers fill through
 * addActivity and removeActivity, and adds lookup, finishing, exit and restart on top of it. Route
 * paths are resolved through LogisticsCenter to a destination class, then matched against the list
 * by simple class name. The activity added last counts as the top one. Only the finish-by-class,
 * finish-by-route-array and finishAll methods are synchronized.
 */
package com.yz.base.application

import android.app.Activity
import android.content.Intent
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseActivity

object AppManager {
    /** 是否正在显示全局对话框 */
    @Volatile
    var isShowingGlobalDialog: Boolean = false

    /** 存储Activity */
    private val activityList = mutableListOf<Activity>()

    fun getActivity(routePath: String): Activity? {
        return try {
            val postcard = ARouter.getInstance().build(routePath)
            // Completion fills the postcard's destination from the route table; any exception
            // while resolving or matching is caught below and gives null.
            LogisticsCenter.completion(postcard)
            val destination = postcard.destination as Class<Activity>
            // Only simple names are compared, so classes with the same simple name in different
            // packages match, and the oldest matching instance is returned.
            activityList.firstOrNull {
                it::class.java.simpleName == destination.simpleName
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    /** 添加Activity到堆栈 */
    fun addActivity(activity: Activity) {
        activityList.add(activity)
    }

    /** 移除Activity */
    fun removeActivity(activity: Activity) {
        activityList.remove(activity)
    }

    /** 获取当前Activity（堆栈中最后一个压入的） */
    fun getTopActivity(): Activity? {
        return activityList.lastOrNull()
    }

    val topActivity: Activity?
        @JvmName("topActivity") get() = getTopActivity()

    val topBaseActivity: BaseActivity?
        @JvmName("topBaseActivity") get() = getTopActivity() as? BaseActivity

    fun getTopBaseActivity(): BaseActivity? = topBaseActivity

    /** 结束指定的Activity */
    @Synchronized
    fun finish(vararg clazzArray: Class<out Activity>) {
        try {
            for (c in clazzArray) {
                for (activity in activityList) {
                    // finish only asks the activity to close; it stays in the list until
                    // removeActivity is called, so every tracked instance of the class is
                    // finished.
                    if (activity.javaClass.simpleName == c.simpleName) {
                        activity.finish()
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /** 结束指定的Activity */
    fun finish(routePath: String) {
        val postcard: Postcard = ARouter.getInstance().build(routePath)
        LogisticsCenter.completion(postcard)
        val c: Class<Activity> = postcard.destination as Class<Activity>
        // Unlike getActivity this has no try, so an exception from resolving the route reaches the
        // caller.
        finish(c)
    }

    /** 结束指定的Activity */
    @Synchronized
    fun finish(vararg routePathArray: String) {
        routePathArray.forEach {
            finish(it)
        }
    }

    /** 结束所有Activity */
    @Synchronized
    fun finishAll() {
        activityList.forEach {
            it.finish()
        }
    }

    /** 退出应用程序 */
    fun exitProcess() {
        try {
            finishAll()
            android.os.Process.killProcess(android.os.Process.myPid())
            System.exit(0)
            // Reached only if exit returns; the exception is caught just below and its stack trace
            // printed.
            throw RuntimeException("System.exit returned normally, while it was supposed to halt JVM.")
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    /** 重启应用程序 */
    fun restartApp() {
        // With no tracked activity the restart does nothing, not even exit.
        val context = getTopActivity() ?: return
        val intent = context.packageManager.getLaunchIntentForPackage(context.packageName)
        intent?.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // The launch intent is started before the process is killed, so the new task is requested
        // from a still-running process.
        context.startActivity(intent)
        exitProcess()
    }
}
