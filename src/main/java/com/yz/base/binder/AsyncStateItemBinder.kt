/*
 * Item binder that wraps each item's content view in its own LoadSir service. The row shows a
 * shimmer placeholder while isLoading() is true and its real content otherwise. onCreateViewHolder
 * registers the content and keeps the LoadService in itemView.tag. Every convert, payload updates
 * included, reads the service back and switches state before calling loadData or initData.
 */
package com.yz.base.binder

import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.ViewDataBinding
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir
import com.yz.base.loadsir.BaseShimmerCallback
import com.yz.log.L

/**
 * 异步加载item数据，可展示loading状态，类似Activity/Fragment四态切换
 */
abstract class AsyncStateItemBinder<T, DB : ViewDataBinding> : QuickDataBindingItemBinder<T, DB>() {
    private val TAG: String = "AsyncStateItemBinder"

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuickDataBindingItemBinder.BinderDataBindingHolder<DB> {
        L.d(TAG, "onCreateViewHolder()")
        val holder = super.onCreateViewHolder(parent, viewType)
        // The item root must be a FrameLayout. Its first child is handed to LoadSir, and the
        // returned LoadService is kept in the tag for convert to use.
        holder.itemView.tag = createLoadSir().register((holder.itemView as FrameLayout).getChildAt(0))
        return holder
    }

    /**
     * Each holder gets its own LoadSir, and its starting state is picked from isLoading() when the
     * holder is created.
     */
    private fun createLoadSir(): LoadSir {
        return LoadSir.Builder()
            .addCallback(LoadingItemCallback()) //添加各种状态页
            .setDefaultCallback(if (isLoading()) LoadingItemCallback::class.java else SuccessCallback::class.java) //设置默认状态页
            .build()
    }

    override fun convert(holder: BinderDataBindingHolder<DB>, data: T) {
        L.d(TAG, "convert()")
        // If the tag holds anything else, loadService is null and the state switch is skipped, but
        // loadData or initData still runs.
        val loadService = holder.itemView.tag.takeIf { it is LoadService<*> } as LoadService<*>?
        if (isLoading()) {
            L.d(TAG, "LoadingItemCallback")
            loadService?.showCallback(LoadingItemCallback::class.java)
            loadData(holder, data)
        } else {
            L.d(TAG, "showSuccess")
            loadService?.showSuccess()
            initData(holder, data)      //加载完成后展示数据
        }
    }

    override fun convert(holder: BinderDataBindingHolder<DB>, data: T, payloads: List<Any>) {
        L.d(TAG, "convert(payloads)")
        super.convert(holder, data, payloads)
        // Payload updates get the same full state switch and rebind as a normal bind.
        convert(holder, data)
    }

    protected abstract fun isLoading(): Boolean
    protected abstract fun initData(holder: BinderDataBindingHolder<DB>, data: T)
    protected fun loadData(holder: BinderDataBindingHolder<DB>, data: T) {}
    protected abstract fun getLoadingLayoutId(): Int

    /**
     * Declared inner so the callback can take its layout from the enclosing binder's
     * getLoadingLayoutId(). copy() builds a new inner instance tied to the same binder, so copies
     * keep that layout.
     */
    inner class LoadingItemCallback : BaseShimmerCallback() {
        override fun onCreateView(): Int {
            return getLoadingLayoutId()
        }

        override fun copy(): LoadingItemCallback {
            return LoadingItemCallback()
        }
    }
}
