/*
 * Uses equals both for identity and for content, so an item whose equals result changes is treated
 * as removed and re-added rather than updated in place.
 */
package com.yz.base.view.recyclerview

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

/**
 * 以 equals 比较新旧条目及其内容
 */
class DefaultItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem

    /**
     * DiffUtil calls this only for pairs where areItemsTheSame already returned true, so with the
     * same test here the result is always true.
     */
    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = oldItem == newItem
}
