/*
 * Extension that resolves a route path to its destination class through LogisticsCenter, printing
 * and returning null when resolution throws; it uses ARouter's singleton, not the receiver.
 */
@file:JvmName("AppManagerKt")

package com.yz.base.application

import android.app.Activity
import com.alibaba.android.arouter.core.LogisticsCenter
import com.alibaba.android.arouter.launcher.ARouter

fun ARouter.getActivity(path: String): Class<Activity>? {
    return try {
        val postcard = ARouter.getInstance().build(path)
        LogisticsCenter.completion(postcard)
        val destination = postcard.destination
        destination as Class<Activity>
    } catch (e: Exception) {
        e.printStackTrace()
        null
    }
}
