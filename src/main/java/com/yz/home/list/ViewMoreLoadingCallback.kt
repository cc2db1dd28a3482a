/*
 * Supplies a LoadSir callback that shows the view-more loading layout; copy builds a fresh,
 * separate instance.
 */
package com.yz.home.list

import com.kingja.loadsir.callback.Callback
import com.yz.home.R

/**
 * 加载更多时，在按钮的位置显示加载视图
 */
class ViewMoreLoadingCallback : Callback() {

    override fun onCreateView(): Int {
        return R.layout.home_layout_view_more_loading
    }

    override fun copy(): Callback {
        return ViewMoreLoadingCallback()
    }
}
