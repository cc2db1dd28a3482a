/*
 * Drives the search screen: loadData reads stored search records and requests hot-word page data,
 * publishing each to LiveData that the screen observes. Saving or clearing records writes on the
 * IO dispatcher, then reloads the record list from Main. Suggestion requests cancel the previous
 * one while it is still active. The dynamic-URL lookup either opens a link or falls back to a
 * goods search on the page view.
 */
package com.yz.home.search

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.yz.base.utils.StringUtil
import com.yz.base.viewmodel.BaseViewModel
import com.yz.common.db.bean.SearchRecord
import com.yz.common.link.DynamicLink
import com.yz.home.bean.HotWord
import com.yz.home.bean.SearchPageData
import com.yz.router.bean.DynamicURL
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SearchViewModel : BaseViewModel<SearchActivity, SearchRepository>() {

    /**
     * Holds the latest suggestion request so a newer keyword can cancel it.
     */
    private var lastJob: Job? = null

    val searchRecordLiveData = MutableLiveData<List<SearchRecord>>()

    //搜索框联想词
    val recommendKeywordListLiveData = MutableLiveData<List<HotWord>>()

    //热词列表
    val hotWordLiveData = MutableLiveData<SearchPageData>()

    override fun initRepository() {
        repository = SearchRepository()
    }

    override fun loadData() {
        loadSearchRecord()
        // On error only the content view is shown, so the hot-word data stays unset and
        // getDefaultSearchWord returns null.
        launch(block = { repository.requestHotWordList() }, onSuccess = {
            hotWordLiveData.postValue(it)
        }, onError = { _, _ ->
            pageView?.showContent()
        })
    }

    fun getDefaultSearchWord(): String? {
        return hotWordLiveData.value?.defaultSearch
    }

    fun getRecommendHotWord(word: String): HotWord? {
        // Matching ignores case, so "Shoes" finds an entry whose keywords are "shoes". The result
        // is null before the hot-word data has loaded.
        return hotWordLiveData.value?.autoSuggestPopularList?.find { word.contentEquals(it.keywords, ignoreCase = true) }
    }

    /**
     * 查询搜索词记录
     */
    fun loadSearchRecord() {
        pageView?.showContent()
        viewModelScope.launch(Dispatchers.IO) {
            val list = repository.querySearchRecordList()
            searchRecordLiveData.postValue(list)
        }
    }

    /**
     * 保存搜索词记录 & 刷新数据库列表
     */
    fun saveSearchRecord(keyword: String) {
        if (StringUtil.isNull(keyword)) {
            return
        }
        // 插入数据库异步操作
        viewModelScope.launch(Dispatchers.IO) {
            repository.saveSearchRecord(keyword)

            // 主线程刷新页面
            withContext(Dispatchers.Main) {
                loadSearchRecord()
            }
        }
    }

    fun deleteAllSearchRecord() {
        viewModelScope.launch(Dispatchers.IO) {
            repository.deleteAllSearchRecord()
            withContext(Dispatchers.Main) {
                loadSearchRecord()
            }
        }
    }

    fun getRecommendKeywordList(keyword: String) {
        // Cancelling the earlier request stops its slower response from replacing the suggestions
        // for the current keyword.
        lastJob.takeIf { lastJob?.isActive == true }?.cancel()
        lastJob = launch(block = {
            repository.requestRecommendKeywordList(keyword)
        }, onSuccess = {
            recommendKeywordListLiveData.value = it
        })
    }

    /**
     * 恢复短链跳转url
     */
    fun getDynamicURL(keyword: String) {
        launch(block = {
            repository.getDynamicURL(keyword)
        },  onSuccess = {
            //ur有值，打开动态链接
            if (null != it) {
                // A non-null result opens as a link. Null means the keyword has no short link, so
                // a normal goods search runs.
                DynamicLink.open(it)
            } else {
                //正常请求网络
                pageView?.searchGoodsList(keyword);
            }
        }, loadingStyle = LoadingStyle.STYLE_DIALOG)
    }

}
