/*
 * Lets DiffUtil compare two GoodsInfo lists, treating a null list as empty. Item identity and
 * contents both use equals, so a matched pair never counts as changed and DiffUtil emits no change
 * update for it.
 */
package com.yz.goods.adapter

import androidx.recyclerview.widget.DiffUtil
import com.yz.goods.bean.GoodsInfo

/**
 * diff tool
 *
 */
class GoodsDiffCallback(private val oldGoodsList: List<GoodsInfo>?, private val newGoodsList: List<GoodsInfo>?): DiffUtil.Callback() {

    override fun areItemsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldGoodsList?.get(oldItemPosition) == newGoodsList?.get(newItemPosition)
    }

    override fun getOldListSize(): Int {
        return oldGoodsList?.size ?: 0
    }

    override fun getNewListSize(): Int {
        return newGoodsList?.size ?: 0
    }

    override fun areContentsTheSame(oldItemPosition: Int, newItemPosition: Int): Boolean {
        return oldGoodsList?.get(oldItemPosition) == newGoodsList?.get(newItemPosition)
    }
}
