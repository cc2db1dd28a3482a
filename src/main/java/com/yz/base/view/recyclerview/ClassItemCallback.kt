/*
 * Matches items by runtime class alone and never reports a content change, so two items of the
 * same class count as the same item and are not rebound.
 */
package com.yz.base.view.recyclerview

import androidx.recyclerview.widget.DiffUtil

/**
 * 只按类型比较：同一类型的条目视为同一条且内容不变（无自身数据的占位行）
 */
class ClassItemCallback<T : Any> : DiffUtil.ItemCallback<T>() {

    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = oldItem.javaClass == newItem.javaClass

    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean = true
}
