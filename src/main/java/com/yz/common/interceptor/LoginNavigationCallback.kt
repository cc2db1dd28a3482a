/*
 * Navigation callback that holds its context weakly through the base class and does nothing on any
 * of the four navigation events.
 */
package com.yz.common.interceptor

import android.content.Context
import com.alibaba.android.arouter.facade.Postcard

class LoginNavigationCallback(context: Context) : BaseNavigationCallback(context) {

    override fun onFound(postcard: Postcard?) {

    }

    override fun onLost(postcard: Postcard?) {
    }

    override fun onArrival(postcard: Postcard?) {
    }

    override fun onInterrupt(postcard: Postcard?) {
    }

}
