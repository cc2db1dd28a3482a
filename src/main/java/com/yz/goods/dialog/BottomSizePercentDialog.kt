/*
 * Shows how well sizes fit in a bottom sheet with a fixed title, bound from one Comment.
 */
package com.yz.goods.dialog

import android.os.Bundle
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.R
import com.yz.goods.bean.Comment
import com.yz.goods.databinding.GoodsDialogSizePercentBinding

class BottomSizePercentDialog: CommonBottomDialogFragment<GoodsDialogSizePercentBinding>() {

    /**
     * This must be set before the view is created, because initView reads it only once.
     */
    var comment:Comment? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setTitle("Customers Say This fits True to Size")
    }

    override fun initView() {
        binding.comment = comment
        // Applies the bound values at once instead of on the next frame.
        binding.executePendingBindings()
    }


    override fun getLayoutId(): Int {
        return R.layout.goods_dialog_size_percent
    }
}
