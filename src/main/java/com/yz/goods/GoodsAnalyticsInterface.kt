/*
 * Adds event- and page-category getters to the AnalyticsInterface contract.
 */
package com.yz.goods

import com.yz.analytics.AnalyticsInterface

interface GoodsAnalyticsInterface: AnalyticsInterface {
    fun getEventCategory(): String
    fun getPageCategory(): String
}
