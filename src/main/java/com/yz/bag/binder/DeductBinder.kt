/*
 * Renders the cart's deduction section (coupon, points and balance) as a view-binding list item
 * and sends the user's choices to the fragment's view model. Views are set up once per created
 * holder, and convert rebinds data and callbacks on every bind. Coupon changes are collected as
 * flows in the fragment's lifecycle scope, with a loading dialog shown until the flow completes. A
 * successful result is posted on the "bag_data" LiveDataBus channel; a failure becomes a toast or
 * an inline coupon error.
 */
package com.yz.bag.binder

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.binder.QuickViewBindingItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.toSpanned
import com.yz.base.utils.ToastUtil
import com.yz.bag.BagFragment
import com.yz.bag.BagViewHelper
import com.yz.bag.bean.CouponInfo
import com.yz.bag.bean.DeductInfo
import com.yz.bag.coupon.CouponAdapter
import com.yz.bag.databinding.BagLayoutDiscountViewBinding
import com.yz.common.link.DynamicLink
import com.yz.common.view.LineDividerItemDecoration
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DeductBinder(val fragment: BagFragment, val viewHelper: BagViewHelper) :
    QuickViewBindingItemBinder<DeductInfo, BagLayoutDiscountViewBinding>() {

    /**
     * A single adapter per binder, so the coupon RecyclerView of every holder shares it; NONE
     * skips locking, so it must be touched from one thread only.
     */
    private val couponAdapter by lazy(LazyThreadSafetyMode.NONE) { CouponAdapter() }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BinderVBHolder<BagLayoutDiscountViewBinding> {
        // Runs once per created holder rather than per bind, so the divider decoration is not
        // stacked up on rebinds.
        return super.onCreateViewHolder(parent, viewType).apply {
            viewHelper.initView(viewBinding)
            initCouponRecyclerView(viewBinding.couponRecyclerView)
        }
    }

    override fun onCreateViewBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): BagLayoutDiscountViewBinding {
        return BagLayoutDiscountViewBinding.inflate(layoutInflater, parent, false)
    }

    private fun initCouponRecyclerView(couponRecyclerView: RecyclerView) {
        couponRecyclerView.addItemDecoration(
            LineDividerItemDecoration(couponRecyclerView.context)
        )
        couponRecyclerView.adapter = couponAdapter
    }

    override fun convert(holder: BinderVBHolder<BagLayoutDiscountViewBinding>, data: DeductInfo) {
        holder.viewBinding.run {
            baseInfo = data.baseInfo
            viewHelper = this@DeductBinder.viewHelper
            executePendingBindings()

            // validCoupons must be non-null here and on the list line below, or the !! throws
            // during binding.
            this@DeductBinder.viewHelper.setUseCoupon(this, data.baseInfo.validCoupons!!, {
                removeCoupon()
            }, {info ->
                applyCoupon(this,info)
            })

            // Sorting uses the natural order of CouponInfo, and a null list is passed through as
            // null.
            couponAdapter.setList(data.baseInfo.validCoupons!!.list?.sorted())
            // The listener is replaced on each bind, so it captures the binding of the most recent
            // bind; coupons with canUse of zero or less ignore the tap.
            couponAdapter.setOnItemClickListener { _, _, position ->
                val info = couponAdapter.getItem(position)
                if (info.canUse > 0) {
                    couponEditText.clearFocus()
                    couponRecyclerView.visibility = View.GONE
                    applyCoupon(this,info)
                }
            }

            // Points and balance calls go straight to the view model, with no loading dialog shown
            // here.
            this@DeductBinder.viewHelper.setUsePoints(this, data.baseInfo.integralInfo,{
                fragment.viewModel.removeCartPoints()
            },{
                fragment.viewModel.changeCartPoints(it)
            })

            this@DeductBinder.viewHelper.setUseBalance(this, data.baseInfo.surplusInfo, {
                fragment.viewModel.removeCartBalance()
            }, {
                fragment.viewModel.changeCartBalance(it)
            })
        }
    }
    private fun removeCoupon(){
        fragment.lifecycleScope.launch {
            fragment.viewModel.changeCartCoupon()
                .onStart { fragment.showLoadingDialog() }
                .onCompletion { fragment.dismissLoadingDialog() }
                .collect {
                    // Posting the new data on "bag_data" lets its observers refresh the bag.
                    if (it.isSuccess) LiveDataBus.with("bag_data").setData(it.data)
                    else ToastUtil.show(it.message)
                }
        }
    }

    fun applyCoupon(viewBinding: BagLayoutDiscountViewBinding, couponInfo:CouponInfo, isReapply:Boolean = false){
        fragment.lifecycleScope.launch {
            // A null hbSn is sent as an empty string and a null multipleId as 0.
            fragment.viewModel.changeCartCoupon(couponInfo.hbSn?:"", couponInfo.type,couponInfo.multipleId?:0)
                .onStart { fragment.showLoadingDialog() }
                .onCompletion { fragment.dismissLoadingDialog() }
                .collect {
                    if (it.isSuccess) {
                        LiveDataBus.with("bag_data").setData(it.data)
                    } else if(it.code == 40003) {
                        if(it.data?.resultCode ==7){
                            viewHelper.setUseCouponWrong(viewBinding,it.message,it.data?.url)
                            // The message is converted to plain text and stripped of every ">"
                            // before the toast.
                            it.message?.toSpanned()?.toString()?.replace(">","")
                                ?.let { toast -> ToastUtil.show(toast) }
                            DynamicLink.open(it.data?.url)
                        }else if(it.data?.resultCode ==23){
                            // Offer a retry that re-applies the same coupon
                            viewHelper.setUseCouponWrong(viewBinding,it.message,null,{
                                // The retry starts a new collection for the same coupon, with
                                // isReapply set to true.
                                applyCoupon(viewBinding, couponInfo, true)
                            })
                        }else {
                            viewHelper.setUseCouponWrong(viewBinding,it.message)
                        }
                    }else{
                        // Failures with any code other than 40003 show only the server message as
                        // a toast.
                        ToastUtil.show(it.message)
                    }
                }
        }
    }

}
