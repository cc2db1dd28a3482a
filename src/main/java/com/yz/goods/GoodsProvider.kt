/*
 * Implements IGoodsProvider with no category info and an empty init.
 */
package com.yz.goods

import android.content.Context
import com.yz.router.providers.IGoodsProvider

class GoodsProvider: IGoodsProvider {

    override fun getCategoryInfo(): Array<String>? {
        return null
    }

    override fun init(context: Context?) {  }
}
