/*
 * Bottom-sheet dialog that lists goods through a vertical adapter. The list is only stored by
 * setProductList and is handed to the adapter when initView runs.
 */
package com.yz.bag.checkout

import com.yz.bag.R
import com.yz.bag.databinding.BagDialogProductListBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.bean.GoodsInfo

class ProductListDialog : CommonBottomDialogFragment<BagDialogProductListBinding>() {
    private val productAdapter by lazy(LazyThreadSafetyMode.NONE) { ProductVerticalAdapter() }
    private var goodsList : List<GoodsInfo>? = null

    override fun getLayoutId(): Int  = R.layout.bag_dialog_product_list

    override fun initView() {
        binding.recyclerView.adapter = productAdapter
        productAdapter.setList(goodsList)
    }

    /**
     * Only keeps a reference to the list, so a call made after initView does not change what the
     * adapter shows.
     */
    fun setProductList(list : List<GoodsInfo>) {
        goodsList = list
    }
}
