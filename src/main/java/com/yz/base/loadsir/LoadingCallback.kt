/*
 * LoadSir state shown during a request, inflating base_layout_loading. It consumes taps so a
 * reload cannot start while one is already running, and copy returns a new instance.
 */
package com.yz.base.loadsir

import android.content.Context
import android.view.View
import com.kingja.loadsir.callback.Callback
import com.yz.base.R

/**
 * 加载中界面
 */
class LoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_loading
    }

    /**
     * A tap while loading does not reload.
     */
    override fun onReloadEvent(context: Context, view: View): Boolean {
        // True marks the tap as handled, so LoadSir skips the reload listener.
        return true
    }

    override fun copy(): Callback {
        return LoadingCallback()
    }
}
