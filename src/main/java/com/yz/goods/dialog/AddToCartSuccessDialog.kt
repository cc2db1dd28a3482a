/*
 * Bottom dialog shown after goods are added to the cart. It shows a title with the added count, a
 * free-shipping progress bar, buttons to open the bag or keep shopping, and two recommendation
 * lists. Each list has its own GoodsAdapter in the dialog's lifecycleScope. newInstance sets
 * resultData, and initView reads it to fill every view. The adapters report clicks to the
 * analytics object passed to setAnalyticsInterface, not to this dialog's own
 * GoodsAnalyticsInterface methods.
 */
package com.yz.goods.dialog

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope

import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.base.dialog.BaseBottomDialogFragment
import com.yz.base.utils.DisplayUtil
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.FeeUpgradeInfo
import com.yz.goods.databinding.GoodsDialogAddToCartSuccessBinding

import kotlin.LazyThreadSafetyMode

/**
 * @Description:    商品详情加购弹窗
 */
class AddToCartSuccessDialog : BaseBottomDialogFragment<GoodsDialogAddToCartSuccessBinding>(),
    GoodsAnalyticsInterface {

    private var resultData: AddToCartResultData? = null

    private var analytics: GoodsAnalyticsInterface? = null
    /**
     * Takes effect only if called before initView, because that is when the adapters receive it.
     */
    fun setAnalyticsInterface(analyticsInterface: GoodsAnalyticsInterface) {
        analytics = analyticsInterface
    }

    private val recommendGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }

    /**
     * 可能喜欢
     */
    private val likeGoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsAdapter(lifecycleScope)
    }

    override fun initView() {
        binding.result = resultData
        // The count falls back to 1 when the result or its addNumber is missing.
        binding.titleView.text =
            getString(R.string.goods_title_add_to_cart_success, resultData?.addNumber ?: 1)
        setFeeProgress(resultData?.feeUpgradeInfo)

        binding.closeButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        binding.viewBagButton.setOnClickListener {
            // Navigation starts before the dialog dismisses itself.
            ARouter.getInstance().build("/bag/activity").navigation()
            dismissAllowingStateLoss()
        }

        //关闭弹窗
        binding.keepShoppingButton.setOnClickListener {
            dismissAllowingStateLoss()
        }

        //商品推荐
        binding.completeLookRecyclerView.apply {
            adapter = recommendGoodsAdapter
            // The add button is hidden on the cards inside this dialog.
            recommendGoodsAdapter.showAddButton = false
            //设置间距
            addItemDecoration(
                CommonItemDecoration(0, 0, DisplayUtil.getDimen(context, R.dimen.dp_12))
            )
        }
        // If the block is missing, the title and list are left unset and the group is hidden
        // below.
        resultData?.recommendInfo?.cartRecommend?.let {
            binding.completeLookTitleView.text = it.label
            recommendGoodsAdapter.setList(it.list, it.goodsIds)
            analytics?.let { event ->
                recommendGoodsAdapter.setAnalyticsInterface(event, "Add_To_Cart_${it.label}")
            }
        }
        // Visibility depends only on the list, so a block with a label but an empty list stays
        // hidden.
        binding.completeLookGroup.isVisible = !resultData?.recommendInfo?.cartRecommend?.list.isNullOrEmpty()

        //可能喜欢
        binding.likeRecyclerView.apply {
            adapter = likeGoodsAdapter
            likeGoodsAdapter.showAddButton = false
            //设置间距
            addItemDecoration(
                CommonItemDecoration(0, 0, DisplayUtil.getDimen(context, R.dimen.dp_12))
            )
        }
        resultData?.recommendInfo?.cartYouMayAlsoLike?.let {
            binding.likeTitleView.text = it.label
            likeGoodsAdapter.setList(it.list, it.goodsIds)
            analytics?.let { event ->
                likeGoodsAdapter.setAnalyticsInterface(event, "Add_To_Cart_${it.label}")
            }
        }
        binding.likeGroup.isVisible = !resultData?.recommendInfo?.cartYouMayAlsoLike?.list.isNullOrEmpty()
    }

    override fun onResume() {
        super.onResume()
        // Restarting on each resume makes both lists track again after the dialog returns to the
        // foreground.
        recommendGoodsAdapter.restartTracker()
        likeGoodsAdapter.restartTracker()
    }

    private fun setFeeProgress(feeUpgradeInfo: FeeUpgradeInfo?) {
        // Without upgrade info, the whole free-shipping group is hidden.
        if (feeUpgradeInfo == null) {
            binding.freeShippingGroup.isVisible = false
            return
        }
        binding.freeShippingGroup.isVisible = true
        // processNum is read as a fraction. For example, 0.456 × 100 = 45.6, which toInt truncates
        // to 45.
        binding.freeShippingProgressbar.progress = (feeUpgradeInfo.processNum * 100).toInt()
    }

    override fun getLayoutId() = R.layout.goods_dialog_add_to_cart_success

    override fun getScreenName() = this::class.java.simpleName

    /**
     * Event and page category share the fixed value "Add_To_Cart".
     */
    override fun getEventCategory() = "Add_To_Cart"
    override fun getPageCategory() = "Add_To_Cart"
    /**
     * Both this method and setPageParameters do nothing here.
     */
    override fun logActionEvent(label: String, eventAction: String) {
    }

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
    }

    companion object {
        fun newInstance(resultData: AddToCartResultData): AddToCartSuccessDialog {
            val dialog =AddToCartSuccessDialog()
            // The result is kept in a plain field, not in arguments.
            dialog.resultData = resultData
            return dialog
        }
    }
}
