/*
 * Defines each kind of row the bag list can show as a subclass of one sealed type, so callers can
 * branch over every case. Some rows carry goods data, titles, links or text, and others are pure
 * decoration.
 */
package com.yz.bag.binder

import com.yz.goods.bean.GoodsInfo
import com.yz.router.bean.DynamicURL

sealed class BagItemViewType {

    /**
     * Null by default for every row; Empty and Recommend redeclare it in their constructors, so it
     * takes part in their equals.
     */
    open var msg: String? = null

    // 背景图
    class TopHalfBackground : BagItemViewType()

    /**
     * Plain classes like this compare by reference, so two instances never count as equal, unlike
     * the single RestockingHeader object.
     */
    class BottomHalfBackground : BagItemViewType()

    // 现货子货品
    data class Goods(var goodsInfo: GoodsInfo) : BagItemViewType()

    // 补货子货品
    data class RestockingGoods(var goodsInfo: GoodsInfo) : BagItemViewType()

    // 多款现货分割栏
    data class MultipleHeader(
        val title: String,
        val url: DynamicURL? = null,
        val isShowAddButton: Boolean = false
    ) : BagItemViewType()

    // 套装栏
    data class CombineHeader(
        var title: String,
        val url: DynamicURL? = null,
        val isShowAddButton: Boolean = true
    ) : BagItemViewType()

    // 套装尾部栏
    data class CombineFooter(
        var totalContent: String,
        val priceContent: String
    ) : BagItemViewType()

    // 预售主货品FreeShipping
    data class PreOrderHeader(
        var title: String = "Pre-order enjoyed Free Standard Shipping."
    ) : BagItemViewType()

    // 补货栏目
    object RestockingHeader : BagItemViewType()

    // 无货品
    data class Empty(override var msg: String? = null) : BagItemViewType()

    // 推荐栏目标识
    data class Recommend(override var msg: String? = null) : BagItemViewType()

    // 底线
    class LineDivider : BagItemViewType()

    // 分割线
    class Divider : BagItemViewType()
}
