/*
 * A bottom-sheet dialog showing a goods item's gallery, model measurements, shipping, product
 * properties and credit-card message, all from one GoodsDetailData. Data can arrive before the
 * view exists. In that case updateDetailData only stores it, and onViewCreated replays the stored
 * value once the binding is ready. Rendering is delegated to a DetailViewHelper created in
 * initView. The binding is given this dialog as its clickHandler for open, close and
 * goToDetailPage.
 */
package com.yz.goods.detail

import android.os.Bundle
import android.view.View

import com.alibaba.android.arouter.launcher.ARouter
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.DisplayUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.GoodsLayoutProductInformationDialogBinding
import com.yz.router.bean.DynamicURL

class ProductInformationDialog : BaseBottomDialogFragment<GoodsLayoutProductInformationDialogBinding>() {
    private lateinit var viewHelper: DetailViewHelper
    /**
     * NONE skips synchronisation, so first access must happen on a single thread, which is the UI
     * thread here.
     */
    private val imageAdapter: GoodsImageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsImageAdapter(R.layout.item_goods_small_image_view)
    }
    private var detailData: GoodsDetailData? = null

    override fun getLayoutId(): Int = R.layout.goods_layout_product_information_dialog

    override fun initView() {
        viewHelper = DetailViewHelper(requireContext())
        binding.clickHandler = this
        binding.viewHelper = viewHelper
        // Both the model and detail sections start collapsed in this dialog.
        viewHelper.initModelWearLayout(binding.includeModelWearLayout, false)
        viewHelper.initProductDetailLayout(binding.includeDetailLayout, false)
        binding.imageRecyclerView.adapter = imageAdapter
        binding.imageRecyclerView.addItemDecoration(
            CommonItemDecoration(
                0,
                DisplayUtil.dip2px(requireContext(), 2f)
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Renders any data passed in before the view was created.
        updateDetailData(detailData)
    }

    fun updateDetailData(data: GoodsDetailData?) {
        if (data == null) {
            return
        }
        detailData = data
        // Skips re-rendering when the incoming data equals the already bound detailInfo.
        if (!isInitialized() || data == binding.detailInfo) {
            return
        }
        binding.modelInfo = data.modelInfo
        binding.goods = data.goods
        binding.detailInfo = data
        // Forces the bindings to apply now, before the helpers below read or alter the included
        // views.
        binding.executePendingBindings()

        imageAdapter.setList(data.galleryList)

        viewHelper.setShippingInfo(
            binding.includePayLayout,
            data.goods?.shippingInfo,
            data.goods?.shippingFeePolicyInfo
        )

        viewHelper.setModelInfo(binding.includeModelWearLayout, data.modelInfo)

        viewHelper.setProductDetail(
            childFragmentManager,
            binding.includeDetailLayout,
            data.properties
        )
        viewHelper.showCreditCardMessageView(
            binding.includePayLayout.creditCardMessageView,
            data.goods?.getMatchPriceNumber() ?: 0.0,
            true
        )
    }

    fun open(url: DynamicURL?) {
        url?.let {
            DynamicLink.open(it)
        }
    }

    fun close() {
        // Dismisses even after instance state has been saved, where a plain dismiss would throw.
        dismissAllowingStateLoss()
    }

    fun goToDetailPage(goodsInfo: GoodsInfo){
        // The keys match the extras read by the detail activity's injector; listName and index are
        // not sent, so they keep their defaults.
        ARouter.getInstance().build("/goods/detail")
            .withInt("goodsId", goodsInfo.goodsId)
            .withInt("groupGoodsId", goodsInfo.groupGoodsId)
            .navigation()
    }
}
