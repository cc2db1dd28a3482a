/*
 * Declares an ARouter service that returns goods category info as a nullable string array.
 */
package com.yz.router.providers

import com.alibaba.android.arouter.facade.template.IProvider

interface IGoodsProvider : IProvider{
    fun getCategoryInfo(): Array<String>?
}
