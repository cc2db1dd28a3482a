/*
 * Loads the currency list from AccountRepository through the base launch helper and exposes it as
 * LiveData. CurrencyActivity observes that LiveData to mark the selection and fill its adapter.
 */
package com.yz.account.setting.currency

import androidx.lifecycle.MutableLiveData
import com.yz.account.AccountRepository
import com.yz.account.bean.Currency
import com.yz.base.viewmodel.BaseViewModel

class CurrencyViewModel : BaseViewModel<CurrencyActivity, AccountRepository>() {

    val currencyListLiveData = MutableLiveData<List<Currency>>()

    override fun initRepository() {
        repository = AccountRepository()
    }

    override fun loadData() {
        launch({
            repository.getCurrencyList()
        }, {
            currencyListLiveData.setValue(it)
        })
    }
}
