/*
 * Hosts the search result fragment, passing it the params and title extras this activity received,
 * and forwards action logging to that fragment.
 */
package com.yz.home.search.result

import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseDataBindingActivity
import com.yz.home.R
import com.yz.home.databinding.HomeActivitySearchResultBinding

/**
 * 搜索结果页，承载 SearchResultFragment
 */
class SearchResultActivity : BaseDataBindingActivity<HomeActivitySearchResultBinding>() {
    @JvmField
    var params: String? = null

    @JvmField
    var title: String? = null

    /**
     * Built on first access from params and title, so the inject call in onCreate must run before
     * anything first touches the fragment.
     */
    private val fragment by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance().build("/search/result_fragment")
            .withString("params", params)
            .withString("title", title)
            .navigation(this) as SearchResultFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        // Screen view logging is switched off for this activity, set after super.onCreate returns.
        logScreenViewEnable = false
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.layout_content, fragment, "search_result")
            commit()
        }
    }

    override fun getLayoutId() = R.layout.home_activity_search_result

    override fun logActionEvent(label: String, eventAction: String) {
        fragment.logActionEvent(label, eventAction)
    }
}
