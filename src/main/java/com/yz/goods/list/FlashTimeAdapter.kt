/*
 * Binds flash-sale time slots as text views that show each slot's start time and a live countdown
 * until its promotion ends. Each bound view gets one coroutine in lifecycleScope, tracked in
 * jobMap by view and cancelled on rebind, on recycle and when setList replaces the data. End times
 * are kept per item in endTimeMap, so rebinding the same item continues its countdown instead of
 * restarting it. A list of one item stretches its view to full width and remembers the old width,
 * which is restored once more items arrive.
 */
package com.yz.goods.list

import android.annotation.SuppressLint
import android.os.SystemClock
import android.view.View

import androidx.appcompat.widget.AppCompatTextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.base.utils.format
import com.yz.goods.R
import com.yz.goods.bean.BaseInfo
import com.yz.goods.databinding.GoodsItemFlashSaleTimeViewBinding

import java.util.Date
import java.util.Locale

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 *
 * 时间列表，倒计时
 */
class FlashTimeAdapter(private val lifecycleScope: CoroutineScope) :
    BaseQuickAdapter<BaseInfo, BaseDataBindingHolder<GoodsItemFlashSaleTimeViewBinding>>(R.layout.goods_item_flash_sale_time_view) {

    private val jobMap = mutableMapOf<View, Job>()
    private val originalWidthMap = mutableMapOf<View, Int>()
    private val endTimeMap = mutableMapOf<BaseInfo, Long>()
    override fun convert(
        holder: BaseDataBindingHolder<GoodsItemFlashSaleTimeViewBinding>,
        item: BaseInfo
    ) {
        // -1 is MATCH_PARENT; getOrPut records a view's width only the first time it is stretched,
        // so the stored value is the width from before any stretching.
        if (itemCount == 1 && holder.itemView.layoutParams.width != -1) {
            originalWidthMap.getOrPut(holder.itemView) { holder.itemView.layoutParams.width }
            holder.itemView.layoutParams.width = -1
            holder.itemView.requestLayout()
        } else if (itemCount > 1) {
            originalWidthMap.remove(holder.itemView)?.let {
                holder.itemView.layoutParams.width = it
                holder.itemView.requestLayout()
            }
        }
        val view = holder.itemView as AppCompatTextView
        view.isSelected = item.selected > 0
        startCountDown(view, item)
    }

    override fun setList(list: Collection<BaseInfo>?) {
        jobMap.values.forEach {
            it.cancel()
        }
        jobMap.clear()
        // End times survive only for items that are also in the new list, matched by BaseInfo
        // equality, so those items keep their deadline.
        endTimeMap.keys.retainAll(list.orEmpty())
        super.setList(list)
    }

    private fun startCountDown(view: AppCompatTextView, info: BaseInfo) {
        val text =
            Date(info.startTime * 1000).format("HH:mm MM/dd")
        // Cancelling the view's previous job keeps two coroutines from writing to the same
        // TextView.
        jobMap[view]?.cancel()
        // The end is fixed the first time an item is seen, as the current elapsed-realtime seconds
        // plus promoteEndDateGo; elapsedRealtime is not affected by wall-clock changes.
        val endAt = endTimeMap.getOrPut(info) {
            SystemClock.elapsedRealtime() / 1000 + info.promoteEndDateGo
        }
        val job = lifecycleScope.launch {
            // Ticks once per second from the time still left until the item's end down to 0.
            // A negative value skips the loop and shows zero.
            for (remainTime in (endAt - SystemClock.elapsedRealtime() / 1000) downTo 0) {
                view.text = "$text (US EST)\nENDS IN${formatRemainTime(remainTime)}"
                delay(1000)
            }
            view.text = "$text (US EST)\nENDS IN${formatRemainTime(0)}"
        }
        jobMap[view] = job
    }

    override fun onViewRecycled(holder: BaseDataBindingHolder<GoodsItemFlashSaleTimeViewBinding>) {
        super.onViewRecycled(holder)
        jobMap[holder.itemView]?.cancel()
    }

    @SuppressLint("DefaultLocale")
    private fun formatRemainTime(remainTime: Long): String {
        val day = remainTime / (24 * 60 * 60);
        val hours = remainTime % (24 * 60 * 60) / (60 * 60);
        val minutes = remainTime % (60 * 60) / 60;
        val seconds: Long = remainTime % 60;
        return String.format(
            Locale.getDefault(),
            " %02dD : %02d : %02d : %02d",
            day, hours, minutes, seconds
        )
    }
}
