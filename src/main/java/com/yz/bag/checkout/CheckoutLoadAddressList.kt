/*
 * Fetches every saved shipping address; each call builds a new AddressListRepository and returns
 * its list flow to the caller.
 */
package com.yz.bag.checkout

import com.yz.address.list.AddressListRepository
import com.yz.network.ResponseData
import com.yz.router.bean.Address
import kotlinx.coroutines.flow.Flow

/**
 * 加载所有收货地址
 */
internal class CheckoutLoadAddressList() {
    suspend operator fun invoke(): Flow<ResponseData<List<Address>>> {
        val repository = AddressListRepository()
        return repository.getAddressList()
    }
}
