/*
 * Shows a screen with a fixed intellectual-property notice title, whose content comes entirely
 * from its layout resource.
 */
package com.yz.goods.copyright

import com.yz.base.view.BaseActivity
import com.yz.goods.R

class CopyrightActivity : BaseActivity() {
    override fun initToolbar() {
        super.initToolbar()
        title = "Intellectual Property Notice"
    }

    override fun getLayoutId(): Int = R.layout.goods_activity_copyright
}
