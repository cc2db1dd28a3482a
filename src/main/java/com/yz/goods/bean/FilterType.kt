package com.yz.goods.bean

/**
 * 筛选分组类型
 */
object FilterType {

    /**
     * 尺寸分组
     */
    const val TYPE_SIZE = "size"

    /**
     * 颜色分组
     */
    const val TYPE_COLOR = "color"

    /**
     * 价格分组
     */
    const val TYPE_PRICE = "price"

    /**
     * 分类分组
     */
    const val TYPE_CATEGORY = "category"

    /**
     * 排序方式分组
     */
    const val TYPE_SORT_METHOD = "sort_method"

    /**
     * 普通筛选项分组
     */
    const val TYPE_FILTER = "filter"

    /**
     * 其他属性分组
     */
    const val TYPE_ATTR = "attr"

    /**
     * 尺寸与颜色分组
     */
    val SPECIAL_TYPE_LIST: List<String> = listOf(TYPE_SIZE, TYPE_COLOR)
}
