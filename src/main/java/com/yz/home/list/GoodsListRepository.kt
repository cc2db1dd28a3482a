/*
 * Loads pages of goods for one menu id. It posts the id, page index and size to the home API and
 * wraps the call with the base class's loadData into a flow of responses. pageCoefficient scales
 * the base page size in both the request and getPageSize, so the two always agree.
 */
package com.yz.home.list

import com.yz.base.repository.BasePageRepository
import com.yz.goods.bean.GoodsInfo
import com.yz.home.HomeApiInterface
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.page.Page
import com.yz.network.page.PageData
import kotlinx.coroutines.flow.Flow

class GoodsListRepository(private val menuId: Int) : BasePageRepository<GoodsInfo>() {

    var pageCoefficient: Int = 1
        set(value) {
            // Values below 1 are clamped, e.g. 0 or -3 become 1, so the coefficient never shrinks
            // or zeroes the size.
            field = if (value < 1) 1 else value
        }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<GoodsInfo>>> {
        val map = mapOf(
            "id" to menuId,
            "page" to page.pageIndex,
            "size" to page.pageSize * pageCoefficient,
        )
        return loadData {
            ApiService.getInterface(HomeApiInterface::class).postMenuRelateGoodsList(map)
        }
    }

    fun getPageSize(): Int = page.pageSize * pageCoefficient

}
