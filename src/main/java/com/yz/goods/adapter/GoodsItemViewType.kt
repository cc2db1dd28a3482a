/*
 * Lists the goods row view types as an IntDef so lint can check Int arguments against them; SOURCE
 * retention keeps the annotation out of compiled code. Values 1 to 6 each select a fixed layout in
 * GoodsAdapter.onCreateDefViewHolder, while CUSTOM (0) uses the adapter's layoutResId.
 */
package com.yz.goods.adapter

import androidx.annotation.IntDef

//商品item类型定义

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    GoodsItemViewType.CUSTOM,
    GoodsItemViewType.ALL,
    GoodsItemViewType.SIMPLE,
    GoodsItemViewType.SIMPLE_HORIZONTAL,
    GoodsItemViewType.SIMPLE_VERTICAL,
    GoodsItemViewType.SINGLE,
    GoodsItemViewType.ONLY_PRICE
)
annotation class GoodsItemViewType {
    companion object {
        const val CUSTOM = 0                  //自定义
        const val ALL = 1                     //全部显示 orderDetail_goods_item_single
        const val SIMPLE = 2                  //显示关键模块但是没有标题（图片、名称、类型、颜色、size、数量），内容数值固定 keyEventPreview_goods_item
        const val SIMPLE_HORIZONTAL = 3       //不显示标题但是对图片进行50%缩放 商品详情中相同系列的商品
        const val SIMPLE_VERTICAL = 4         //不显示标题但是对图片进行右侧缩放 商品详情中相同系列的商品
        const val SINGLE = 5                  //横向单独显示 不保留空白的 title key_event_description_goods_item
        const val ONLY_PRICE = 6              //显示价格 orderDetail_goods_item_single_price
    }
}
