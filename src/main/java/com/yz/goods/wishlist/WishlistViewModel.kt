/*
 * Exposes the wished goods and recommended goods as LiveData, filling both from a single
 * repository fetch whenever loadCollectList runs, which loadData also triggers.
 */
package com.yz.goods.wishlist

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo

class WishlistViewModel : BaseViewModel<WishlistActivity, WishlistRepository>() {
    val wishlistLiveData = MutableLiveData<List<GoodsInfo>>()
    val recommendLiveData = MutableLiveData<List<GoodsInfo>>()

    override fun initRepository() {
        repository = WishlistRepository()
    }

    override fun loadData() {
        loadCollectList()
    }

    /**
     * 加载收藏列表
     */
    fun loadCollectList() {
        // The refresh style is chosen once either list already holds items; the view style is used
        // only when both are null or empty, such as before any load has succeeded.
        val loadingStyle = when {
            !recommendLiveData.value.isNullOrEmpty() -> LoadingStyle.STYLE_REFRESH
            !wishlistLiveData.value.isNullOrEmpty() -> LoadingStyle.STYLE_REFRESH
            else -> LoadingStyle.STYLE_VIEW
        }
        launch(
            block = {
                repository.getCollectList()
            },
            onSuccess = {
                wishlistLiveData.value = it?.list
                recommendLiveData.value = it?.recommendList
            },
            loadingStyle = loadingStyle
        )
    }
}
