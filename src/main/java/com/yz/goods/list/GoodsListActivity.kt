/*
 * Hosts GoodsListFragment as a full page with no action bar and passes it the params, link and
 * title that the activity receives through ARouter. The fragment is built lazily on first use and
 * added in initView, and up navigation and logActionEvent both forward to it.
 */
package com.yz.goods.list

import android.os.Bundle

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseActivity
import com.yz.goods.R

import kotlin.LazyThreadSafetyMode

/**
 * - 栏目商品列表
 */
class GoodsListActivity : BaseActivity() {
    @JvmField
    var params: String? = null

    @JvmField
    var link: String? = null

    @JvmField
    var title: String? = null

    /**
     * The fragment takes params, link and title as they are at first access, so that access must
     * come after injection; NONE skips locking, which suits main-thread use.
     */
    private val fragment by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance().build("/goods/fragment_list")
            .withString("params", params)
            .withString("link", link)
            .withString("title", title)
            .navigation(this) as GoodsListFragment
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the three fields are set before any base-class
        // setup that may touch the fragment.
        ARouter.getInstance().inject(this)
        super.onCreate(savedInstanceState)
        logScreenViewEnable = false
    }

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        supportFragmentManager.beginTransaction().run {
            add(R.id.layout_content, fragment, "goods_list")
            commit()
        }
    }

    override fun getLayoutId() = R.layout.activity_goods_list

    override fun onSupportNavigateUp(): Boolean {
        fragment.logActionEvent("Top::Return")
        return super.onSupportNavigateUp()
    }

    override fun logActionEvent(label: String, eventAction: String) {
        fragment.logActionEvent(label, eventAction)
    }
}
