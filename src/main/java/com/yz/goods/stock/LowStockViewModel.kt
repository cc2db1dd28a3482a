/*
 * Backs a low-stock dialog by loading similar goods and sending stock-notification subscriptions
 * through LowStockRepository. loadData takes the ids from the page view and calls
 * loadSimilarGoodsList, which moves the page through loading, empty, content or failure states and
 * publishes results through similarGoodsList. notifyEmail runs on its own, with a loading dialog
 * around the repository flow.
 */
package com.yz.goods.stock

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsInfo
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class LowStockViewModel : BaseViewModel<LowStockNotifyDialog, LowStockRepository>() {

    val similarGoodsList = MutableLiveData<List<GoodsInfo>>()

    override fun initRepository() {
        repository = LowStockRepository()
    }

    override fun loadData() {
        // Ids from the loaded goods data win over the page's own ids, and if both are null the
        // request is sent with 0.
        val goodsId = pageView?.goodsData?.goods?.goodsId ?: pageView?.goodsId ?: 0
        val groupGoodsId = pageView?.goodsData?.goods?.groupGoodsId ?: pageView?.groupGoodsId ?: 0
        loadSimilarGoodsList(goodsId, groupGoodsId)
    }

    fun loadSimilarGoodsList(goodsId: Int, groupGoodsId: Int) {
        pageView?.showLoading()
        launch({
                   repository.getLowStockSimilarGoodsList(goodsId, groupGoodsId)
               }, {
                   // A null or empty list shows the empty state and leaves similarGoodsList
                   // holding its previous value.
                   if (it.isNullOrEmpty()) {
                       pageView?.showEmpty()
                   } else {
                       pageView?.showContent()
                       similarGoodsList.value = it
                   }
               }, { msg, _ ->
                   ToastUtil.show(msg)
                   pageView?.showFailure(msg)
               })
    }

    fun notifyEmail(subscribe: Boolean, email: String, goodsId: Int, groupGoodsId: Int) {
        viewModelScope.launch {
            repository.lowStockNotify(subscribe, email, goodsId, groupGoodsId)
                    .onStart {
                        pageView?.showLoadingDialog()
                    }
                    .onCompletion {
                        pageView?.dismissLoadingDialog()
                    }
                    .catch {
                        // A failure only shows a toast, and the loading dialog still closes
                        // because onCompletion runs on errors as well.
                        ToastUtil.show("Failed")
                    }
                    .collect { }
        }
    }
}
