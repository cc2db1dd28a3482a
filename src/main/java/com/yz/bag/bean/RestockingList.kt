/*
 * Wraps a nullable list of GoodsInfo; unlike its neighbours it carries no Moshi annotations.
 */
package com.yz.bag.bean

import com.yz.goods.bean.GoodsInfo

data class RestockingList(
    val list: List<GoodsInfo>?
)
