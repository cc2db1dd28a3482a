/*
 * Shows a list of currencies, marks the one whose title equals the injected currency string, and
 * lets the user pick another. The view model's list arrives in observe, which sets each item's
 * selected flag and records the matching index in currentPosition. A click moves the selection and
 * closes the screen. In onDestroy, the chosen item is posted on the "current_currency" bus
 * channel, but only if its title differs from the incoming currency.
 */
package com.yz.account.setting.currency

import android.os.Bundle
import androidx.recyclerview.widget.DividerItemDecoration
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.account.R
import com.yz.account.bean.Currency
import com.yz.account.databinding.ActivityCurrencyBinding
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseMVVMActivity
import kotlin.reflect.KClass

class CurrencyActivity : BaseMVVMActivity<CurrencyActivity, ActivityCurrencyBinding, CurrencyViewModel>() {

    /**
     * Filled by ARouter injection from the route's extras. It may stay null, in which case no item
     * starts selected.
     */
    @JvmField
    @Autowired
    var currency: String? = null

    private val currencyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        CurrencyAdapter()
    }

    /**
     * Index of the selected row, with -1 meaning none. onDestroy relies on this value to skip
     * publishing.
     */
    private var currentPosition = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before super.onCreate, so currency is already set before any base-class setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Currency")
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_currency
    }

    override fun initView() {
        super.initView()
        with(viewDataBinding.recyclerView) {
            adapter = currencyAdapter
            addItemDecoration(DividerItemDecoration(this@CurrencyActivity, DividerItemDecoration.VERTICAL))
        }
        currencyAdapter.setOnItemClickListener { _, _, position ->
            if (position == currentPosition) return@setOnItemClickListener
            if (currentPosition >= 0) {
                currencyAdapter.getItem(currentPosition).selected = false
                currencyAdapter.notifyItemChanged(currentPosition)
            }
            currentPosition = position
            currencyAdapter.getItem(position).selected = true
            currencyAdapter.notifyItemChanged(position)
            // Example: with currency "USD" and the list [EUR, USD], currentPosition starts at 1.
            // Tapping row 0 clears row 1, selects row 0 and finishes. onDestroy then publishes
            // EUR.
            finish()
        }
    }

    override fun observe() {
        viewModel.currencyListLiveData.observe(this) {
            it.forEachIndexed { index, currency ->
                currency.selected = this.currency == currency.title
                if (currency.selected) currentPosition = index
            }
            currencyAdapter.setList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        if (currentPosition < 0) return
        val item = currencyAdapter.getItem(currentPosition)
        // Publish the selection only when it differs from the currency passed in
        if (item.title != currency) {
            LiveDataBus.with<Currency>("current_currency").setData(item)
        }
    }

    override fun getViewModelKClass(): KClass<CurrencyViewModel> {
        return CurrencyViewModel::class
    }

}
