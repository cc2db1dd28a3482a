/*
 * Asks the view model to collect or uncollect the goods, then forces the bottom bar's collect
 * checkbox to the requested state.
 */
package com.yz.goods.detail

import com.yz.goods.databinding.GoodsDetailBottomLayoutBinding

val GoodsDetailActivityCollectAfterLogin =
    {
            viewModel: GoodsDetailViewModel,
            layoutBinding: GoodsDetailBottomLayoutBinding,
            isChecked: Boolean
        ->
        viewModel.collect(layoutBinding.collectCheckBox, isChecked)
        layoutBinding.collectCheckBox.isChecked = isChecked
    }
