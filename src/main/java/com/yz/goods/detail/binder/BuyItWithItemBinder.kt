/*
 * Binds the horizontal "buy it with" goods list on the detail page. It relies on
 * HorizontalGoodsListItemBinder for the list and supplies its own GoodsAdapter. That adapter names
 * each item's list from the activity's event category and groups exposure bundles by list name. It
 * then sends one Firebase view_item_list event per group.
 */
package com.yz.goods.detail.binder

import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.lifecycleScope
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.analytics.ktx.logEvent
import com.google.firebase.ktx.Firebase
import com.yz.base.application.BaseApplication
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.router.providers.getUserProvider
import kotlin.LazyThreadSafetyMode

class BuyItWithItemBinder(
    activity: GoodsDetailActivity,
    dataSource: LiveData<List<GoodsInfo>?>,
    goodsItemViewType: Int = 6
) : HorizontalGoodsListItemBinder<GoodsDetailViewType.BuyItWithViewType>(activity, dataSource, goodsItemViewType) {

    override fun getGoodsListViewType(): Class<GoodsDetailViewType.BuyItWithViewType> {
        return GoodsDetailViewType.BuyItWithViewType::class.java
    }

    /**
     * The adapter is built on first access without synchronization, because of
     * LazyThreadSafetyMode.NONE.
     */
    override val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        object : GoodsAdapter(activity.lifecycleScope, viewType = goodsItemViewType) {
            override fun getListNameByGoods(info: GoodsInfo): String {
                // For example, listName "abc" with event category "Detail" gives "Detail_abc". A
                // null or empty listName falls back to getListName().
                return if (info.listName.isNullOrEmpty()) {
                    getListName()
                } else {
                    activity.getEventCategory() + "_" + info.listName
                }
            }

            override fun logGoodsExposureEvent(goodsList: List<GoodsInfo>) {
                // Nothing is logged while analytics is null, which also keeps the !! calls in
                // logExposure from being reached with null.
                analytics ?: return
                if (goodsList.isNotEmpty()) {
                    // The linked map keeps lists in first-seen order. Goods A (list x), B (list y)
                    // and C (list x) produce two events: x with [A, C], then y with [B].
                    val exposureGoodsMap = linkedMapOf<String, ArrayList<Bundle>>()
                    goodsList.forEach { goods ->
                        val position = getItemPosition(goods)
                        val bundle =
                            goods.convertToAnalyticsBundle(context, position) ?: return@forEach
                        val listName = getListNameByGoods(goods)
                        bundle.putString(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                        if (exposureGoodsMap.containsKey(listName)) {
                            exposureGoodsMap[listName]?.add(bundle)
                        } else {
                            val exposureBundleList = arrayListOf<Bundle>()
                            exposureBundleList.add(bundle)
                            exposureGoodsMap[listName] = exposureBundleList
                        }
                    }
                    exposureGoodsMap.forEach {
                        logExposure(it.value, it.key)
                    }
                }
            }

            private fun logExposure(
                exposureBundleList: List<Bundle>,
                listName: String
            ) {
                // The application context is used here for the currency lookup, not the adapter's
                // own context.
                val context = BaseApplication.instance.applicationContext
                Firebase.analytics.logEvent(FirebaseAnalytics.Event.VIEW_ITEM_LIST) {
                    analytics!!.setPageParameters(this)
                    param(FirebaseAnalytics.Param.ITEM_LIST_NAME, listName)
                    param(FirebaseAnalytics.Param.CURRENCY, context.getUserProvider().getCurrency())
                    param("event_category", analytics!!.getEventCategory())
                    param("event_action", "view_item_list")
                    param(
                        FirebaseAnalytics.Param.ITEMS,
                        exposureBundleList.toTypedArray()
                    )
                }
            }
        }
    }

}
