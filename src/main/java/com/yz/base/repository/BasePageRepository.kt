/*
 * A base repository for paged loading. Subclasses supply loadPageData, and refresh, nextPage and
 * prePage move the shared Page cursor before calling it. When a result is handled,
 * handleResultData copies the total and page index from any PageData payload back into Page. It
 * also widens the startIndex to endIndex range of loaded pages. refresh resets that range to 0..0.
 */
package com.yz.base.repository

import com.yz.log.L
import com.yz.network.ResponseData
import com.yz.network.ResultData
import com.yz.network.page.Page
import com.yz.network.page.PageData
import kotlinx.coroutines.flow.Flow

/**
 * 带分页的数据仓库
 *
 */
abstract class BasePageRepository<T> : BaseRepository() {
    /**
     * This cursor is shared: the navigation methods change it before a load, and handleResultData
     * overwrites it after the load.
     */
    protected val page = Page()
    protected var startIndex = 0
    protected var endIndex = 0

    fun setPageSize(size: Int) {
        page.pageSize = size
    }

    protected abstract suspend fun loadPageData(page: Page): Flow<ResponseData<PageData<T>>>

    /**
     * 第一次加载数据
     */
    suspend fun refresh(): Flow<ResponseData<PageData<T>>> {
        startIndex = 0
        endIndex = 0

        page.firstPage()
        return loadPageData(page)
    }

    fun hasNextPage(): Boolean {
        return page.hasNextPage()
    }

    fun hasPrePage(): Boolean {
        return page.hasPrePage()
    }

    suspend fun nextPage(): Flow<ResponseData<PageData<T>>> {
        page.nextPage()
        return loadPageData(page)
    }

    suspend fun prePage(): Flow<ResponseData<PageData<T>>> {
        page.prePage()
        return loadPageData(page)
    }

    override fun <P> handleResultData(
        resultData: ResultData<P>
    ): ResponseData<P> {
        val pageData = resultData.info
        // Payloads that are not PageData pass straight to the superclass without touching the
        // paging state.
        if (pageData != null && pageData is PageData<*>) {
            val _pageData = pageData as PageData<*>
            page.updateTotal(_pageData.total)
            page.pageIndex = _pageData.pageParams.pageIndex

            // For example, with startIndex 0 and endIndex 2, a result for page 3 raises endIndex
            // to 3 and leaves startIndex at 0.
            if (page.pageIndex > endIndex) {
                endIndex = page.pageIndex
            }

            if (page.pageIndex < startIndex) {
                startIndex = page.pageIndex
            }

            L.i(TAG, "page = $page")
        }

        return super.handleResultData(resultData)
    }
}
