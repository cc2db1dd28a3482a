/*
 * Copies a GTagCategory's page fields and label onto a LogConfig, returning the same LogConfig for
 * chaining.
 */
@file:JvmName("GTagCategoryKt")

package com.yz.goods.bean

import com.yz.analytics.LogConfig

fun LogConfig.setCategory(category: GTagCategory) : LogConfig {

    pageCategory = category.pageCategory
    pageGroup1 = category.pageGroup1
    pageGroup2 = category.pageGroup2
    pageGroup3 = category.pageGroup3
    screenName = category.label

    return this
}
