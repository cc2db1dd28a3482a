/*
 * Shows the user's saved addresses in a pull-to-refresh list backed by AddressListViewModel, and
 * uses ARouter to open the "/address/add" screen. A row click passes that row's Address as the
 * "address" parcelable, the delete button sends its id to the view model, and the add button opens
 * the screen with no address. The adapter's list is replaced each time addressListLiveData emits,
 * and is reloaded whenever the "add_address" bus event fires. The bottom bar shows only after a
 * successful response.
 */
package com.yz.address.list

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.address.R
import com.yz.address.databinding.AddressActivityListBinding
import com.yz.analytics.logEvent
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseMVVMActivity
import com.yz.network.ResponseData
import com.yz.router.bean.Address
import kotlin.reflect.KClass

class AddressListActivity : BaseMVVMActivity<AddressListActivity, AddressActivityListBinding, AddressListViewModel>() {
    @JvmField
    var address: Address? = null

    /**
     * Built lazily without locking, since it is first used from initView on the UI thread.
     */
    private val addressAdapter by lazy(LazyThreadSafetyMode.NONE) {
        AddressAdapter(viewModel)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the address field is already set from the
        // intent when the base class's setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("MY ADDRESS")
    }

    override fun getLayoutId(): Int {
        return R.layout.address_activity_list
    }

    override fun initView() {
        viewDataBinding.recyclerView.adapter = addressAdapter
        addressAdapter.setOnItemClickListener { adapter, view, position ->
            ARouter.getInstance().build("/address/add")
                .withParcelable("address", addressAdapter.getItem(position)).navigation(this)
        }
        // Child clicks are reported only for registered view ids, so the delete button must be
        // added here for the listener below to fire.
        addressAdapter.addChildClickViewIds(R.id.delete_address_button)
        addressAdapter.setOnItemChildClickListener { adapter, view, position ->
            viewModel.deleteAddress(addressAdapter.getItem(position).addressId)
        }

        viewDataBinding.addButton.setOnClickListener {
            ARouter.getInstance().build("/address/add").navigation(this)
        }

        viewDataBinding.refreshLayout.setOnRefreshListener {
            viewModel.loadData()
        }
        registerLoadService(viewDataBinding.refreshLayout, 0)
    }

    override fun showWithConvertor(responseData: ResponseData<*>?) {
        // A null response counts as failure, so the bottom bar is hidden.
        if (responseData?.isSuccess == true) {
            viewDataBinding.bottomLayout.visibility = View.VISIBLE
        } else {
            viewDataBinding.bottomLayout.visibility = View.GONE
        }
        super.showWithConvertor(responseData)
    }

    override fun observe() {
        viewModel.addressListLiveData.observe(this) {
            addressAdapter.setList(it)
        }
        // The Boolean payload is ignored; any post on this channel triggers loadAddressList.
        LiveDataBus
            .with<Boolean>("add_address")
            .observe(this) {
                viewModel.loadAddressList()
            }
    }

    override fun logActionEvent(label: String, eventAction: String) {
        logEvent("My_Address_List_event", "My_Address_List", eventAction, label)
    }

    /**
     * The same label goes into the page category and all three page groups.
     */
    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "My_Address_List")
        parametersBuilder.param("page_group1", "My_Address_List")
        parametersBuilder.param("page_group2", "My_Address_List")
        parametersBuilder.param("page_group3", "My_Address_List")
    }

    override fun getScreenName(): String {
        return "我的地址簿"
    }

    override fun getViewModelKClass(): KClass<AddressListViewModel> {
        return AddressListViewModel::class
    }
}
