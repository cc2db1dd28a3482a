/*
 * Keeps the address list for a screen and sends each repository call through the base class's
 * launch, with a success callback where one is given and a loading style. Loading publishes the
 * list to addressListLiveData. A successful delete triggers a fresh load of the list.
 */
package com.yz.address.list

import androidx.lifecycle.MutableLiveData
import com.yz.base.view.IBaseView
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Address

class AddressListViewModel : BaseViewModel<IBaseView, AddressListRepository>() {

    val addressListLiveData = MutableLiveData<List<Address>>()

    override fun initRepository() {
        repository = AddressListRepository()
    }

    override fun loadData() {
        loadAddressList(BaseViewModel.LoadingStyle.STYLE_VIEW)
    }

    /**
     * loadData passes STYLE_VIEW here, while deleteAddress relies on the STYLE_NONE default when
     * it reloads after deleting.
     */
    fun loadAddressList(loadingStyle: LoadingStyle = LoadingStyle.STYLE_NONE) {
        launch(
            { repository.getAddressList() },
            { list ->
                addressListLiveData.value = list
            },
            loadingStyle = loadingStyle, autoSwitchUIEnable = true
        )
    }

    fun deleteAddress(addressId: Int) {
        launch(
            { repository.deleteAddress(addressId) },
            {
                //重新加载数据
                loadAddressList()
            },
            loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG
        )
    }

    fun setDefaultAddress(addressId: Int) {
        // No success callback is passed, so addressListLiveData is not reloaded after setting a
        // default address.
        launch(
            { repository.setDefaultAddress(addressId) },
            loadingStyle = BaseViewModel.LoadingStyle.STYLE_DIALOG
        )
    }
}
