/*
 * Screen that shows the pre-order layout and, after the base toolbar setup, titles the toolbar PRE
 * ORDER.
 */
package com.yz.goods.preorder

import com.yz.base.view.BaseActivity
import com.yz.goods.R

/**
 * Description: 预售介绍页
 */
class PreOrderIntroductionActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.goods_activity_pre_order_introduction

    override fun initToolbar() {
        super.initToolbar()
        setTitle("PRE ORDER")
    }
}
