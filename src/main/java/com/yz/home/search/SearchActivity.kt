/*
 * Runs the search screen: typing drives suggestion requests, while view model live data feeds the
 * history and hot word flow layouts and the suggestion list. Every search goes through search. It
 * picks a keyword from the input, the injected default word or the view model's default, and saves
 * it as a record. It then opens the hot word's link or asks the view model for a dynamic URL. Hot
 * word and suggestion taps go through openHotWord, which prefers a link over a search.
 */
package com.yz.home.search

import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.doAfterTextChanged
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseMVVMActivity
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.base.view.flow.FlowAdapter
import com.yz.common.db.bean.SearchRecord
import com.yz.common.link.DynamicLink
import com.yz.home.R
import com.yz.home.bean.HotWord
import com.yz.home.databinding.HomeActivitySearchBinding
import com.yz.network.moshi.toJson
import kotlin.reflect.KClass

/**
 * 搜索页：搜索记录、热词、联想词
 */
class SearchActivity : BaseMVVMActivity<SearchActivity, HomeActivitySearchBinding, SearchViewModel>() {

    /**
     * 首页/分类页顶部轮播的热词，作为默认搜索词
     */
    @Autowired
    @JvmField
    var defaultWord: String? = null

    /**
     * Built on first use without synchronization; it also receives the typed keyword through
     * setKeyword before each suggestion request.
     */
    private val recommendKeywordAdapter by lazy(LazyThreadSafetyMode.NONE) { HotWordAdapter() }

    /**
     * Both flow adapters share one item layout and differ only in which string they read from each
     * item.
     */
    private val searchRecordAdapter = WordFlowAdapter<SearchRecord> { it.keyword }

    private val hotWordFlowAdapter = WordFlowAdapter<HotWord> { it.keywords }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so defaultWord already holds the intent extra when
        // the base class setup runs.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity_search
    }

    override fun getViewModelKClass(): KClass<SearchViewModel> {
        return SearchViewModel::class
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        super.initView()
        // A word supplied by the intent takes priority as the hint; observe falls back to the
        // server's default only when this word is empty.
        if (!defaultWord.isNullOrEmpty()) {
            viewDataBinding.searchEditText.hint = defaultWord
        }
        viewDataBinding.backButton.setOnClickListener { finish() }
        viewDataBinding.clearButton.setOnClickListener { viewDataBinding.searchEditText.setText("") }
        viewDataBinding.searchButton.setOnClickListener {
            search(viewDataBinding.searchEditText.text?.toString())
        }
        // Only the keyboard's search action is consumed; returning false for other actions leaves
        // them to default handling.
        viewDataBinding.searchEditText.setOnEditorActionListener { textView, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search(textView.text?.toString())
                true
            } else {
                false
            }
        }
        viewDataBinding.searchEditText.doAfterTextChanged {
            // Blank input such as three spaces trims to empty, which hides both the clear button
            // and the suggestion list without making a request.
            val keyword = it?.toString()?.trim() ?: ""
            viewDataBinding.clearButton.visibility = if (keyword.isEmpty()) View.GONE else View.VISIBLE
            if (keyword.isEmpty()) {
                viewDataBinding.recommendRecyclerView.visibility = View.GONE
            } else {
                recommendKeywordAdapter.setKeyword(keyword)
                viewModel.getRecommendKeywordList(keyword)
            }
        }

        viewDataBinding.recommendRecyclerView.adapter = recommendKeywordAdapter
        recommendKeywordAdapter.setOnItemClickListener { _, _, position ->
            openHotWord(recommendKeywordAdapter.getItem(position))
        }

        viewDataBinding.historyFlowLayout.run {
            setAdapter(searchRecordAdapter)
            setCheckable(false)
            setOnItemClickListener(object : CheckableFlowLayout.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    search(searchRecordAdapter.getItem(position).keyword)
                }
            })
        }
        viewDataBinding.deleteHistoryButton.setOnClickListener {
            viewModel.deleteAllSearchRecord()
        }

        viewDataBinding.hotWordFlowLayout.run {
            setAdapter(hotWordFlowAdapter)
            setCheckable(false)
            setOnItemClickListener(object : CheckableFlowLayout.OnItemClickListener {
                override fun onItemClick(view: View, position: Int) {
                    openHotWord(hotWordFlowAdapter.getItem(position))
                }
            })
        }
    }

    override fun observe() {
        viewModel.searchRecordLiveData.observe(this) {
            // History is hidden for a null or empty list, and the adapter is still handed the list
            // in either case.
            viewDataBinding.historyLayout.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
            searchRecordAdapter.setData(it)
        }
        viewModel.hotWordLiveData.observe(this) {
            // 没有传入默认词时，使用接口返回的默认搜索词
            if (defaultWord.isNullOrEmpty() && !it?.defaultSearch.isNullOrEmpty()) {
                viewDataBinding.searchEditText.hint = it?.defaultSearch
            }
            val hotWords = it?.autoSuggestPopularList
            viewDataBinding.hotWordLayout.visibility = if (hotWords.isNullOrEmpty()) View.GONE else View.VISIBLE
            hotWordFlowAdapter.setData(hotWords)
        }
        viewModel.recommendKeywordListLiveData.observe(this) {
            // 输入框已清空时，不再显示晚到的联想词
            val isEmptyInput = viewDataBinding.searchEditText.text.isNullOrBlank()
            viewDataBinding.recommendRecyclerView.visibility =
                if (it.isNullOrEmpty() || isEmptyInput) View.GONE else View.VISIBLE
            recommendKeywordAdapter.setList(it)
        }
    }

    /**
     * 热词/联想词带有链接时打开链接，否则按关键词搜索
     */
    private fun openHotWord(hotWord: HotWord) {
        if (hotWord.url != null) {
            // A hot word with a link still saves its keyword, when one is present, before the link
            // opens.
            hotWord.keywords?.let { viewModel.saveSearchRecord(it) }
            DynamicLink.open(hotWord.url)
        } else {
            // A null or empty keyword here falls through search's default-word chain.
            search(hotWord.keywords)
        }
    }

    /**
     * 输入为空时使用默认搜索词
     */
    private fun search(input: String?) {
        // Example of the fallback chain: input "  " trims to empty and becomes null, so a
        // defaultWord of "shoes" is used. If defaultWord is also empty, the view model's default
        // is tried, and an empty result ends the search before anything is saved.
        val keyword = input?.trim().takeUnless { it.isNullOrEmpty() }
            ?: defaultWord.takeUnless { it.isNullOrEmpty() }
            ?: viewModel.getDefaultSearchWord()
        if (keyword.isNullOrEmpty()) return
        viewModel.saveSearchRecord(keyword)
        // The keyword is saved before routing, so a search that opens a link still appears in
        // history.
        val hotWord = viewModel.getRecommendHotWord(keyword)
        if (hotWord?.url != null) {
            DynamicLink.open(hotWord.url)
        } else {
            viewModel.getDynamicURL(keyword)
        }
    }

    /**
     * 打开搜索结果页
     */
    fun searchGoodsList(keyword: String) {
        // The keyword travels as a JSON object under params, for example {"keywords":"shoes"}, and
        // the raw keyword is also passed as the page title.
        ARouter.getInstance().build("/search/result")
            .withString("params", mapOf("keywords" to keyword).toJson())
            .withString("title", keyword)
            .navigation(this)
    }

    private class WordFlowAdapter<T>(private val getWord: (T) -> String?) : FlowAdapter<T>() {
        override fun getLayoutId(): Int = R.layout.home_item_search_word

        override fun onBind(view: View, position: Int) {
            (view as AppCompatTextView).text = getWord(getItem(position))
        }
    }
}
