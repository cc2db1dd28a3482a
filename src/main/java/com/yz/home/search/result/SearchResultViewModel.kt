/*
 * View model for the search result screen: it shows the page content at once and saves searched
 * keywords off the main thread.
 */
package com.yz.home.search.result

import androidx.lifecycle.viewModelScope
import com.yz.base.viewmodel.BaseViewModel
import com.yz.home.search.SearchRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultViewModel : BaseViewModel<SearchResultFragment, SearchResultRepository>() {

    /**
     * Created on the first keyword save, and kept separate from the repository set in
     * initRepository.
     */
    private val searchRepository by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { SearchRepository() }

    override fun initRepository() {
        repository = SearchResultRepository()
    }

    /**
     * Nothing is fetched here; the page only switches to its content state.
     */
    override fun loadData() {
        pageView?.showContent()
    }

    fun saveSearchKeyword(keyword: String) {
        // Runs on the IO dispatcher in viewModelScope, so the coroutine is cancelled when the view
        // model is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            searchRepository.saveSearchRecord(keyword)
        }
    }
}
