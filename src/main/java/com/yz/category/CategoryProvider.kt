/*
 * Keeps an in-memory map from category id strings to string arrays, filled from a cached copy at
 * init and from the network on demand. Both loads run in IO coroutines and share isLoadFromCache:
 * once a network result is non-empty, cache results are ignored and further network loads are
 * skipped.
 */
package com.yz.category

import android.content.Context
import com.yz.router.providers.ICategoryProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CategoryProvider : ICategoryProvider {

    private var categoryMap: Map<String, Array<String>>? = null

    private var isLoadFromCache: Boolean = true

    override fun init(context: Context?) {
        loadCache()
    }

    override fun getCategoryInfo(categoryId: Int?): Array<String>? {
        if (categoryId == null) return null
        // Ids are looked up by their decimal string, so 12 reads key "12"; the result is null
        // until a load has filled the map.
        return categoryMap?.get(categoryId.toString())
    }

    override fun loadGaCategoryData() {
        if (!isLoadFromCache) return
        CoroutineScope(Dispatchers.IO).launch {
            CategoryRepository().getGaCategoryList().collect {
                if (it.isSuccess){
                    categoryMap = it.data?.map
                    // True only for a null or empty map, so a non-empty result makes later calls
                    // return early.
                    isLoadFromCache = categoryMap?.isEmpty() != false
                }

            }
        }
    }

    private fun loadCache(){
        CoroutineScope(Dispatchers.IO).launch {
            CategoryRepository().getGaCategoryListFromCache().collect{
                if (isLoadFromCache) categoryMap = it.data?.map
            }
        }
    }
}
