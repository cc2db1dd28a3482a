/*
 * A LoadSir callback that shows base_layout_timeout as the timeout state; copy returns a new
 * instance.
 */
package com.yz.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.yz.base.R

/**
 * 超时界面
 */
class TimeoutCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_timeout
    }

    override fun copy(): Callback {
        return TimeoutCallback()
    }
}
