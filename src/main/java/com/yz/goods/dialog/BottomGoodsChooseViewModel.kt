/*
 * Drives the bottom goods-picking dialog. It tracks which goods and group are shown, reloads the
 * combined goods detail when the shopper switches color or size, and publishes the result through
 * goodsLiveData. The dialog supplies the starting detail through pageView, and goodsDetailData
 * prefers the latest loaded detail over it, so every selection check reads what is currently
 * shown. Goods whose size list has extendType 2 pick top and bottom sizes separately and refetch
 * with both goods ids, while other goods reload by goodsId with the chosen spec. It also
 * subscribes low-stock email alerts and adds the shown goods to the cart.
 */
package com.yz.goods.dialog

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.repository.GoodsRepository
import com.yz.network.ResultCode
import com.yz.network.exception.BusinessException
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class BottomGoodsChooseViewModel : BaseViewModel<BottomGoodsChooseDialog, GoodsRepository>() {

    /**
     * Goods id sent by loadDetailData; initRepository seeds it from the dialog's initial detail
     * and falls back to 0 when that detail is absent.
     */
    private var goodsId: Int = 0
    private var groupId: Int = 0
    /**
     * Holds each detail reloaded here; it stays empty until the first reload finishes, so readers
     * go through goodsDetailData.
     */
    val goodsLiveData = MutableLiveData<GoodsDetailData>()

    override fun initRepository() {
        repository = GoodsRepository()
        goodsId = pageView?.goodsDetailInfo?.goods?.goodsId ?: 0
        groupId = pageView?.goodsDetailInfo?.goods?.groupGoodsId ?: 0
    }

    fun switchColor(item: SameStyle) {
        goodsId = item.goodsId
        loadDetailData()
    }

    fun switchSize(info: SizeColorFilterInfo, isBottom: Boolean = false) {
        // 获取数据
        val goodsDetail = goodsDetailData ?: return
        // 判断是否分开上下装的商品尺寸筛选
        if (goodsDetail.sizeColorList?.size?.extendType == 2) {
            val oldGoodsId = goodsDetail.goods?.goodsId
            val bottomPlusGoodsId = goodsDetail.groupGoodsId
            // Only a top-half pick refetches; a bottom pick (isBottom true) does nothing here, and
            // its selection is marked by isNeedUpdateCurrentShowPrice instead.
            if (!isBottom) {
                if (info.goodsId == oldGoodsId) return
                // The bottom id prefers the goods of the bottom size spec, then groupGoodsId, then
                // 0; e.g. picking top goods 5 while the bottom spec holds goods 9 requests
                // topGoodsId 5 and bottomGoodsId 9.
                getGoodsDetailInfo(
                    topGoodsId = info.goodsId ?: 0,
                    bottomGoodsId = goodsDetail.sizeColorList?.bottomPlusSizeSpec?.goodsId
                        ?: bottomPlusGoodsId ?: 0
                )
            }
        } else {
            if (info.goodsId == goodsDetail.goods?.goodsId) return
            // A null goods id returns before the field changes, so goodsId keeps matching the
            // shown goods.
            goodsId = info.goodsId ?: return
            loadDetailData(sizeSpecId = info.specId)
        }
    }

    /**
     * 判断是否需要刷新当前显示的价格
     */
    fun isNeedUpdateCurrentShowPrice(
        info: SizeColorFilterInfo,
        isBottom: Boolean = false
    ): Boolean {
        val goodsDetail = goodsDetailData ?: return false
        if (goodsDetail.sizeColorList?.size?.extendType == 2) {
            val currentGoodsId = goodsDetail.goods?.goodsId
            // For a bottom pick, this flags the matching extend entry as selected, a side effect
            // on the shown data, and then reports true only if a main size is also chosen.
            if (isBottom) {
                goodsDetail.sizeColorList?.size?.extend?.values?.forEach {
                    it.selected = (info.specId == it.specId)
                }
                if (getSelectedSizeSpec() == null) return false
            } else if (info.goodsId != currentGoodsId || getSelectedExtendSizeSpec() == null) {
                // A top pick counts only when it matches the shown goods and a bottom size is
                // already chosen.
                return false
            }
        } else if (info.goodsId != goodsId) {
            // Without extendType 2, the pick counts only when its goods id equals the goodsId
            // field rather than the shown detail's id.
            return false
        }
        return true
    }

    /**
     * 获取已经选择的尺码
     */
    fun getSelectedSizeSpec(): SizeColorFilterInfo? {
        return goodsDetailData?.sizeColorList?.size?.values?.find { it.selected }
    }

    fun getSelectedExtendSizeSpec(): SizeColorFilterInfo? {
        return goodsDetailData?.sizeColorList?.size?.extend?.values?.find { it.selected }
    }

    private fun getGoodsDetailInfo(topGoodsId: Int = 0, bottomGoodsId: Int = 0) {
        launch(
            block = {
                repository.getGoodsDetailInfoCombined(
                    goodsId = topGoodsId,
                    groupGoodsId = bottomGoodsId
                )
            },
            onSuccess = { data ->
                if (data == null) {
                    pageView?.showFailure(null)
                    return@launch
                }
                getSelectedSizeSpec()?.apply {
                    // These loops run before goodsLiveData is set, so goodsDetailData still
                    // returns the old detail; they copy its chosen main and extend sizes onto the
                    // new data by specId. Only afterwards are goodsId and the LiveData updated,
                    // the latter through value, which sets it at once.
                    data.sizeColorList?.size?.values?.forEach {
                        if (it.specId == this.specId) {
                            it.selected = true
                        }
                    }
                }
                getSelectedExtendSizeSpec()?.apply {
                    data.sizeColorList?.size?.extend?.values?.forEach {
                        if (it.specId == this.specId) {
                            it.selected = true
                        }
                    }
                }
                goodsId = data.goods?.goodsId ?: 0
                goodsLiveData.value = data
            },
            loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

    /**
     * Falls back to the dialog's initial detail until a reload lands, so it is null only when both
     * are missing.
     */
    val goodsDetailData: GoodsDetailData? get() {
        return goodsLiveData.value ?: pageView?.goodsDetailInfo
    }

    private fun loadDetailData(
        style: LoadingStyle = LoadingStyle.STYLE_DIALOG,
        sizeSpecId: Int? = null
    ) {
        launch(
            block = {
                repository.getGoodsDetailInfoCombined(
                    goodsId = goodsId,
                    groupGoodsId = groupId,
                    specCheckId = sizeSpecId,
                )
            },
            onSuccess = {
                if (it == null) {
                    // On an empty response, goodsId is set back to the shown goods, so later size
                    // checks compare against what is on screen.
                    goodsId = goodsDetailData?.goods?.goodsId ?: 0
                    pageView?.showFailure(null)
                    return@launch
                }
                goodsLiveData.postValue(it)
            },
            loadingStyle = style
        )
    }

    /**
     * Wraps the subscription flow in a loading dialog; a thrown error shows a generic toast, and
     * only the first returned message is shown.
     */
    fun notifyEmail(subscribe: Boolean, email: String, list: List<SizeColorFilterInfo>?) {
        viewModelScope.launch {
            repository.lowStockNotifyArray(subscribe, email, list)
                .onStart { pageView?.showLoadingDialog() }
                .onCompletion { pageView?.dismissLoadingDialog() }
                .catch { ToastUtil.show("Failed") }
                .onEach {
                    if (it.isNotEmpty()) {
                        ToastUtil.show(it[0].message, 1)
                    }
                }
                .launchIn(viewModelScope)
                .start()
        }
    }

    fun addToCart() {
        // Nothing is sent when no detail is loaded or supplied.
        val data = goodsDetailData ?: return
        launch(
            {
                repository.addToShoppingCart(listOf(data), listName = pageView?.listName)
            },
            {
                if (it == null) return@launch
                pageView?.showAddToCartSuccessDialog(it)
                // Publishes the returned item count on the "cart" channel of LiveDataBus.
                LiveDataBus.with("cart")
                    .setStickData(it.number)
            },
            { msg, e ->
                if (e is BusinessException && e.errorCode == ResultCode.ERROR_OUT_OF_STOCK) {
                    // An out-of-stock business error opens AddToCartFailDialog with the message;
                    // any other failure shows a toast and resets the selector.
                    AddToCartFailDialog.newInstance(msg).show()
                } else {
                    ToastUtil.show(msg)
                    pageView?.resetSelector()
                }
            }, LoadingStyle.STYLE_DIALOG
        )
    }

}
