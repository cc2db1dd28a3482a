/*
 * Holds the lowercase tag names that GoodsInfo.getTagType returns and getTagResourceId compares
 * against. SPECIALS, CLEARANCE and UNKNOWN map to no badge there.
 */
package com.yz.goods.adapter

@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD)
annotation class TagType {
    companion object {
        const val NEW_IN = "new in"
        const val SALE = "sale"
        const val PRE_ORDER = "pre-order!"
        const val SPECIALS = "specials"
        const val CLEARANCE = "clearance"
        const val POINT_SALE = "points sale"
        const val UNKNOWN = "unknown"
        const val FLASH_SALE = "flash sale"
        const val DISPATCH_24H = "24h dispatch"
        const val SPECIAL_OFFER = "special offer"
        const val FINAL_SALE = "final sale"


    }
}
