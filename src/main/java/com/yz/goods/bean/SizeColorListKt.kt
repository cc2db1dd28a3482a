/*
 * Builds shopping-cart request parameters from the selected size, plus-size and colour options,
 * and adds the group goods id and spec only when the group id is positive.
 */
package com.yz.goods.bean

fun SizeColorList?.getShoppingCartParams(goodsId: Int, groupGoodsId: Int, quantity: Int = 1): MutableMap<String, Any> {
    var goodsId = goodsId
    var sizeOp = this?.size?.values?.find { it.selected }
    var plusSizeOp = this?.size?.extend?.values?.find { it.selected }
    // Clears both selection flags on the shared option objects, so a second call on the same data
    // finds nothing selected.
    sizeOp?.selected = false
    plusSizeOp?.selected = false
    val extendType = this?.size?.extendType
    // With extendType 1 the plus-size choice stands in for a missing regular size, and g_spec then
    // gets an empty first entry.
    if (extendType != null && extendType == 1) {
        if (sizeOp == null) sizeOp = plusSizeOp
        plusSizeOp = null
    }
    sizeOp?.goodsId?.let { goodsId = it }
    val map = mutableMapOf<String, Any>("goods_id" to goodsId, "number" to quantity, "spec" to arrayOf<Any>(sizeOp?.specId ?: "", this?.color?.specId ?: ""))
    var plusSize = this?.size?.extend
    val bottomSize = this?.bottomPlusSizeSpec
    if (bottomSize != null) {
        if (bottomSize.values?.isNotEmpty() == true) {
            if (plusSizeOp?.goodsId != null && plusSizeOp.goodsId == bottomSize.goodsId) plusSize = bottomSize
        }
    }
    if (groupGoodsId > 0) {
        map += mapOf("group_goods_id" to (plusSize?.goodsId ?: groupGoodsId),
                "g_spec" to arrayListOf<Any>(plusSizeOp?.specId ?: "", plusSize?.color?.specId ?: ""))
    }
    return map
}
