/*
 * Defines four Int codes (0 to 3) for goods detail kinds. The source-retained IntDef annotation
 * lets lint reject any other Int where the annotation is applied.
 */
package com.yz.goods.detail

import androidx.annotation.IntDef

@IntDef(GoodsDetailType.TYPE_NORMAL, GoodsDetailType.TYPE_PLUS, GoodsDetailType.TYPE_SUIT, GoodsDetailType.TYPE_MATCH)
@Retention(AnnotationRetention.SOURCE)
public annotation class GoodsDetailType {

    companion object {
        /**
         * 1.普通
         */
        public const val TYPE_NORMAL: Int = 0

        /**
         * 2.+size
         */
        public const val TYPE_PLUS: Int = 1

        /**
         * 3.套装
         */
        public const val TYPE_SUIT: Int = 2

        /**
         * 4.match
         */
        public const val TYPE_MATCH: Int = 3

    }

}
