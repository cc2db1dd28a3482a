/*
 * Adds or updates the given shipping address through a newly created AddressRepository and returns
 * that request's flow to the caller.
 */
package com.yz.bag.checkout

import com.yz.address.AddressRepository
import com.yz.network.ResponseData
import com.yz.router.bean.Address
import kotlinx.coroutines.flow.Flow

/**
 * 添加/修改 收货地址
 */
internal class CheckoutSaveAddress(
    private val address: Address
) {
    suspend operator fun invoke(): Flow<ResponseData<Address>> {
        val repository = AddressRepository()
        return repository.addOrUpdateAddress(address)
    }
}
