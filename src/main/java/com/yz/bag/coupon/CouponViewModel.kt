/*
 * Handles coupon page actions by running a repository call through launch with a loading dialog.
 * On success it posts the response to a bus channel and passes the valid coupon list to pageView.
 * Cart changes go to "bag_data". Checkout changes go to "checkout_info", which
 * CouponRepository.useCoupon reads, so the next call uses the latest selections.
 */
package com.yz.bag.coupon

import com.yz.bag.bean.CouponInfo
import com.yz.base.bus.LiveDataBus
import com.yz.base.viewmodel.BaseViewModel

class CouponViewModel : BaseViewModel<CouponActivity, CouponRepository>() {
    override fun initRepository() {
        repository = CouponRepository()
    }

    override fun loadData() {

    }

    fun changeCartCoupon(couponInfo: CouponInfo) {
        // A null hbSn becomes "", the same code that removeCartCoupon sends.
        changeCartCoupon( couponInfo.hbSn ?: "",couponInfo.type)
    }

    fun changeCartCoupon(code: String,type: Int = 0 ) {
        launch(
            {
                repository.changeCartCoupon(code,type)
            },
            {
                LiveDataBus.with("bag_data").setData(it)
                pageView?.changeCouponSuccess(it?.baseInfo?.validCoupons?.list)
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

    fun removeCartCoupon(){
        launch(
            {
                // An empty code with the default type 0 asks the server to clear the cart coupon.
                repository.changeCartCoupon("")
            },
            {
                LiveDataBus.with("bag_data").setData(it)
                pageView?.removeCouponSuccess(it?.baseInfo?.validCoupons?.list)
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }

    fun useCoupon(orderId:Int,
                  preOrderId:Int,
                  code: String = "") {
        launch(
            {
                repository.useCoupon(orderId,preOrderId,code)
            },
            {
                // The next useCoupon call reads this updated snapshot as its base.
                LiveDataBus.with("checkout_info").setData(it)
                // The default empty code means removal, so it triggers the remove callback.
                if(code.isEmpty()) {
                    pageView?.removeCouponSuccess(it?.baseInfo?.validCoupons?.list)
                }else{
                    pageView?.changeCouponSuccess(it?.baseInfo?.validCoupons?.list)
                }
            },
            loadingStyle = LoadingStyle.STYLE_DIALOG
        )
    }
}
