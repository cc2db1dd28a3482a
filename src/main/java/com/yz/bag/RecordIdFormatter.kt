/*
 * Turns a goods item into the string form of its cart record id.
 */
package com.yz.bag

import com.yz.goods.bean.GoodsInfo

internal object RecordIdFormatter : (GoodsInfo) -> CharSequence {
    override fun invoke(goods: GoodsInfo) = goods.cartRecordId.toString()
}
