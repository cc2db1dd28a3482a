/*
 * Binds the basic-info row of the goods detail page: name with tag image, price, presale and
 * discount countdowns, rating visibility, promotion label, multi-attribute or coupon text, and the
 * share button. initData fills everything from GoodsDetailData. convert handles partial refreshes
 * by payload: 1 rebuilds only the name, and any other payload rebuilds only the price block. A
 * LiveDataBus observer updates showPriorityTag and requests the name refresh. Price and discount
 * countdown share state through marketPriceView's visibility and the single countDownJob, so
 * setGoodsFinalPrice must set that visibility before setDiscountCountdown reads it.
 */
package com.yz.goods.detail.binder

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder.BinderDataBindingHolder
import com.view.text.view.TagTextView
import com.yz.base.binder.QuickStateDataBindingItemBinder
import com.yz.base.bus.LiveDataBus
import com.yz.base.extend.notifyItemChangedSafety
import com.yz.base.extend.toSpanned
import com.yz.base.utils.ShareUtil
import com.yz.common.utils.RuleUtil
import com.yz.common.view.layout.ExpandableLinearLayout
import com.yz.goods.R
import com.yz.goods.adapter.getTagResourceId
import com.yz.goods.adapter.getTagType
import com.yz.goods.bean.CouponInfo
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.databinding.GoodsLayoutBaseGoodsInfoBinding
import com.yz.goods.detail.DetailViewHelper
import com.yz.goods.detail.GoodsDetailActivity
import com.yz.goods.detail.binder.GoodsDetailViewType.GoodsBasicInfoViewType
import com.yz.router.bean.DynamicURL
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 商品重要信息 Binder
 *
 * @param activity [GoodsDetailActivity]
 */
class GoodsBasicInfoItemBinder(
    private val activity: GoodsDetailActivity,
    private val viewHelper: DetailViewHelper
) :
    QuickStateDataBindingItemBinder<GoodsBasicInfoViewType, GoodsLayoutBaseGoodsInfoBinding>(),
    GoodsSpecChooseInterface {

    private val tagBackgroundColor by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getColor(
            activity,
            R.color.goods_color_flash_sale_tab_background
        )
    }

    /**
     * 是否显示优先tag标签
     * * <=0 不显示 >0 显示
     */
    private var showPriorityTag: Int = 1

    init {
        // Bound to the activity's lifecycle, so updates arrive only while it is active. The cast
        // assumes every value posted on this key is an Int.
        LiveDataBus.with("showPriorityTag").observe(activity) {
            showPriorityTag = it as Int
            // Refreshes adapter position 1 with payload 1, which convert routes to initGoodsName.
            // The itemCount check keeps the call inside the adapter's range.
            if (adapter.itemCount > 1) {
                adapter.notifyItemChangedSafety(1, 1)
            }
        }
    }

    /**
     * Satisfies GoodsSpecChooseInterface by always reporting the selection as complete;
     * resetSelector has nothing to clear.
     */
    override fun checkSelectedState(): Boolean {
        return true
    }

    override fun resetSelector() {
    }

    override fun onCreateDataBinding(
        layoutInflater: LayoutInflater,
        parent: ViewGroup,
        viewType: Int
    ): GoodsLayoutBaseGoodsInfoBinding {
        return GoodsLayoutBaseGoodsInfoBinding.inflate(layoutInflater, parent, false)
    }

    /**
     * Holds the running discount countdown so a rebind can cancel it before starting another;
     * launched in the activity's lifecycleScope, so it also stops when that scope ends.
     */
    private var countDownJob: Job? = null

    override fun initData(
        holder: BinderDataBindingHolder<GoodsLayoutBaseGoodsInfoBinding>,
        data: GoodsBasicInfoViewType
    ) {
        // Assumes the detail data always carries goods here, and throws otherwise.
        val goods = data.goodsDetailData.goods!!

        with(holder.dataBinding) {
            viewHelper = this@GoodsBasicInfoItemBinder.viewHelper
            this.goods = goods
            presaleInfo = goods.presaleInfo
            info = data.goodsDetailData
            //设置价格
            setGoodsFinalPrice(this, data.goodsDetailData)

            if (goods.presaleInfo == null) {
                preOrderGroup.visibility = View.GONE
            } else {
                preOrderGroup.visibility = View.VISIBLE
                // A missing end timestamp starts the countdown from 0.
                countDownTimeView.start(goods.presaleInfo?.endTimeStamp ?: 0)
            }

            if (activity.isMixMatchGoods()) {
                goodsNameView.setOnClickListener {
                    activity.showProductInformationDialog(data.goodsDetailData)
                }
                goodsRatingbar.visibility = View.GONE
                reviewCountView.visibility = View.GONE
            } else {
                // Clears any listener left from an earlier bind, since the same views can be
                // reused for a non-mix-match item.
                goodsNameView.setOnClickListener(null)
                //设置商品评分信息提示
                val shouldShow = data.goodsDetailData.comment?.count ?: 0 > 0
                goodsRatingbar.visibility = if (shouldShow) View.VISIBLE else View.GONE
                reviewCountView.visibility = if (shouldShow) View.VISIBLE else View.GONE
            }

            initGoodsName(holder.dataBinding.goodsNameView, goods)
            initDiscountLabelView(holder.dataBinding, data.goodsDetailData)
            shareButton.setOnClickListener {
                goods.apply { share(this) }
            }
        }
    }

    /**
     * 设置商品实际售价
     */
    private fun setGoodsFinalPrice(
        binding: GoodsLayoutBaseGoodsInfoBinding,
        data: GoodsDetailData
    ) {
        val goods = data.goods!!
        val finalPriceView = binding.finalPriceView
        // Range pricing shows HTML-formatted range text and hides market price, discount and
        // countdown, so no discount countdown is started in this branch.
        if (data.isShowRangePrice()) {
            finalPriceView.setTextColor(
                ContextCompat.getColor(
                    context,
                    R.color.textColorPrimary
                )
            )
            finalPriceView.text =
                Html.fromHtml(goods.getShowRangePrice(false))
            binding.marketPriceView.visibility = View.GONE
            binding.goodsDiscountView.visibility = View.GONE
            binding.discountCountdownTimeView.visibility = View.GONE
        } else {
            val size = data.sizeColorList?.size
            // extendType 为 2 时按所选尺码和扩展尺码取价格
            val isExtendSize = size != null && size.extendType == 2

            // For example, with extendType 2 and no extend size selected, the price is looked up
            // with extendSizeId 0; any other extendType, or a null size list, uses showFinalPrice.
            if (isExtendSize) {
                val sizeId = activity.viewModel.getSelectedSizeSpec()?.goodsId ?: 0
                val extendSizeId = activity.viewModel.getSelectedExtendSizeSpec()?.goodsId ?: 0
                finalPriceView.text = goods.getShowFinalPrice(sizeId, extendSizeId)
            } else {
                finalPriceView.text =
                    goods.showFinalPrice
            }
            binding.goodsDiscountView.visibility = goods.showDiscountVisibility
            // The market price shows only when viewMarketPrice is above 0; a null priceInfo counts
            // as 0 and hides it.
            binding.marketPriceView.visibility =
                if (goods.priceInfo?.viewMarketPrice ?: 0 > 0) View.VISIBLE else View.GONE

            // 判断是否显示市场价 : 显示红色字体 否则：默认字体
            if (binding.marketPriceView.visibility == View.VISIBLE) {
                finalPriceView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.base_red_color
                    )
                )
            } else {
                finalPriceView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.textColorPrimary
                    )
                )
            }

            //设置倒计时
            setDiscountCountdown(binding, data)
        }

    }

    private fun setDiscountCountdown(
        binding: GoodsLayoutBaseGoodsInfoBinding,
        data: GoodsDetailData
    ) {
        // Cancels any earlier job before starting a new one, so repeated price refreshes do not
        // leave two loops writing to the same view.
        if (binding.marketPriceView.visibility == View.VISIBLE) {
            countDownJob?.cancel()
            val goods = data.goods!!
            // The end time is compared in seconds. For example, an end of 1000 and a current time
            // of 940,000 ms gives 60, so the loop writes 61 values from 60 down to 0, one second
            // apart.
            val countdownTime = goods.discountEndTimeStamp - (System.currentTimeMillis() / 1000)
            // An end time already reached or passed hides the countdown view instead.
            if (countdownTime > 0) {
                binding.discountCountdownTimeView.visibility = View.VISIBLE
                countDownJob = activity.lifecycleScope.launch {
                    for (index in countdownTime downTo 0) {
                        binding.discountCountdownTimeView.text =
                            RuleUtil.formatCountdownTime(index, "%02dD %02d:%02d:%02d")
                        delay(1000)
                    }
                }
            } else {
                binding.discountCountdownTimeView.visibility = View.GONE
            }
        } else {
            binding.discountCountdownTimeView.visibility = View.GONE
        }
    }

    override fun convert(
        holder: BinderDataBindingHolder<GoodsLayoutBaseGoodsInfoBinding>,
        data: GoodsBasicInfoViewType,
        payloads: List<Any>,
    ) {
        super.convert(holder, data, payloads)
        // With no payloads, only super.convert runs; a payload of 1 comes from the showPriorityTag
        // observer.
        if (payloads.isNotEmpty()) {
            if (payloads[0] == 1) {
                val goods = data.goodsDetailData.goods
                if (goods != null) initGoodsName(holder.dataBinding.goodsNameView, goods)
            } else {
                setGoodsFinalPrice(holder.dataBinding, data.goodsDetailData)
            }
        }
    }

    override fun getDataType(): Class<GoodsBasicInfoViewType> {
        return GoodsBasicInfoViewType::class.java
    }

    /**
     * 初始化商品标题
     */
    private fun initGoodsName(
        goodsNameView: TagTextView,
        goods: GoodsInfo
    ) {
        // A positive showBrandLabel appends a grey brand suffix as an HTML span, turned into
        // styled text by toSpanned.
        goodsNameView.text = if (goods.showBrandLabel <= 0) {
            goods.goodsName
        } else {
            "${goods.goodsName}   <span style=\" color:#999999; \">&nbsp;&nbsp;&nbsp;&nbsp;Examplebrand ®</span>".toSpanned()
        }
        // The image tag is skipped only when priority tags are off and the tag type is "24h
        // dispatch"; a resource id of 0 or less also adds nothing.
        if (showPriorityTag > 0 || goods.getTagType() != "24h dispatch") {
            val resourceId = goods.getTagResourceId()
            if (resourceId > 0) {
                goodsNameView.addImageTag {
                    setImageDrawable(
                        ContextCompat.getDrawable(
                            goodsNameView.context,
                            resourceId
                        )
                    )
                    setMarginRight(
                        goodsNameView.resources.getDimension(R.dimen.dp_4).toInt()
                    )
                }
            }
        }
    }

    private fun share(goodsInfo: GoodsInfo) {
        // Logs the share action before sharing. With no share URL it falls back to sharing by
        // group and goods id; a null name becomes an empty string.
        activity.logActionEvent("Share")
        if (goodsInfo.shareUrl.isNullOrEmpty()) {
            ShareUtil.shareGoods(
                context, goodsInfo.groupGoodsId,
                goodsInfo.goodsId, goodsInfo.goodsName ?: ""
            )
        } else {
            ShareUtil.shareUrl(context, goodsInfo.shareUrl!!, goodsInfo.goodsName ?: "")
        }
    }

    /**
     * Discount label view
     * 商品折扣标签（包括促销标签、多属性文案和优惠码）
     * 促销标签优先级：app专享价 > 合并价格 > Final sale > flash sale
     * 多属性创建成功文案优先于优惠码
     */
    private fun initDiscountLabelView(
        dataBinding: GoodsLayoutBaseGoodsInfoBinding,
        data: GoodsDetailData
    ) {
        val goods = data.goods ?: return
        // The finally block keeps both dividers in step with the label views even on the early
        // return taken for multi-attribute text.
        try {
            //====================价格标签区域=================
            initSalesActivityView(dataBinding, goods, data.linkMap)
            if (goods.isShowMultipleInfo) {
                //多属性创建成功文案
                dataBinding.multipleLabelView.visibility = View.VISIBLE
                dataBinding.couponFoldLayout.visibility = View.GONE
                dataBinding.multipleLabelView.text = goods.multipleInfo?.multipleName
                dataBinding.multipleLabelView.setOnClickListener {
                    viewHelper.open(
                        goods.multipleInfo?.url,
                        goods.multipleInfo?.multipleName
                    )
                }
                // Multi-attribute text replaces the coupon block, so coupon setup is skipped and
                // the coupon layout stays hidden.
                return
            } else {
                dataBinding.multipleLabelView.visibility = View.GONE
            }

            //显示优惠码信息
            if (goods.isShowCouponCode) {
                dataBinding.couponFoldLayout.visibility = View.VISIBLE
                initCouponView(dataBinding, goods.couponInfo)
            } else {
                dataBinding.couponFoldLayout.visibility = View.GONE
            }
        } finally {
            // divider copies the promotion label's visibility exactly, including GONE.
            dataBinding.divider.visibility = dataBinding.salesActivityView.visibility
            dataBinding.divider1.isVisible =
                dataBinding.multipleLabelView.isVisible || dataBinding.couponFoldLayout.isVisible
        }
    }


    /**
     * 初始化折扣标签信息
     */
    private fun initSalesActivityView(
        dataBinding: GoodsLayoutBaseGoodsInfoBinding,
        item: GoodsInfo, linkMap: Map<String, DynamicURL>?
    ) {
        if (item.isAppOnlyPrice) {
            //app专享价格
            initSalesActivityData(
                dataBinding.salesActivityView,
                item.appOnlyDiscount?.url, "App Exclusive Price Collection"
            )
        } else if (item.isShowCombinePriceLabel) {
            //合并价格
            initSalesActivityData(
                dataBinding.salesActivityView,
                item.combinedPrice?.info?.url, item.combinedPrice?.info?.name
            )
        } else if (item.isFinalSale && linkMap != null && linkMap.containsKey("final_sale")) {
            //Final sale
            initSalesActivityData(
                dataBinding.salesActivityView,
                linkMap["final_sale"], "Final Sale"
            )
        } else if (item.isFlashSale) {
            //flash sale
            initSalesActivityData(
                dataBinding.salesActivityView,
                linkMap?.get("flash_sale"), "Flash Sale"
            )
        } else {
            // No matching promotion hides the label, which also hides divider through
            // initDiscountLabelView's finally block.
            dataBinding.salesActivityView.visibility = View.GONE
        }
    }

    /**
     *
     * url:标签点击跳转的路径
     * title:标签文案
     */
    private fun initSalesActivityData(
        view: AppCompatTextView,
        url: DynamicURL?,
        title: String?,
        @DrawableRes leftDrawableId: Int = 0
    ) {
        // Each call makes the label visible and replaces the click target, so the view always
        // opens the most recently bound URL and title.
        view.visibility = View.VISIBLE
        view.text = title
        view.setOnClickListener {
            viewHelper.open(url, title)
        }
    }

    /**
     * 优惠码信息展示
     */
    private fun initCouponView(
        viewDataBinding: GoodsLayoutBaseGoodsInfoBinding,
        couponInfo: CouponInfo?
    ) {
        // Only a non-null coupon with at least one condition sets the text and listener; each
        // condition takes its own line.
        if (couponInfo != null && couponInfo.conditons?.isNotEmpty() == true) {
            viewDataBinding.couponLabelView.text = couponInfo.conditons?.joinToString("\n")
            viewDataBinding.couponFoldLayout.setOnToggleStateChangedListener(object :
                ExpandableLinearLayout.OnToggleStateChangedListener {
                override fun onToggleStateChanged(isOpened: Boolean) {
                    // Swaps only the end drawable of couponCodeView so the arrow points up while
                    // the fold is open and down while it is closed.
                    if (isOpened) {
                        viewDataBinding.couponCodeView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.base_arrow_up,
                            0
                        )
                    } else {
                        viewDataBinding.couponCodeView.setCompoundDrawablesRelativeWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.base_arrow_down,
                            0
                        )
                    }
                }
            })
        }
    }
}
