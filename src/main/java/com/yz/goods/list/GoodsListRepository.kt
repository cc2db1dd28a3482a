/*
 * Fetches a paged goods list, its filter groups and bottom recommendations through
 * GoodsApiInterface, with every request sending the same shared params map. The first-page and
 * next-page calls write the page index and a size scaled by pageCoefficient into that map before
 * requesting. handleResultData then copies the server's total and page index back into page and
 * widens the startIndex to endIndex range of loaded pages.
 */
package com.yz.goods.list

import com.yz.base.repository.BasePageRepository
import com.yz.common.activity.ImageDialogFragmentManager
import com.yz.goods.GoodsApiInterface
import com.yz.goods.bean.FilterGroupInfoWrapper
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.GoodsListPageInfo
import com.yz.goods.bean.GoodsListWrapper
import com.yz.log.L
import com.yz.network.ApiService
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.page.Page
import com.yz.network.page.PageData
import kotlinx.coroutines.flow.Flow

class GoodsListRepository(private val params: MutableMap<String, Any?>) : BasePageRepository<GoodsInfo>() {
    /**
     * pageCoefficient代表当前请求的页数乘数，默认1
     */
    var pageCoefficient = 1
        set(value) {
            // Values below 1 are stored as 1, so currentPageSize is never smaller than
            // page.pageSize; setting 0 or -3 stores 1.
            field = if (value < 1) {
                1
            } else {
                value
            }
        }

    init {
        // The page and size entries must be absent or Double, because an Int there makes the cast
        // throw; missing entries give page 1 and size 50.
        page.pageIndex = ((params["page"] ?: 1.0) as Double).toInt()
        page.pageSize = ((params["size"] ?: 50.0) as Double).toInt()

        pageCoefficient = 1
    }

    /**
     * This is the size actually requested: with pageSize 50 and pageCoefficient 2 it is 100.
     */
    val currentPageSize: Int
        get() = pageCoefficient * page.pageSize

    suspend fun getCategoryPageData(): Flow<ResponseData<GoodsListPageInfo>> {
        // Passes the page type, id and selected category id from params to the shared
        // ImageDialogFragmentManager before the request.
        ImageDialogFragmentManager.instance.apply {
            setGoodsListParams(
                pageType = params["page_type"],
                nowId = params["id"],
                selectCId = params["selected_cid"]
            )
        }
        // Resets the multiplier and calls firstPage() on page before the map is built, so a
        // category load requests at the base size.
        pageCoefficient = 1

        page.firstPage()
        // putAll overwrites the caller's page and size entries in params, so later calls such as
        // getAllFilters also send these values.
        params.putAll(getPageParams())
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getCategoryPageData(params)
        }
    }

    private fun getPageParams(): HashMap<String, Any> {
        // Starts from page.toMap() and replaces its size entry with currentPageSize.
        return page.toMap().apply { put("size", currentPageSize) }
    }

    suspend fun getNextPageData(): Flow<ResponseData<GoodsListPageInfo>> {
        // Advances page before writing the parameters, so the request carries the new index;
        // handleResultData may still overwrite it from the reply.
        page.nextPage()
        params.putAll(getPageParams())

        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getNextPageData(params)
        }
    }

    suspend fun getAllFilters(): Flow<ResponseData<FilterGroupInfoWrapper>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getAllFilters(params)
        }
    }

    override suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<GoodsInfo>>> {
        TODO("Not yet implemented")
    }

    override fun <P> handleResultData(resultData: ResultData<P>): ResponseData<P> {
        resultData.info?.let {
            if (it is GoodsListPageInfo) {
                // Only GoodsListPageInfo replies update paging, and pageData is asserted non-null,
                // so such a reply without pageData throws NullPointerException.
                page.updateTotal(it.pageData!!.total)
                page.pageIndex = it.pageData!!.pageParams.pageIndex
                // startIndex and endIndex only ever widen: with a range of 2..3, a reply for page
                // 5 makes it 2..5.
                if (page.pageIndex > endIndex) {
                    endIndex = page.pageIndex
                }
                if (page.pageIndex < startIndex) {
                    startIndex = page.pageIndex
                }
                L.i(TAG, "page = $page")
            }
        }
        return super.handleResultData(resultData)
    }

    suspend fun getBottomRecommendGoodsList(): Flow<ResponseData<GoodsListWrapper>> {
        return loadData {
            ApiService.getInterface(GoodsApiInterface::class).getBottomRecommendGoodsList(params)
        }
    }
}
