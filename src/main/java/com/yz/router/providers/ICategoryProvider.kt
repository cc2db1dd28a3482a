/*
 * Declares an ARouter service that returns category info by id as a nullable string array, and
 * that loads category data.
 */
package com.yz.router.providers

import com.alibaba.android.arouter.facade.template.IProvider

interface ICategoryProvider : IProvider {
    fun getCategoryInfo(categoryId: Int?): Array<String>?
    fun loadGaCategoryData()
}
