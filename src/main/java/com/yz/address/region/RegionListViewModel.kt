/*
 * Publishes the region list through regionLiveData. It prefers the list the page already holds,
 * then falls back to the cache, then to the network.
 */
package com.yz.address.region

import androidx.lifecycle.MutableLiveData
import com.yz.base.viewmodel.BaseViewModel
import com.yz.router.bean.Region

class RegionListViewModel:BaseViewModel<RegionListActivity,RegionListRepository>() {

    val regionLiveData = MutableLiveData<List<Region>>()

    override fun loadData() {
        if (pageView?.regionList.isNullOrEmpty()){
            launch(
                {
                    repository.loadCachedRegionList()
                },
                {
                    // An absent or empty cached list triggers a second request to the network.
                    if (it.isNullOrEmpty()){
                        loadNetworkRegionList()
                    }else{
                        regionLiveData.value = it
                    }
                }
            )
        }else{
            regionLiveData.value = pageView?.regionList!!
        }
    }

    private fun loadNetworkRegionList(){
        launch(
            {
                repository.getRegionList()
            },
            {
                // The network result is published as is, even when it is null or empty.
                regionLiveData.value = it
            }
        )
    }


    override fun initRepository() {
        repository = RegionListRepository()
    }

}
