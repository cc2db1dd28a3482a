@file:JvmName("GTagCategoryKt")

package com.yz.goods.bean

import com.yz.analytics.LogConfig

/**
 * Returns the receiver so calls can chain, and the label becomes the screen name.
 */
fun LogConfig.setCategory(category: GTagCategory) : LogConfig {

    setPageCategory(category.pageCategory)
    setPageGroup1(category.pageGroup1)
    setPageGroup2(category.pageGroup2)
    setPageGroup3(category.pageGroup3)
    setScreenName(category.label)

    return this
}
