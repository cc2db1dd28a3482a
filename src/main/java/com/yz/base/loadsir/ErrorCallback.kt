/*
 * LoadSir state for a failed request, inflating base_layout_error; copy returns a new instance.
 */
package com.yz.base.loadsir

import com.kingja.loadsir.callback.Callback
import com.yz.base.R

/**
 * 加载失败界面，点击重试
 */
class ErrorCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.base_layout_error
    }

    override fun copy(): Callback {
        return ErrorCallback()
    }
}
