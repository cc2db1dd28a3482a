/*
 * Shows a coupon list, a code box and one button that either applies a typed code or removes the
 * selected coupon. Intent extras are injected before super.onCreate, so couponList and the labels
 * are ready when initView runs. Row taps and the apply button both go through changeCartCoupon,
 * and the button's remove mode goes through removeCartCoupon, so a subclass can override the two
 * to route requests elsewhere. The success callbacks refresh couponList, the adapter and the top
 * view; a successful apply also closes the screen.
 */
package com.yz.bag.coupon

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.R
import com.yz.bag.bean.CouponInfo
import com.yz.bag.databinding.BagActivityCouponBinding
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.view.text.setTouchable
import kotlin.reflect.KClass

open class CouponActivity : BaseMVVMActivity<CouponActivity, BagActivityCouponBinding, CouponViewModel>() {

    @JvmField
    var couponList: ArrayList<CouponInfo>? = null

    @JvmField
    var removeLabel: String? = null

    @JvmField
    var applyLabel: String? = null

    @JvmField
    var message: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("MY COUPON")
    }

    override fun getLayoutId(): Int {
        return R.layout.bag_activity_coupon
    }

    private val couponAdapter: CouponAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CouponAdapter()
    }

    /**
     * Adapter position of the selected coupon, or -1 when none is selected; updateTopView
     * recomputes it from couponList.
     */
    private var currentSelectIndex = -1

    override fun initView() {
        viewDataBinding.recyclerView.adapter = couponAdapter
        couponAdapter.setList(couponList)
        couponAdapter.setOnItemClickListener { _, _, position ->
            val couponInfo = couponAdapter.getItem(position)
            // Tapping the row that is already selected does nothing. Otherwise the old row is
            // cleared first, so only one row shows as selected.
            if (position == currentSelectIndex) {
                return@setOnItemClickListener
            }
            if (currentSelectIndex >= 0) {
                couponAdapter.getItem(currentSelectIndex).selected = 0
                couponAdapter.notifyItemChanged(currentSelectIndex)
            }
            currentSelectIndex = position
            couponInfo.selected = 1
            couponAdapter.notifyItemChanged(position)
            changeCartCoupon(couponInfo.hbSn,couponInfo.type)
        }
        viewDataBinding.couponResultView.text = message
        updateTopView()
    }

    private fun updateTopView() {
        // Picks the first coupon with selected > 0. A null or unselected list gives -1, which puts
        // the view in apply mode with an empty, editable code box.
        currentSelectIndex = couponList?.indexOfFirst {
            it.selected > 0
        } ?: -1
        if (currentSelectIndex >= 0) {
            // Shows the selected coupon's value in the code box and locks it against editing, then
            // turns the button into remove.
            viewDataBinding.selectCouponCodeView.setText(couponList!![currentSelectIndex].value)
            viewDataBinding.selectCouponCodeView.setTouchable(false)
            viewDataBinding.couponResultView.visibility = View.VISIBLE
            viewDataBinding.button.text = removeLabel ?: "REMOVE"
            viewDataBinding.button.setOnClickListener(removeListener)
        } else {
            viewDataBinding.selectCouponCodeView.setText("")
            viewDataBinding.selectCouponCodeView.setTouchable(true)
            viewDataBinding.couponResultView.visibility = View.GONE
            viewDataBinding.button.text = applyLabel ?: "APPLY"
            viewDataBinding.button.setOnClickListener(applyListener)
        }
    }

    private val applyListener = View.OnClickListener {
        val hbsn = viewDataBinding.selectCouponCodeView.text.toString().trim()
        if (hbsn.isEmpty()) {
            ToastUtil.show("Please enter valid coupon code!")
            return@OnClickListener
        }
        // A typed code is sent with the default type 0.
        changeCartCoupon(hbsn)
    }

    private val removeListener = View.OnClickListener {
        removeCartCoupon()
    }


    protected open fun changeCartCoupon(hbsn: String?,type: Int = 0) {
        viewModel.changeCartCoupon(hbsn ?: "",type)
    }

    protected open fun removeCartCoupon() {
        viewModel.removeCartCoupon()
    }

    fun changeCouponSuccess(list: List<CouponInfo>?) {
        updateList(list)
        updateTopView()
        finish()
    }

    fun removeCouponSuccess(list: List<CouponInfo>?) {
        updateList(list)
        updateTopView()
    }

    /**
     * couponList is refilled in place so that updateTopView finds the new selection at the same
     * positions the adapter shows. If couponList is null, only the adapter gets the new list and
     * the index stays -1.
     */
    private fun updateList(list: List<CouponInfo>?) {
        couponList?.let {
            it.clear()
            list?.let { data ->
                it.addAll(data)
            }
        }
        couponAdapter.setList(list)
    }

    override fun observe() {

    }

    override fun getViewModelKClass(): KClass<CouponViewModel> {
        return CouponViewModel::class
    }
}
