/*
 * Hosts a BagFragment built through the ARouter route "/bag/bag" with showBackIcon true, and
 * forwards action logging to it.
 */
package com.yz.bag

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.view.BaseActivity

import kotlin.LazyThreadSafetyMode

class BagActivity : BaseActivity() {
    /**
     * This is created on first access, normally in initView; a logActionEvent call made earlier
     * would create it there instead.
     */
    private val fragment: BagFragment by lazy(LazyThreadSafetyMode.NONE) {
        ARouter.getInstance().build("/bag/bag")
            .withBoolean("showBackIcon", true)
            .navigation(this) as BagFragment
    }

    override fun getLayoutId() = R.layout.bag_activity_bag

    override fun initToolbar() {
        hideActionBar()
    }

    override fun initView() {
        setLogScreenViewEnable(false)
        supportFragmentManager.beginTransaction().also {
            it.add(R.id.bag_container, fragment, "goods_list")
        }.commit()
    }

    override fun logActionEvent(label: String, eventAction: String) {
        fragment.logActionEvent(label, eventAction)
    }
}
