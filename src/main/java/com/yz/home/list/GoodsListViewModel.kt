/*
 * Loads a menu's goods list page by page, posting the first page and later pages to separate
 * LiveData so the view can replace or append them. initRepository runs first, building the
 * repository from the view's menu id with a page size chosen by app flavor. After each load, the
 * item count decides whether the view-more button shows.
 */
package com.yz.home.list

import android.view.View

import androidx.lifecycle.MutableLiveData

import com.yz.base.application.BaseApplication
import com.yz.base.viewmodel.BaseViewModel
import com.yz.config.Flavor
import com.yz.goods.bean.GoodsInfo
import com.yz.network.page.PageData

class GoodsListViewModel : BaseViewModel<GoodsListFragment, GoodsListRepository>() {
    val firstPageData = MutableLiveData<PageData<GoodsInfo>>()
    val nextPageData = MutableLiveData<PageData<GoodsInfo>>()

    override fun initRepository() {
        // No attached view means menu 0.
        val menuId = pageView?.menuId ?: 0
        repository = GoodsListRepository(menuId)
        val context = BaseApplication.instance.applicationContext
        when {
            Flavor.isRotita(context) -> {
                repository.setPageSize(60)
            }
            Flavor.isModlily(context) -> {
                repository.setPageSize(40)
            }
            else -> {
                repository.setPageSize(45)
            }
        }
    }

    override fun loadData() {
        // An empty or null page is never posted, but the button check below still runs and hides
        // the button.
        launch(
            { repository.refresh() },
            { result ->
                if (result?.pageData?.isNotEmpty() == true) {
                    firstPageData.value = result
                }
                val startIndex = result?.pageData?.size ?: 0
                setViewMoreVisibility(startIndex)
            },
            loadingStyle = LoadingStyle.STYLE_VIEW
        )
    }

    override fun loadMoreData() {
        launch(
            { repository.nextPage() },
            { result ->
                if (result?.pageData?.isNotEmpty() == true) {
                    nextPageData.value = result
                }
                val startIndex = result?.pageData?.size ?: 0
                setViewMoreVisibility(startIndex)
            },
            loadingStyle = LoadingStyle.STYLE_VIEW
        )
    }

    private fun setViewMoreVisibility(size: Int) {
        // A full page suggests more may follow: with page size 45, 45 items show the button, while
        // 30 items or a null result (size 0) hide it.
        pageView?.setViewMoreButtonVisibility(
            if (size >= repository.getPageSize()) View.VISIBLE else View.GONE
        )
    }

    fun setPageSize(pageSize: Int) {
        repository.setPageSize(pageSize)
    }
}
