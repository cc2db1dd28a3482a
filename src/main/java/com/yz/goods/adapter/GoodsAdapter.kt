package com.yz.goods.adapter

import androidx.annotation.DrawableRes
import com.yz.goods.R
import com.yz.goods.bean.GoodsInfo

/**
 * A null tag name gives TagType.UNKNOWN. Lowercasing makes the match case-insensitive, e.g. "New
 * In" becomes "new in".
 */
fun GoodsInfo.getTagType(): String {
    return showTagName?.lowercase()?: TagType.UNKNOWN
}

/**
 * 获得商标资源
 */
@DrawableRes
fun GoodsInfo.getTagResourceId(): Int {
    // Unmatched tags, such as "specials", "clearance" and "unknown", give 0. Callers must check
    // for 0 before loading the drawable.
    val tagStr = when(getTagType()) {
        "new in" -> {
            R.mipmap.new_in
        }
        "sale" -> {
            R.mipmap.sale
        }
        "pre-order!" -> {
            R.mipmap.pre_order
        }
        "final sale" -> {
            R.mipmap.final_sale
        }
        "flash sale" -> {
            R.mipmap.flash_sale
        }
        "24h dispatch" -> {
            R.mipmap.dispatch_24h
        }
        "points sale" -> {
            R.mipmap.point_sale
        }
        "special offer" -> {
            R.mipmap.special_offer
        }
        else -> {
            0
        }
    }
    return tagStr
}
