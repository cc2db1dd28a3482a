/*
 * Shows the user's saved addresses as a single-choice list, lets them add, edit or delete entries,
 * and on confirm posts the chosen address id on the LiveDataBus "select_address" channel before
 * closing. The incoming addressId comes from ARouter injection and decides which row starts
 * selected. The view model's address list feeds the adapter, and an "add_address" bus event makes
 * the view model reload the list.
 */
package com.yz.address.select

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.address.R
import com.yz.address.databinding.AddressActivitySelectBinding
import com.yz.address.list.AddressListViewModel
import com.yz.analytics.logEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.utils.ToastUtil
import com.yz.base.view.BaseMVVMActivity
import com.yz.network.ResponseData
import kotlin.reflect.KClass

class SelectAddressActivity :
    BaseMVVMActivity<SelectAddressActivity, AddressActivitySelectBinding, AddressListViewModel>() {

    @JvmField
    var addressId = 0

    private val addressAdapter: SelectAddressAdapter by lazy(LazyThreadSafetyMode.NONE) { SelectAddressAdapter() }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so addressId is filled before the base activity
        // starts its own setup.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Shipping Address")
    }

    override fun getLayoutId(): Int {
        return R.layout.address_activity_select
    }

    override fun initView() {
        viewDataBinding.confirmButton.setOnClickListener {
            // With nothing selected, currentSelectPosition is -1, so getItemOrNull returns null
            // and the user gets a toast instead of a result.
            val address = addressAdapter.getItemOrNull(addressAdapter.currentSelectPosition) ?: run {
                ToastUtil.show("Please select an address!")
                return@setOnClickListener
            }
            // Picking the same address that was passed in just closes the screen without posting
            // on the bus.
            if (addressId != address.addressId) {
                LiveDataBus.with("select_address").setData(address.addressId)
            }
            finish()
        }

        viewDataBinding.addNewAddressButton.setOnClickListener {
            ARouter.getInstance().build("/address/add").navigation(this)
        }

        viewDataBinding.recyclerView.adapter = addressAdapter
        addressAdapter.addChildClickViewIds(R.id.edit_button, R.id.delete_address_button)
        addressAdapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.edit_button -> {
                    // Editing reuses the add route and passes the existing address as a
                    // parcelable.
                    ARouter.getInstance().build("/address/add")
                        .withParcelable("address", addressAdapter.getItem(position))
                        .navigation(this)
                }

                R.id.delete_address_button -> {
                    // This only asks the view model to delete; the rows change only when
                    // addressListLiveData emits again.
                    viewModel.deleteAddress(addressAdapter.getItem(position).addressId)
                }
            }
        }

        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        registerLoadService(viewDataBinding.refreshLayout, 0)
    }

    override fun showWithConvertor(responseData: ResponseData<*>?) {
        // The bottom bar with the confirm button shows only after a successful response and hides
        // on null or failed data.
        if (responseData != null && responseData.isSuccess) {
            viewDataBinding.bottomLayout.visibility = View.VISIBLE
        } else {
            viewDataBinding.bottomLayout.visibility = View.GONE
        }
        super.showWithConvertor(responseData)
    }

    override fun observe() {
        viewModel.addressListLiveData.observe(this) {
            // The selection is set before setList so rows bound by the new list read the right
            // position. For ids [5, 8, 9] with addressId 8 it becomes 1; with no match
            // indexOfFirst gives -1 and no row is checked.
            addressAdapter.currentSelectPosition = it.indexOfFirst {
                it.addressId == addressId
            }
            addressAdapter.setList(it)
        }
        // A reload recomputes the selection from addressId, so a row picked but not yet confirmed
        // is dropped.
        LiveDataBus.with("add_address").observe(this) {
            viewModel.loadAddressList()
        }
    }


    override fun logActionEvent(label: String, eventAction: String) {
        logEvent("My_Address_List_event", "My_Address_List", eventAction, label)
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "My_Address_List")
        parametersBuilder.param("page_group1", "My_Address_List")
        parametersBuilder.param("page_group2", "My_Address_List")
        parametersBuilder.param("page_group3", "My_Address_List")
    }

    override fun getViewModelKClass(): KClass<AddressListViewModel> {
        return AddressListViewModel::class
    }

    override fun getScreenName(): String {
        return "我的地址簿"
    }
}
