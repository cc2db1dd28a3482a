/*
 * Callback that ignores its argument, sets the item's collect flag from checked, and syncs that
 * one item's favorite state.
 */
package com.yz.bag

import com.yz.base.extend.toInt
import com.yz.goods.bean.GoodsInfo

internal class CollectItemAction(
    private val item: GoodsInfo,
    private val checked: Boolean,
    private val model: BagViewModel,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        item.isCollect = checked.toInt()
        model.syncFavoritesData(listOf(item), checked)
    }
}
