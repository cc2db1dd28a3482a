/*
 * Data-binding item binder that runs initData only once until something resets a single
 * isBoundData flag. That one flag is shared by all holders of this binder. It is cleared when a
 * new holder is created, when the adapter reports a full change, or when a range change touches an
 * item whose exact class equals getDataType(). Without registerAdapterDataObserver, only new
 * holders clear the flag.
 */
package com.yz.base.binder

import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.yz.log.L

/**
 * 防止数据重复bind的QuickDataBindingItemBinder
 * registerAdapterDataObserver() + getData() + isBoundData
 */
abstract class QuickStateDataBindingItemBinder<T : Any, DB : ViewDataBinding> : QuickDataBindingItemBinder<T, DB>() {
    protected val TAG: String = javaClass.simpleName
    protected var isBoundData: Boolean = false

    /**
     * 为adapter注册AdapterDataObserver,在数据有变化时重置isBoundData
     */
    open fun registerAdapterDataObserver() {
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {

            override fun onChanged() {
                isBoundData = false
            }

            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                try {
                    // A range that starts at or past the end of the list changes nothing here.
                    if (adapter.itemCount <= positionStart) {
                        return
                    }
                    // The scan end is capped at the list size. Example: 5 items, positionStart 3,
                    // itemCount 4 gives min(5, 7) = 5, so i takes 3 and 4.
                    for (i in positionStart until adapter.itemCount.coerceAtMost(itemCount + positionStart)) {
                        // Only an exact class match counts, so subclasses of getDataType() do not
                        // reset the flag. A null item throws here, and the catch then resets the
                        // flag.
                        if (data[i]!!::class.java == getDataType()) {
                            isBoundData = false
                            break
                        }
                    }
                } catch (e: Exception) {
                    // Any failure while checking also resets the flag, so the next convert
                    // rebinds.
                    e.printStackTrace()
                    isBoundData = false
                }
            }
        })
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderDataBindingHolder<DB> {
        val holder = super.onCreateViewHolder(parent, viewType)
        isBoundData = false  // 重置isBoundData
        L.d(TAG, "onCreateViewHolder()")
        return holder
    }

    override fun convert(holder: BinderDataBindingHolder<DB>, data: T) {
        L.d(TAG, "isBoundData = $isBoundData")
        // While the flag is set, every later convert on this binder is skipped, whichever holder
        // or item it is for.
        if (isBoundData) {
            return
        }
        isBoundData = true
        initData(holder, data)
    }

    abstract fun getDataType(): Class<out T>?
    abstract fun initData(holder: BinderDataBindingHolder<DB>, data: T)
}
