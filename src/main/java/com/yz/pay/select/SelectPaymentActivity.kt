/*
 * Screen that lists an order's payment methods and lets the user pick one. The view model loads
 * the list, and observe() marks the first item with selected > 0 as current and shows the bottom
 * bar. Row clicks move the selection by sending Boolean payloads to PaymentAdapter. Confirm posts
 * the chosen item on the "select_payment" LiveDataBus channel and closes, or shows a toast when
 * nothing is chosen.
 */
package com.yz.pay.select

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.common.view.LineDividerItemDecoration
import com.yz.pay.R
import com.yz.pay.databinding.PayActivitySelectPaymentBinding
import kotlin.reflect.KClass

class SelectPaymentActivity: BaseMVVMActivity<SelectPaymentActivity, PayActivitySelectPaymentBinding, SelectPaymentViewModel>() {
    @JvmField
    var orderId = 0

    /**
     * A value of -1 means nothing is selected. getItemOrNull(-1) then returns null, so confirm
     * shows the toast.
     */
    var currentSelectPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injects before super.onCreate so that orderId is already filled from the intent when the
        // base setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()

        setTitle("Payment Method")
    }

    override fun initView() {
        super.initView()
        viewDataBinding.confirmButton.setOnClickListener {
            adapter.getItemOrNull(currentSelectPosition)?.let {
                LiveDataBus.with("select_payment").setData(it)
                finish()
            }?:ToastUtil.show("Please select a payment method!")
        }

        viewDataBinding.recyclerView.addItemDecoration(LineDividerItemDecoration(this))
        viewDataBinding.recyclerView.adapter = adapter

        adapter.setOnItemClickListener { adapter, _, position ->
            if (currentSelectPosition == position) {
                return@setOnItemClickListener
            }
            // Unchecks the old row only when there is one. For example, moving from 2 to 5 sends
            // false to row 2 and then true to row 5.
            if (currentSelectPosition >= 0) {
                adapter.notifyItemChanged(currentSelectPosition, false)
            }
            currentSelectPosition = position
            adapter.notifyItemChanged(position, true)
        }

        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }

        registerLoadService(viewDataBinding.refreshLayout, 0)
    }

    override fun finishRefresh() {
        super.finishRefresh()
        viewDataBinding.refreshLayout.finishRefresh()
    }

    override fun getLayoutId(): Int {
        return R.layout.pay_activity_select_payment
    }

    override fun observe() {
        viewModel.paymentListLiveData.observe(this) {
            // indexOfFirst yields -1 when no item arrives preselected.
            currentSelectPosition = it.indexOfFirst { item -> item.selected > 0 }
            adapter.setList(it)
            viewDataBinding.bottomLayout.visibility = View.VISIBLE
        }
    }

    override fun getViewModelKClass(): KClass<SelectPaymentViewModel> {
        return SelectPaymentViewModel::class
    }

    private val adapter by lazy(LazyThreadSafetyMode.NONE) { PaymentAdapter() }
}
