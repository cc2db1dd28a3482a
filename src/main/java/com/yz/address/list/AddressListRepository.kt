/*
 * Wraps the list, delete and set-default calls of AddressInterface in BaseRepository.loadData, so
 * each suspends until its result is ready; delete and set-default send the id in a map under the
 * key "address_id".
 */
package com.yz.address.list

import com.yz.address.AddressInterface
import com.yz.base.repository.BaseRepository
import com.yz.network.ApiService

class AddressListRepository: BaseRepository() {

    suspend fun getAddressList() =
        loadData {
            ApiService.getInterface(AddressInterface::class).getAddressList()
        }

    suspend fun deleteAddress(addressId: Int) = loadData {
        ApiService.getInterface(AddressInterface::class).deleteAddress(mapOf("address_id" to addressId))
    }

    suspend fun setDefaultAddress(addressId: Int) = loadData {
        ApiService.getInterface(AddressInterface::class).setDefaultAddress(mapOf("address_id" to addressId))
    }
}
