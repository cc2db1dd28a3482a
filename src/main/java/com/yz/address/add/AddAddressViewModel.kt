/*
 * Saves an address through AddressRepository while a loading dialog shows, and on success posts
 * true on "add_address" and finishes the page.
 */
package com.yz.address.add

import com.yz.address.AddressRepository
import com.yz.base.bus.LiveDataBus
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Address

class AddAddressViewModel : BaseViewModel<AddAddressActivity, AddressRepository>() {

    override fun initRepository() {
        repository = AddressRepository()
    }

    fun addOrUpdateAddress(address: Address) {
        // launch takes the request first and the success callback second.
        launch({ repository.addOrUpdateAddress(address) },
                {
                    LiveDataBus.with("add_address").setData(true)
                    pageView?.finish()
                },
                loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG)
    }
}
