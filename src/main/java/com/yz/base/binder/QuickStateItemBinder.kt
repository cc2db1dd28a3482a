/*
 * Uses the same bind-once scheme as the data-binding variant, for QuickItemBinder rows that use a
 * BaseViewHolder. One isBoundData flag per binder gates initData, and holder creation plus adapter
 * change notifications clear it. Unlike that variant, registerAdapterDataObserver here cannot be
 * overridden.
 */
package com.yz.base.binder

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.log.L

/**
 * 防止数据重复bind的QuickItemBinder
 * registerAdapterDataObserver() + getData() + isBoundData
 */
abstract class QuickStateItemBinder<T : Any> : QuickItemBinder<T>() {
    protected val TAG: String = javaClass.simpleName
    protected var isBoundData: Boolean = false

    /**
     * 为adapter注册AdapterDataObserver,在数据有变化时重置isBoundData
     */
    fun registerAdapterDataObserver() {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                isBoundData = false
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                try {
                    if (adapter.itemCount <= positionStart) {
                        return
                    }
                    // Scans from positionStart up to the smaller of the list size and
                    // positionStart + itemCount. For size 5, start 3 and count 4, it checks 3 and
                    // 4.
                    for (i in positionStart until adapter.itemCount.coerceAtMost(itemCount + positionStart)) {
                        // A null item gives a null class, which matches when getDataType() returns
                        // null. Otherwise only the exact class matches, and the first match stops
                        // the scan.
                        if (data[i]?.javaClass == getDataType()) {
                            isBoundData = false
                            break
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                    isBoundData = false
                }
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        // A new holder has fresh views, so the next convert must run initData.
        isBoundData = false  // 重置isBoundData
        L.d(TAG, "onCreateViewHolder()")
        return holder
    }

    override fun convert(holder: BaseViewHolder, data: T) {
        L.d(TAG, "isBoundData = $isBoundData")
        if (isBoundData) {
            return
        }
        // The flag is set before initData, so a convert triggered from inside initData returns
        // early.
        isBoundData = true
        initData(holder, data)
    }

    abstract fun getDataType(): Class<out T>?
    abstract fun initData(holder: BaseViewHolder, data: T)
}
