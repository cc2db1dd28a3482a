/*
 * Shows an address form for creating or editing a shipping address, with the address and two mode
 * flags taken from the launching intent by ARouter injection. initView wires the form and the save
 * button. save either hands the validated address back over LiveDataBus when editing from an order
 * detail, or sends it through AddAddressViewModel, which closes the screen on success. Analytics
 * labels are prefixed with a header chosen by whether an address was passed in.
 */
package com.yz.address.add

import android.os.Bundle
import android.view.MenuItem
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.address.R
import com.yz.address.databinding.AddressActivityAddBinding
import com.yz.address.view.AddressView
import com.yz.analytics.logEvent
import com.yz.analytics.logInputEvent
import com.yz.base.application.AppManager
import com.yz.base.bus.LiveDataBus
import com.yz.base.view.BaseMVVMActivity
import com.yz.router.bean.Address
import com.yz.router.providers.getUserInfo
import kotlin.reflect.KClass

class AddAddressActivity : BaseMVVMActivity<AddAddressActivity, AddressActivityAddBinding, AddAddressViewModel>(), AddressView.OnInputEventListener {

    /**
     * Filled from the intent extra "address"; null means a new address is being created.
     */
    @JvmField
    var address: Address? = null

    @JvmField
    var isCheckout = false

    @JvmField
    var isOrderDetail = false

    private var labelHeader = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes first so the intent values are in place before the base class's onCreate
        // runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        logScreenViewEnable = false
    }

    override fun initToolbar() {
        super.initToolbar()
        setTitle("Shipping address")
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                // Routes the toolbar up arrow through onBackPressed so its checkout handling
                // applies here too.
                onBackPressed()
                return false
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun getViewModelKClass(): KClass<AddAddressViewModel> {
        return AddAddressViewModel::class
    }

    override fun getLayoutId(): Int {
        return R.layout.address_activity_add
    }

    override fun initView() {
        initAddressView()
        viewDataBinding.saveButton.setOnClickListener {
            save()
        }
    }

    override fun observe() {

    }

    private fun initAddressView() {
        // With no address passed in, a fresh one is prefilled with the signed-in user's email, if
        // any, so the !! below cannot fail.
        if (address == null) {
            labelHeader = "New Address"
            address = Address(email = getUserInfo()?.email)
        } else {
            labelHeader = "Edit Address"
        }
        if (isOrderDetail) {
            viewDataBinding.addressView.setCountryEnable(false)
        }
        viewDataBinding.addressView.setOnInputEventListener(this)
        viewDataBinding.addressView.observe(this)
        viewDataBinding.addressView.setAddress(address!!)
    }

    private fun save() {
        logActionEvent("Save Address")
        viewDataBinding.addressView.getValidAddress()?.let {
            // In order-detail mode the address goes to listeners on "edit_address" and no server
            // call is made.
            if (isOrderDetail) {
                LiveDataBus.with("edit_address").setData(it)
                finish()
            } else {
                viewModel.addOrUpdateAddress(it)
            }
        }
    }

    override fun onBackPressed() {
        // Leaving checkout with an address that has no id, such as a new one, also asks AppManager
        // to close the "/bag/checkout" screen.
        if (isCheckout && address?.addressId == null) {
            AppManager.finish("/bag/checkout")
        }
        super.onBackPressed()
    }

    override fun logActionEvent(label: String, eventAction: String) {
        // For example, tapping save on a new address logs the label "New Address::Save Address".
        logEvent("My_Address_List_event", "My_Address_List", eventAction, "$labelHeader::$label")
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        super.setPageParameters(parametersBuilder)
        parametersBuilder.param("pageCategory", "My_Address_List")
        parametersBuilder.param("page_group1", "My_Address_List")
        parametersBuilder.param("page_group2", "My_Address_List")
        parametersBuilder.param("page_group3", "My_Address_List")
    }

    override fun onInputEvent(tag: String) {
        logInputEvent("My_Address_List_event", "My_Address_List", "$labelHeader::$tag")
    }

    override fun getScreenName(): String {
        return "我的地址簿"
    }
}
