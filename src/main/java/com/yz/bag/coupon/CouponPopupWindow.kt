/*
 * PopupWindow that lists the valid coupons in a CouponAdapter, with line dividers between rows.
 * Its width defaults to match parent and its height wraps the content. It is focusable and closes
 * on an outside touch. Item taps reach callers only through setOnItemStateChangedListener.
 */
package com.yz.bag.coupon

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.yz.bag.R
import com.yz.bag.bean.ValidCoupons
import com.yz.common.view.LineDividerItemDecoration

/**
 * Coupon Popup Window
 *
 */
class CouponPopupWindow(context: Context, windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT, coupons: ValidCoupons)
    : PopupWindow(context) {

    private val adapter: CouponAdapter
    private val recyclerView: RecyclerView

    init {
        height = ViewGroup.LayoutParams.WRAP_CONTENT
        width = windowWidth


        isOutsideTouchable = true
        isFocusable = true

        // A non-null background lets the outside-touch setting dismiss the window.
        setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        val view = LayoutInflater.from(context).inflate(R.layout.bag_layout_coupon_list, null, false)
        recyclerView = view.findViewById(R.id.recycler_view)

        recyclerView.addItemDecoration(LineDividerItemDecoration(context))

        adapter = CouponAdapter()
        recyclerView.adapter = adapter
        adapter.setList(coupons.list)

        contentView = view
    }

    /**
     * Passes the listener straight to the adapter. Nothing here changes a row's selected state on
     * tap, so the listener must do that itself.
     */
    fun setOnItemStateChangedListener(listener : OnItemClickListener) {
        adapter.setOnItemClickListener(listener)
    }
}
