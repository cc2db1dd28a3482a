/*
 * Extension for BaseBinderAdapter that registers a binder for items of class T. For the two
 * bind-once binder types it also installs their adapter observer, so data changes clear
 * isBoundData.
 */
@file:JvmName("QuickStateItemBinderKt")

package com.yz.base.binder

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.BaseItemBinder

/**
 * Binder的扩展工具类
 */
inline fun <reified T : Any> BaseBinderAdapter.addStateItemBinder(
    baseItemBinder: BaseItemBinder<T, *>,
    callback: DiffUtil.ItemCallback<T>? = null
): BaseBinderAdapter {
    this.addItemBinder(T::class.java, baseItemBinder, callback)
    // Observer registration comes after addItemBinder because the observer is attached to the
    // binder's adapter. Other binder types are registered unchanged.
    when(baseItemBinder){
        is com.yz.base.binder.QuickStateItemBinder<*> -> {
            baseItemBinder.registerAdapterDataObserver()
        }
        is QuickStateDataBindingItemBinder<*,*> -> {
            baseItemBinder.registerAdapterDataObserver()
        }
    }
    return this
}
