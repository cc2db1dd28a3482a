package com.yz.goods.detail

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.Html
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.AnalyticsInterface
import com.yz.base.application.AppManager
import com.yz.base.extend.toSpanned
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.flow.FlowAdapter
import com.yz.common.link.DynamicLink
import com.yz.common.view.ItemSettingView
import com.yz.common.view.LineDividerItemDecoration
import com.yz.common.view.layout.ExpandableLinearLayout
import com.yz.goods.R
import com.yz.goods.bean.GoodsProperty
import com.yz.goods.bean.ModelInfo
import com.yz.goods.bean.ShippingInfo
import com.yz.goods.copyright.CopyrightActivity
import com.yz.goods.databinding.GoodsItemPaymentViewBinding
import com.yz.goods.databinding.GoodsItemPropertyViewBinding
import com.yz.goods.databinding.GoodsLayoutModelWearViewBinding
import com.yz.goods.databinding.GoodsLayoutProductDetailViewBinding
import com.yz.goods.databinding.GoodsLayoutScaleTablePropertyViewBinding
import com.yz.goods.databinding.GoodsLayoutShippingInfoBinding
import com.yz.goods.dialog.BottomShippingPolicyDialog
import com.yz.pay.CreditCardMessageView
import com.yz.router.bean.DynamicURL

class DetailViewHelper(private val context: Context) {

    /**
     * Every logging call goes through ?. so events are silently dropped until
     * setAnalyticsInterface has been called.
     */
    private var analytics: AnalyticsInterface? = null
    fun setAnalyticsInterface(analyticsInterface: AnalyticsInterface) {
        this.analytics = analyticsInterface
    }

    /**
     * Each item string is bound into the payment item layout's url variable; the list comes only
     * from setAcceptPayInfo.
     */
    private val acceptAdapter = object : FlowAdapter<String>() {
        override fun onBind(view: View, position: Int) {
            GoodsItemPaymentViewBinding.bind(view).url = getItem(position)
        }
        override fun getLayoutId(): Int = R.layout.goods_item_payment_view
    }

    fun setAcceptPayInfo(list: List<String>?) { acceptAdapter.setData(list) }

    private var layoutInflater = LayoutInflater.from(context)
    /**
     * Created on the first model wear call; the NONE lock mode means it must only be touched from
     * one thread.
     */
    private val modelWearViewHelper by lazy(LazyThreadSafetyMode.NONE) { ModelWearViewHelper(context, this) }

    /**
     * Set by initProductDetailLayout; while null, showProductDetailView only logs its event.
     */
    private var detailViewBinding: GoodsLayoutProductDetailViewBinding? = null
    fun initProductDetailLayout(
        productDetailViewBinding: GoodsLayoutProductDetailViewBinding,
        isOpen: Boolean? = null
    ) {
        detailViewBinding = productDetailViewBinding
        // A null isOpen leaves the fold layout as it is; true or false forces it open or closed.
        isOpen?.let { if (it) productDetailViewBinding.detailFoldLayout.open(false) else productDetailViewBinding.detailFoldLayout.close(false) }
        // Sets the header icon to match the state just applied.
        setItemSettingViewStyle(productDetailViewBinding.detailFoldLayout, productDetailViewBinding.itemProductDetailView)
    }

    fun setProductDetail(
        childFragmentManager: FragmentManager,
        detailViewBinding: GoodsLayoutProductDetailViewBinding,
        properties: List<GoodsProperty>?
    ) {
        // A null or empty list hides the whole detail section and adds no rows.
        if (properties.isNullOrEmpty()) {
            detailViewBinding.layoutProductDetail.visibility = View.GONE
            return
        }
        // Clears rows from an earlier call so repeated calls do not stack duplicates.
        detailViewBinding.layoutProductDetail.removeAllViews()
        var hasHiddenProperty = false
        properties.forEachIndexed { index, property ->
            val content = property.content
            // Only the first three properties start visible, so with five properties indices 3 and
            // 4 start hidden and the "See more" link is added.
            val isInitiallyVisible = index < 3
            // A property without content becomes a single "name : value" line; one with content
            // becomes a size table.
            if (content.isNullOrEmpty()) {

                val itemBinding = GoodsItemPropertyViewBinding.inflate(layoutInflater, detailViewBinding.layoutProductDetail, true)
                // A null isBold counts as 0, so only a positive value makes the name bold.
                if ((property.isBold ?: 0) > 0) itemBinding.nameView.typeface = TypefaceUtil.DEFAULT_BOLD
                itemBinding.nameView.text = "${property.name} : "
                if (!property.value.isNullOrEmpty()) {
                    // The value is parsed as HTML and appended after the "name : " prefix in the
                    // same view.
                    itemBinding.nameView.append(Html.fromHtml(property.value))
                }
                itemBinding.root.isVisible = isInitiallyVisible
            } else {
                val tableBinding = GoodsLayoutScaleTablePropertyViewBinding.inflate(layoutInflater, detailViewBinding.layoutProductDetail, true)
                initScaleTableData(tableBinding, property)
                tableBinding.root.isVisible = isInitiallyVisible
            }
            // Latches to true once any hidden row has been added and never resets within a call.
            if (!hasHiddenProperty) hasHiddenProperty = !isInitiallyVisible
        }

        // Reached only when there are more than three properties.
        if (hasHiddenProperty) {
            AppCompatTextView(context).apply {
                text = "See more"
                setTextSize(
                    TypedValue.COMPLEX_UNIT_PX,
                    context.resources.getDimension(R.dimen.goods_product_property_text_size)
                )
                isClickable = true
                isFocusable = true
                paint.flags = Paint.ANTI_ALIAS_FLAG or Paint.UNDERLINE_TEXT_FLAG //下划效果
                setTextColor(ContextCompat.getColor(context,R.color.base_red_color))
                setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.goods_shape_product_property_red_dot, 0, 0, 0)
                compoundDrawablePadding = context.resources.getDimensionPixelSize(R.dimen.dp_4)
            }.run {
                detailViewBinding.layoutProductDetail.addView(this)
                (layoutParams as LinearLayoutCompat.LayoutParams).bottomMargin = context.resources.getDimensionPixelSize(R.dimen.dp_8)
                requestLayout()
                setOnClickListener {
                    // Reveals every child, including this link, so the link hides itself on the
                    // next line.
                    for (i in  0 until  detailViewBinding.layoutProductDetail.childCount) detailViewBinding.layoutProductDetail.getChildAt(i).isVisible = true
                    isVisible = false
                }
            }

        }
    }

    private fun initScaleTableData(binding: GoodsLayoutScaleTablePropertyViewBinding, property: GoodsProperty) {
        // The value view shows tips when present and falls back to the value converted to spanned
        // text.
        binding.nameView.text = property.name + "(inch) :"
        if ((property.isBold ?: 0) > 0) binding.nameView.typeface = TypefaceUtil.DEFAULT_BOLD
        binding.valueView.text = property.tips ?: property.value.toSpanned()
        // The first map fills the regular table and the second fills the plus table; any further
        // maps are ignored, and a missing map hides its table.
        property.content?.run {

            if (this.isNotEmpty()) {
                initScaleTableRecyclerView(binding.regularRecyclerView,  this[0])
            } else {
                binding.regularRecyclerView.isVisible = false
            }

            if (this.size > 1) {
                initScaleTableRecyclerView(binding.plusRecyclerView,  this[1])
            } else {
                binding.plusRecyclerView.isVisible = false
            }
        }
    }

    /**
     * The rows are the map's keys in its iteration order; each call adds another divider
     * decoration to the same RecyclerView.
     */
    private fun initScaleTableRecyclerView(recyclerView: RecyclerView, map: Map<String, Any>) {
        val adapter = ScaleTableAdapter(map)
        val decoration = LineDividerItemDecoration(recyclerView.context, 0).apply {
            ContextCompat.getDrawable(recyclerView.context, R.drawable.goods_line_scale_table)?.also { setDrawable(it) }
        }
        recyclerView.addItemDecoration(decoration)
        recyclerView.adapter = adapter
        adapter.setList(map.keys)
    }

    /**
     * Shows each key with its value from the map; a missing or null value leaves the value view
     * empty.
     */
    class ScaleTableAdapter(private val map:Map<String, Any>)
        : BaseQuickAdapter<String, BaseViewHolder>(R.layout.goods_item_scale_table_property_view) {
        override fun convert(holder: BaseViewHolder, item: String) {
            holder.getView<AppCompatTextView>(R.id.key_view).text = item
            holder.getView<AppCompatTextView>(R.id.value_view).text = map[item]?.toString()

        }
    }


    /**
     * Logs the event, then flips the stored fold layout and updates its header icon.
     */
    fun showProductDetailView() {
        analytics?.logActionEvent(context.getString(R.string.goods_text_product_details))
        detailViewBinding?.apply {
            detailFoldLayout.toggle()
            setItemSettingViewStyle(detailFoldLayout, itemProductDetailView)
        }

    }

    fun initModelWearLayout(
        modelWearViewBinding: GoodsLayoutModelWearViewBinding,
        isOpen: Boolean? = null
    ) {
        modelWearViewHelper.initModelWearLayout(modelWearViewBinding, isOpen)
    }

    fun setModelInfo(modelWearViewBinding: GoodsLayoutModelWearViewBinding, modelInfo: ModelInfo?) {
        modelWearViewHelper.setModelInfo(modelWearViewBinding, modelInfo)
    }

    fun switchModelWearCm(info: ModelInfo) { modelWearViewHelper.switchModelWearCm(info) }

    fun switchModelWearInch(info: ModelInfo) { modelWearViewHelper.switchModelWearInch(info) }

    /**
     * Same toggle and icon sync as showProductDetailView, but for any fold layout and header pair
     * the caller passes.
     */
    fun onClickItemSettingView(layout: ExpandableLinearLayout, itemView: ItemSettingView) {
        layout.toggle()
        setItemSettingViewStyle(layout, itemView)
    }

    /**
     * Both icons are loaded once on first use and shared by every header this helper styles.
     */
    private val addDrawable by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getDrawable(context, R.drawable.base_ic_add) }
    private val removeDrawable by lazy(LazyThreadSafetyMode.NONE) { ContextCompat.getDrawable(context, R.drawable.base_ic_remove) }
    /**
     * An open layout shows the remove icon and a closed one shows the add icon; the title is bold
     * in both states.
     */
    fun setItemSettingViewStyle(layout: ExpandableLinearLayout, itemView: ItemSettingView) {

        if (layout.isOpen) {
            itemView.setEndDrawable(removeDrawable)
            itemView.setTitleTextStyle(TypefaceUtil.DEFAULT_BOLD)
        } else {
            itemView.setEndDrawable(addDrawable)
            itemView.setTitleTextStyle(TypefaceUtil.DEFAULT_BOLD)
        }
    }

    fun showModelWearView() {
        analytics?.logActionEvent(context.getString(R.string.goods_text_model_wear))
        modelWearViewHelper.showModelWearView()
    }

    /**
     * A null label is logged as an empty string before the link is opened.
     */
    fun open(url: DynamicURL?, label: String? = null) {
        analytics?.logActionEvent(label?:"")
        DynamicLink.open(url)
    }

    /**
     * Acts only when the URL has a "url" parameter; the dialog is shown on the top activity, which
     * must be an AppCompatActivity, and no analytics event is logged.
     */
    fun openShippingActivity(url: DynamicURL?) {

        url?.run {
            this.params?.get("url")?.toString()?.let { shippingUrl ->
                AppManager.getTopActivity()?.run {
                    (this as AppCompatActivity).supportFragmentManager.apply {
                        // Allowing state loss lets the dialog be shown after the activity has
                        // saved its state without throwing.
                        BottomShippingPolicyDialog.newInstance(shippingUrl).showAllowingStateLoss(this,"shipping policy")
                    }
                }
            }
        }

    }

    fun openReturnPolicyActivity(url: DynamicURL?) {
        analytics?.logActionEvent("Return Policy")
        DynamicLink.open(url)
    }

    /**
     * Formats with the held context, so callers without a context can still resolve strings.
     */
    fun getString(@StringRes resId: Int, vararg formatArgs: Any): String = context.getString(resId, *formatArgs)

    /**
     * The first line shows the priority shipping time and the second shows the fee policy text;
     * each line is hidden when its text is null or empty.
     */
    fun setShippingInfo(viewBinding: GoodsLayoutShippingInfoBinding, shippingInfo: ShippingInfo?, shippingFeePolicyInfo: String?) {
        setTextViewContent(viewBinding.shippingContent1IconView, viewBinding.shippingContent1View, shippingInfo?.priorityShippingTime)
        setTextViewContent(viewBinding.shippingContent2IconView, viewBinding.shippingContent2View, shippingFeePolicyInfo)
    }

    private fun setTextViewContent(iconView:AppCompatTextView, textView: AppCompatTextView,content:String?) {
        if (!content.isNullOrEmpty()) {
            textView.isVisible = true
            textView.text = Html.fromHtml(content)
        } else {
            textView.isVisible = false

        }
        // The icon always mirrors its text's visibility, so an empty line hides both.
        iconView.isVisible = textView.isVisible
    }

    fun showCreditCardMessageView(
        messageView: CreditCardMessageView,
        purchaseAmount: Double = 0.0,
        visible: Boolean = true
    ) {
        // The view is hidden when the flag is false or the amount is zero or negative, which
        // includes the 0.0 default.
        if (!visible || purchaseAmount <= 0.0) {
            messageView.isVisible = false
            return
        }
        messageView.setPurchaseAmount(purchaseAmount)
    }

    fun openCopyrightActivity() { context.startActivity(Intent(context, CopyrightActivity::class.java)) }
}
