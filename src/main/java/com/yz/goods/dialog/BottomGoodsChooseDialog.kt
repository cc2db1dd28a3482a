/*
 * Shows a dialog where the user picks color and size for a product, then adds it to the bag or
 * asks for a restock email when the picked size is disabled. Product data comes from the view
 * model. onViewCreated renders its current goodsDetailData once, then again on each goodsLiveData
 * emission, and initGoodsDetailData spreads that data over the price, member price, points swap,
 * color and size sections. Size callbacks from both selector layouts recompute the shown price,
 * pass the choice to the view model and swap the button between the add and notify listeners.
 * Analytics go through an optional GoodsAnalyticsInterface that the caller sets.
 */
package com.yz.goods.dialog

import android.os.Bundle
import android.text.Html
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.alibaba.android.arouter.launcher.ARouter
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.yz.analytics.AnalyticsInterface
import com.yz.analytics.logClickEvent
import com.yz.analytics.logCloseEvent
import com.yz.analytics.logEvent
import com.yz.analytics.logViewEvent
import com.yz.base.dialog.BaseMVVMDialogFragment
import com.yz.base.dialog.MessageAlertDialog
import com.yz.base.extend.toSpanned
import com.yz.base.utils.DisplayUtil
import com.yz.base.view.flow.CheckableFlowLayout
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.config.Flavor
import com.yz.goods.GoodsAnalyticsInterface
import com.yz.goods.R
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PointsSwapInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.bean.Size
import com.yz.goods.bean.SizeColorFilterInfo
import com.yz.goods.bean.UserPriceInfo
import com.yz.goods.databinding.GoodsLayoutBottomGoodsChooseDialogBinding
import com.yz.goods.detail.GoodsImageAdapter
import com.yz.goods.stock.LowStockNotifyDialog
import com.yz.goods.view.ColorSelectorLayout
import com.yz.goods.view.SizeSelectorLayout
import com.yz.router.providers.getUserInfo
import kotlin.LazyThreadSafetyMode

/**
 * Registers itself as the color, size and unselect listener, so every selector event lands in this
 * class; it is open so subclasses can replace initGoodsDetailData, setSizeList, addToCart and
 * getButtonText.
 */
open class BottomGoodsChooseDialog : BaseMVVMDialogFragment<BottomGoodsChooseDialog, GoodsLayoutBottomGoodsChooseDialogBinding, BottomGoodsChooseViewModel>(),
    ColorSelectorLayout.OnColorSelectedListener, SizeSelectorLayout.OnSizeSelectedListener, GoodsAnalyticsInterface,
    CheckableFlowLayout.OnItemUnselectedListener {
    /**
     * Read from the arguments in onCreate; when true, enterDetailActivity only closes the dialog
     * instead of routing to the detail page.
     */
    private var isFromDetail = false

    /**
     * Built on first access in initView; NONE skips synchronization, so the first access must come
     * from a single thread.
     */
    private val imageAdapter: GoodsImageAdapter by lazy(LazyThreadSafetyMode.NONE) {
        GoodsImageAdapter(
            R.layout.item_goods_small_image_view
        )
    }

    /**
     * Set by the caller; the shown code reads it only in onResume for the view-event label, while
     * rendering uses viewModel.goodsDetailData.
     */
    var goodsDetailInfo: GoodsDetailData? = null

    /**
     * Sent as the listName extra when enterDetailActivity opens the detail page.
     */
    var listName: String? = null

    /**
     * Stays null until setGoodsIndex runs, and enterDetailActivity then sends -1 as the index.
     */
    private var goodsIndex: Int? = null

    fun setGoodsIndex(position: Int) {
        goodsIndex = position
    }

    /**
     * Invoked by showAddToCartSuccessDialog after this dialog is dismissed; nothing happens if no
     * caller registers it.
     */
    private var addToCartSuccessCallback: ((AddToCartResultData) -> Unit)? = null
    fun setAddToShoppingCartSuccessCallback(callback: (AddToCartResultData) -> Unit) {
        addToCartSuccessCallback = callback
    }

    override fun getViewModelKClass() = BottomGoodsChooseViewModel::class

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments isFromDetail stays false, because its current value is also the
        // getBoolean default.
        arguments?.let { bundle ->
            isFromDetail = bundle.getBoolean("isFromDetail", isFromDetail)
        }
    }

    override fun getLayoutId(): Int = R.layout.goods_layout_bottom_goods_choose_dialog

    override fun initView() {
        binding.clickHandler = this
        binding.imageRecyclerView.apply {
            adapter = imageAdapter
            // The 2f value is converted from dp to pixels before it is given to the item
            // decoration.
            addItemDecoration(CommonItemDecoration(0, DisplayUtil.dip2px(context, 2f)))
        }
        binding.colorSelectorLayout.setOnColorSelectedListener(this)

        // Both selectors can be unselected and report that here, so onItemUnselected can recompute
        // the price when a choice is cleared.
        binding.sizeSelectorLayout.setCancelable(true)
        binding.sizeSelectorLayout.setOnItemUnselectedListener(this)
        binding.sizeSelectorLayout.setOnSizeSelectedListener(this)

        binding.extendSizeSelectorLayout.setCancelable(true)
        binding.extendSizeSelectorLayout.setOnItemUnselectedListener(this)
        binding.extendSizeSelectorLayout.setOnSizeSelectedListener(this)
        // Only the main selector reports size-guide opens; the label is the product's base event
        // label followed by Size Guide.
        binding.sizeSelectorLayout.setOnLogEventListener(object :
            SizeSelectorLayout.OnLogEventListener {
            override fun onOpenSizeGuide() {
                (this@BottomGoodsChooseDialog as AnalyticsInterface).logActionEvent(
                    "${this@BottomGoodsChooseDialog.goodsDetailInfo?.goods?.getBaseEventLabel()}::Size Guide"
                )
            }

            override fun onClickTrueToSize() {

            }
        })

        // Starting label; onSizeSelected later restores it or replaces it with the notify-me text.
        binding.addCartButton.text = getButtonText()

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Renders data the view model already holds before observing, so content appears at once;
        // later emissions go through the same method.
        val goodsDetailData = viewModel.goodsDetailData
        initGoodsDetailData(goodsDetailData)

        viewModel.goodsLiveData.observe(this) {
            initGoodsDetailData(it)
        }
    }

    /**
     * Null data leaves every view as it is. setGoodsFinalPrice runs before setSizeList, so the
     * price reads the extend selector visibility left by the previous render, or the layout
     * default on the first one.
     */
    protected open fun initGoodsDetailData(goodsDetailData: GoodsDetailData?) {
        // 商品基本信息
        if (goodsDetailData != null) {

            binding.goods = goodsDetailData.goods

            setGoodsFinalPrice(binding, goodsDetailData)

            // 图片
            imageAdapter.setList(goodsDetailData.galleryList)

            initVipPrice(binding, goodsDetailData.goods?.vipUserPrice, goodsDetailData.goods?.newUserPrice)

            initPointsSwap(binding, goodsDetailData.goods?.pointsSwapInfo)

            var sameStyleGoods = goodsDetailData.samestyleGoods
            // A same-style list whose single entry is already selected offers no choice, so it is
            // dropped and setColorList shows only the color label; for example [A selected=1]
            // becomes null, while [A selected=1, B] is kept.
            if ((sameStyleGoods != null && sameStyleGoods.size == 1) && (sameStyleGoods[0].selected == 1)) {
                sameStyleGoods = null
            }
            setColorList(binding, sameStyleGoods, goodsDetailData.sizeColorList?.color?.label)

            goodsDetailData.sizeColorList?.let {
                // The link stored under size_chart in linkMap, if any, feeds the size guide of the
                // main selector.
                binding.sizeSelectorLayout.setSizeReferenceURL(goodsDetailData.linkMap?.get("size_chart"))

                setSizeList(it.size)
            }

            // A missing product or price gives a purchase amount of 0.0.
            binding.creditCardMessageView.setPurchaseAmount(goodsDetailData.goods?.getMatchPriceNumber() ?: 0.0)
        }
    }

    /**
     * Shows at most one badge: a VIP price wins over a new-user price when both have isShow == 1,
     * and with neither the layout is hidden. The two flavor branches differ in icons, background,
     * click target (tips dialog or DynamicLink) and question-mark visibility; any other flavor
     * hides the layout. An exception while building it also hides the layout instead of crashing.
     */
    private fun initVipPrice(
        dataBinding: GoodsLayoutBottomGoodsChooseDialogBinding,
        vipUserPrice: UserPriceInfo?,
        newUserPrice: UserPriceInfo?
    ) {
        try {
            val priceTextView = dataBinding.vipPriceTextView
            if (Flavor.isModlily(priceTextView.context)) {
                dataBinding.vipArrowView.visibility = View.GONE

                val layout = dataBinding.vipUserLayout
                when {
                    vipUserPrice?.isShow == 1 -> {
                        // The icon goes on the start side at its intrinsic size; the string
                        // resource is formatted with the original and final price and parsed into
                        // a Spanned.
                        priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.goods_ic_flower, 0, 0, 0)
                        priceTextView.setBackgroundResource(R.drawable.goods_shape_vip_price_background)
                        priceTextView.text = priceTextView.context.getString(
                            R.string.goods_text_vip_price, vipUserPrice.priceFromated, vipUserPrice.finalPriceFromated
                        ).toSpanned()
                        dataBinding.vipQuestionMarkView.setOnClickListener {
                            MessageAlertDialog.create(R.layout.goods_layout_vip_price_tips).show()
                        }
                        layout.visibility = View.VISIBLE
                    }
                    newUserPrice?.isShow == 1 -> {
                        // Clears any icon left by an earlier VIP render, since the same views are
                        // reused on every render.
                        priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0)
                        priceTextView.setBackgroundResource(R.drawable.goods_shape_vip_price_background)
                        priceTextView.text = priceTextView.context.getString(
                            R.string.goods_text_new_user_price, newUserPrice.priceFromated, newUserPrice.finalPriceFromated
                        ).toSpanned()
                        dataBinding.vipQuestionMarkView.setOnClickListener {
                            MessageAlertDialog.create(R.layout.goods_layout_new_user_price_tips).show()
                        }
                        layout.visibility = View.VISIBLE
                    }
                    else -> {
                        layout.visibility = View.GONE
                    }
                }
            } else if (Flavor.isRotita(priceTextView.context)) {
                dataBinding.vipArrowView.visibility = View.VISIBLE
                dataBinding.vipUserLayout.setBackgroundResource(R.drawable.goods_shape_app_only_discount_background)
                val layout = dataBinding.vipUserLayout
                when {
                    vipUserPrice?.isShow == 1 -> {
                        // Picks the diamond icon from the user's rank: 1, 2 and 3 map to their
                        // tier icons, and a null user, a null rank or any other value gets the t0
                        // icon.
                        val icon = when(priceTextView.context.getUserInfo()?.userRank) {
                            1 -> R.mipmap.ic_diamond_t1
                            2 -> R.mipmap.ic_diamond_t2
                            3 -> R.mipmap.ic_diamond_t3
                            else -> R.mipmap.ic_diamond_t0
                        }
                        priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
                        priceTextView.text = priceTextView.context.resources.getString(
                            R.string.goods_text_vip_price, vipUserPrice.priceFromated, vipUserPrice.finalPriceFromated
                        ).toSpanned()
                        dataBinding.vipUserLayout.setOnClickListener {
                            DynamicLink.open(vipUserPrice.url)
                        }
                        // Hidden here but shown in the new-user branch, so each branch must set it
                        // on every render.
                        dataBinding.vipQuestionMarkView.visibility = View.GONE
                        layout.visibility = View.VISIBLE
                    }
                    newUserPrice?.isShow == 1 -> {
                        priceTextView.setCompoundDrawablesRelativeWithIntrinsicBounds(R.mipmap.ic_star_red, 0, 0, 0)
                        priceTextView.text = priceTextView.context.resources.getString(
                            R.string.goods_text_detail_new_user_price, newUserPrice.priceFromated
                        ).toSpanned()
                        dataBinding.vipUserLayout.setOnClickListener {
                            DynamicLink.open(newUserPrice.url)
                        }
                        dataBinding.vipQuestionMarkView.visibility = View.VISIBLE
                        dataBinding.vipQuestionMarkView.setOnClickListener {
                            MessageAlertDialog.create("Each new customer can only add one product at New User Price.").show()
                        }
                        layout.visibility = View.VISIBLE
                    }
                    else -> {
                        layout.visibility = View.GONE
                    }
                }
            } else {
                // Flavors outside the two checked above never show this section.
                dataBinding.vipUserLayout.visibility = View.GONE
            }
        } catch (e: Exception) {
            e.printStackTrace()
            dataBinding.vipUserLayout.visibility = View.GONE
        }
    }

    /**
     * No same-style list but a default label shows only the label; with neither, the selector is
     * hidden. A non-empty list is passed to the selector only when the selector holds no colors
     * yet, so a re-render after a color switch does not replace the list the user is choosing
     * from.
     */
    private fun setColorList(
        viewDataBinding: GoodsLayoutBottomGoodsChooseDialogBinding?,
        colorList: List<SameStyle>?,
        defaultColorLabel: String?
    ) {
        if (colorList.isNullOrEmpty()) {
            if (defaultColorLabel.isNullOrEmpty())
                viewDataBinding?.colorSelectorLayout?.visibility = View.GONE
            else {
                viewDataBinding?.colorSelectorLayout?.visibility = View.VISIBLE
                viewDataBinding?.colorSelectorLayout?.setColorList(null, defaultColorLabel)
            }
        } else {
            if (viewDataBinding?.colorSelectorLayout?.colorList?.isNotEmpty() == true) {
                viewDataBinding.colorSelectorLayout.visibility = View.VISIBLE
                if (viewDataBinding.colorSelectorLayout.colorList.isNullOrEmpty()) {
                    viewDataBinding.colorSelectorLayout.setColorList(colorList, defaultColorLabel)
                }
            } else {
                viewDataBinding?.colorSelectorLayout?.visibility = View.VISIBLE
                viewDataBinding?.colorSelectorLayout?.setColorList(colorList)
            }
        }
    }

    /**
     * The click handlers capture this pointsSwapInfo, so each render replaces them with the latest
     * data. The question mark opens the rule dialog only for a non-null url, while the layout
     * click passes url to DynamicLink as it is.
     */
    private fun initPointsSwap(dataBinding: GoodsLayoutBottomGoodsChooseDialogBinding, pointsSwapInfo: PointsSwapInfo?) {
        if (pointsSwapInfo?.isShow == 1) {
            dataBinding.pointsSwapLayout.visibility = View.VISIBLE
            dataBinding.pointsSwapQuestionMarkView.setOnClickListener {
                pointsSwapInfo.url?.let { it1 ->
                    PointsSwapRuleDialog.newInstance(it1).show()
                }
            }
            dataBinding.pointsSwapLayout.setOnClickListener {
                DynamicLink.open(pointsSwapInfo.url)
            }
        } else {
            dataBinding.pointsSwapLayout.visibility = View.GONE
        }

    }

    /**
     * Returns early when goods is null, keeping the previous price text. Range pricing hides the
     * market price and discount and shows the range text; otherwise the price depends on whether
     * the extend selector is visible.
     */
    private fun setGoodsFinalPrice(binding: GoodsLayoutBottomGoodsChooseDialogBinding, goodsDetailData: GoodsDetailData) {
        val goods = goodsDetailData.goods ?: return
        with(binding.finalPriceView) {
            if (goodsDetailData.isShowRangePrice()) {
                setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
                text = Html.fromHtml(goods.getShowRangePrice(false))
                binding.marketPriceView.visibility = View.GONE
                binding.goodsDiscountView.visibility = View.GONE
                binding.swapPriceView.text = goods.pointsSwapInfo?.getShowSwapPrice()
            } else {
                text = if (binding.extendSizeSelectorLayout.visibility == View.VISIBLE) {
                    // For sets with a second selector, passes the goodsId chosen in each selector,
                    // with 0 for no choice; for example top 101 picked and bottom unpicked calls
                    // getShowFinalPrice(101, 0).
                    val upGoodId = binding.sizeSelectorLayout.currentSelected?.goodsId ?: 0
                    val downGoodId = binding.extendSizeSelectorLayout.currentSelected?.goodsId ?: 0
                    goods.getShowFinalPrice(upGoodId, downGoodId)
                } else {
                    goods.getShowFinalPrice()
                }
                binding.swapPriceView.text = goods.pointsSwapInfo?.swapPriceFormatted
                binding.goodsDiscountView.visibility = goods.showDiscountVisibility
                // The market price counts as present only when viewMarketPrice > 0, and null is
                // treated as 0.
                binding.marketPriceView.visibility =
                    if ((goods.priceInfo?.viewMarketPrice ?: 0) > 0) View.VISIBLE else View.GONE
                // The view keeps its last color, so both branches set it: red when the market
                // price is shown, the primary text color otherwise.
                if (binding.marketPriceView.visibility == View.VISIBLE) {
                    setTextColor(
                        ContextCompat.getColor(
                            requireContext(), R.color.base_red_color
                        )
                    )
                } else {
                    setTextColor(ContextCompat.getColor(requireContext(), R.color.textColorPrimary))
                }
            }
        }
    }

    /**
     * Fills the main selector and, for extendType 2, a second one. extendType 1 merges the extend
     * values into the main list; extendType 2 puts them in the extend selector with top and bottom
     * titles; any other type hides the extend selector and titles the main one Size.
     */
    protected open fun setSizeList(size: Size?) {
        val sizeList = size?.values
        val goodsDetailData = viewModel.goodsDetailData
        val goods = goodsDetailData?.goods
        with (binding.sizeSelectorLayout) {
            if (size == null || sizeList.isNullOrEmpty()) {
                visibility = View.GONE
            } else {
                // Setup order for the selector: lifecycle owner, goods ids, variety list, then the
                // values.
                setLifecycleOwner(this@BottomGoodsChooseDialog)
                bindGoods(goods?.goodsId ?: 0, goods?.groupGoodsId, goods?.goodsId, size.extendType)
                setSizeVarietyList(childFragmentManager, goods?.sizeVarietyList)
                if (size.extendType == 1 && !size.extend?.values.isNullOrEmpty()) {
                    // Each value is tagged with the goods it belongs to before merging, the extend
                    // values with size.extend.goodsId and the main values with this product's id,
                    // so currentSelected.goodsId, read by setGoodsFinalPrice, names the right
                    // goods; for example 3 main and 2 extend values give one list of 5.
                    size.extend?.values?.forEach {
                        it.goodsId = size.extend!!.goodsId
                    }
                    sizeList.forEach {
                        it.goodsId = goods?.goodsId
                    }
                    val values = ArrayList<SizeColorFilterInfo>()
                    values.addAll(sizeList)
                    values.addAll(size.extend!!.values!!)
                    setSizeList(values, size.extendType)
                } else {
                    setSizeList(sizeList, size.extendType)
                }
                visibility = View.VISIBLE
            }
        }

        // Checked apart from the main selector, so the extend selector can still be shown when the
        // main size list is empty and hidden.
        if (size?.extendType == 2 ) {
            val values = size.extend?.values
            with (binding.extendSizeSelectorLayout) {
                if (values.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    setLifecycleOwner(this@BottomGoodsChooseDialog)
                    titleText = "Select Bottom Size"
                    bindGoods(
                        goods?.goodsId ?: 0, goods?.groupGoodsId, goods?.goodsId, size.extendType
                    )
                    setSizeVarietyList(childFragmentManager, goods?.sizeVarietyList)
                    // The main selector is retitled only when the extend selector actually shows
                    // values.
                    binding.sizeSelectorLayout.titleText = "Select Top Size"
                    setSizeList(values, size.extendType)

                    visibility = View.VISIBLE
                }
            }
        } else {
            binding.sizeSelectorLayout.titleText = "Size"
            with(binding.extendSizeSelectorLayout) {
                visibility = View.GONE
            }
        }
    }

    override val lifecycleOwner: LifecycleOwner get() = this


    /**
     * Logs only when analytics is set; the color switch is handed to the view model either way.
     */
    override fun onSelectColor(style: SameStyle) {
        analytics?.let {
            (it as AnalyticsInterface).logEvent(
                "Cart_Popup_event",
                getPageCategory(),
                "Select Color",
                "Cart Pop ups::${style.color}::${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}"
            )
        }

        viewModel.switchColor(style)
    }

    /**
     * Held in a field so onSizeSelected can swap between it and notifyListener on the same button.
     */
    private val addToCartListener = View.OnClickListener {
        addToCart()
    }

    /**
     * Each visible selector must confirm a selection through checkSelectedState before the view
     * model is called; hidden selectors are skipped, so a product without sizes goes straight to
     * viewModel.addToCart.
     */
    open fun addToCart() {
        if (with(binding.sizeSelectorLayout) {
                visibility == View.VISIBLE && !checkSelectedState()
            }) {
            return
        }

        if (with(binding.extendSizeSelectorLayout) {
                visibility == View.VISIBLE && !checkSelectedState()
            }) {
            return
        }

        viewModel.addToCart()
    }

    /**
     * dismissAllowingStateLoss avoids the IllegalStateException that a plain dismiss can throw
     * after the state has been saved.
     */
    fun close() {
        analytics?.let {
            (it as AnalyticsInterface).logCloseEvent(
                "Cart_Popup_event",
                getPageCategory(),
                "Cart Pop ups::${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}",
            )
        }

        dismissAllowingStateLoss()
    }

    /**
     * Null goods does nothing. Opened from the detail page, the dialog just closes; elsewhere
     * ARouter opens /goods/detail with both ids, the list index (-1 when unset) and listName.
     */
    fun enterDetailActivity(goods: GoodsInfo?) {
        if (goods == null) return
        logActionEvent("${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}::Detail Page")
        if (isFromDetail) {
            dismissAllowingStateLoss()
        } else {
            ARouter.getInstance().build("/goods/detail")
                .withInt("goodsId", goods.goodsId)
                .withInt("groupGoodsId", goods.groupGoodsId)
                .withInt("index", goodsIndex ?: -1)
                .withString("listName", listName)
                .navigation()
        }
    }

    /**
     * Any unselect in either selector recomputes the price, and a cleared selector then counts as
     * goodsId 0; the !! needs the view model to already hold data.
     */
    override fun onItemUnselected(view: View, position: Int) {
        setGoodsFinalPrice(binding, viewModel.goodsDetailData!!)
    }

    override fun onSizeSelected(layout: SizeSelectorLayout, info: SizeColorFilterInfo, isSelected: Boolean) {
        analytics?.let {
            (it as AnalyticsInterface).logEvent(
                "Cart_Popup_event",
                getPageCategory(),
                "Select Size",
                "Cart Pop ups::${info.formatLabel}::${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}"
            )
        }
        // A disabled size (isDisabled > 0) turns the button into notify-me and opens the notify
        // dialog at once. Choosing an enabled size, or unselecting any size, restores the add text
        // and listener.
        if (isSelected && info.isDisabled > 0) {
            with(binding.addCartButton) {
                text = getString(R.string.goods_text_notify_me_when_available)
                setOnClickListener(notifyListener)
                notifyListener.onClick(binding.addCartButton)
            }
        } else {
            if (isSelected) {
                // isExtend tells the view model which selector changed; the price is redrawn only
                // when the view model says it differs, and before switchSize updates its state.
                val isExtend = layout == binding.extendSizeSelectorLayout
                if (viewModel.isNeedUpdateCurrentShowPrice(info, isExtend)) {
                    setGoodsFinalPrice(binding, viewModel.goodsDetailData!!)
                }
                viewModel.switchSize(info, isExtend)
            }
            with(binding.addCartButton) {
                text = getButtonText()
                setOnClickListener(addToCartListener)
            }
        }

    }

    /**
     * Open for subclasses that need another label; used in initView and whenever onSizeSelected
     * restores the add action.
     */
    protected open fun getButtonText(): String = getString(R.string.goods_text_add_to_bag)

    /**
     * Kept between clicks so a click while it is showing does nothing and onDestroy can dismiss
     * it.
     */
    private var emailNotifyDialog: LowStockNotifyDialog? = null
    private val notifyListener = View.OnClickListener {
        if (emailNotifyDialog?.isShowing != true) {
            logActionEvent("Notify Me::${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}")

            // A notify dialog that exists but is not showing is dismissed and dropped, so every
            // open builds a new LowStockNotifyDialog with a new listener.
            emailNotifyDialog?.apply {
                dismissAllowingStateLoss()
                emailNotifyDialog = null
            }
            if (emailNotifyDialog == null) {
                emailNotifyDialog = LowStockNotifyDialog()
                emailNotifyDialog?.setOnClickNotifyListener(object : LowStockNotifyDialog.OnClickNotifyListener {
                    override fun onNotify(isSubscribe: Boolean, email: String, sizeColorList: List<SizeColorFilterInfo>?) {
                        analytics?.let {
                            (it as AnalyticsInterface).logClickEvent(
                                "Cart_Popup_event",
                                getPageCategory(),
                                "Notify Me Pop ups::Notify Me::${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}",
                            )
                        }
                        notifyEmail(isSubscribe,email, sizeColorList)
                    }
                })
            }
            // Passed on each open, so the notify dialog gets the product data current at that
            // moment.
            viewModel.goodsDetailData?.let {
                emailNotifyDialog?.setLowStockGoods(it)
            }
            emailNotifyDialog?.show(childFragmentManager, "email_notify")
            analytics?.let {
                (it as AnalyticsInterface).logViewEvent(
                    "Cart_Popup_event",
                    getPageCategory(),
                    "Notify Me Pop ups::${viewModel.goodsDetailData?.goods?.getBaseEventLabel()}",
                )
            }
        }
    }

    /**
     * Closes the notify dialog, then sends the subscribe flag, email and chosen sizes through the
     * view model.
     */
    private fun notifyEmail(isSubscribe: Boolean, email: String, sizeColorList: List<SizeColorFilterInfo>?) {
        emailNotifyDialog?.dismissAllowingStateLoss()
        viewModel.notifyEmail(isSubscribe, email, sizeColorList)
    }

    /**
     * Closes this dialog before handing the result to the registered callback.
     */
    fun showAddToCartSuccessDialog(resultData: AddToCartResultData) {
        dismissAllowingStateLoss()
        addToCartSuccessCallback?.invoke(resultData)
    }

    companion object {
        /**
         * The flag is stored in the arguments rather than only in a field, so it survives
         * re-creation of the fragment and is read again in onCreate.
         */
        fun newInstance(isFromDetail: Boolean = false) : BottomGoodsChooseDialog {
            val bundle = Bundle()
            bundle.putBoolean("isFromDetail", isFromDetail)
            val dialog = BottomGoodsChooseDialog()
            dialog.arguments = bundle
            return dialog
        }
    }



    /**
     * Optional; the analytics methods below delegate to it and fall back to empty strings, the
     * class name or no logging when it is null.
     */
    private var analytics: GoodsAnalyticsInterface? = null
    fun setAnalyticsInterface(analyticsInterface: GoodsAnalyticsInterface) {
        analytics = analyticsInterface
    }

    override fun getPageCategory(): String = analytics?.getPageCategory().orEmpty()

    override fun getEventCategory(): String = analytics?.getEventCategory().orEmpty()

    override fun setPageParameters(parametersBuilder: ParametersBuilder) {
        analytics?.setPageParameters(parametersBuilder)
    }

    override fun getScreenName(): String = analytics?.getScreenName() ?: this::class.java.simpleName

    /**
     * Sends every action to the Cart_Popup_event category with a Cart Pop ups prefix, and only
     * when analytics is set.
     */
    override fun logActionEvent(label: String, eventAction: String) {
        if (analytics != null) {
            (this as AnalyticsInterface).logEvent("Cart_Popup_event", getPageCategory(), eventAction, "Cart Pop ups::$label")
        }
    }

    override fun onResume() {
        super.onResume()
        // Logs a view event each time the fragment resumes, not just the first time.
        analytics?.let {
            (it as AnalyticsInterface).logViewEvent("Cart_Popup_event", getPageCategory(), "Cart Pop ups::${goodsDetailInfo?.goods?.getBaseEventLabel()}")
        }
    }

    /**
     * Clears both selectors, including an extend selector that is hidden.
     */
    fun resetSelector() {
        binding.sizeSelectorLayout.resetSelector()
        binding.extendSizeSelectorLayout.resetSelector()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Dismisses a notify dialog that is still open when this dialog is destroyed.
        emailNotifyDialog?.dismissAllowingStateLoss()
    }

    override fun setCustomHeight() {
        // Passes a factor of 0.8 to the base class's height setter.
        setCustomHeight(0.8f)
    }
}
