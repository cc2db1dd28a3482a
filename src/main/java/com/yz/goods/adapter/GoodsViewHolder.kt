/*
 * Binds one product card in a RecyclerView from a GoodsInfo, using child views looked up once by
 * id; a view missing from the layout stays null and its setter skips it. initData is the full
 * bind: it sets the image, and for ad items or non-positive ids hides everything else and stops.
 * Otherwise it shows name and tag and hands off to initDynamicData, which refreshes price, labels,
 * color swatches, flash sale, pre-order, activity, club and restocking state. initOnColorChanged
 * reruns a smaller set of those setters after a color switch. The swatch row uses one
 * ColorStyleAdapter per holder, and setOnColorItemClickListener keeps at most one swatch selected.
 */
package com.yz.goods.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Html
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.extend.setImageUrl
import com.yz.base.utils.TypefaceUtil
import com.yz.base.view.countdown.CountdownTextView
import com.yz.goods.R
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.bean.SameStyle
import com.yz.goods.databinding.GoodsLayoutDetailSameStyleViewSmallBinding

/**
 * The holder is recycled across items, so every setter must reset the views it touches in both
 * branches, or state from the previous product shows through.
 */
class GoodsViewHolder(
    itemView: View
) : BaseViewHolder(itemView) {
    /**
     * Created on first use without synchronization; it is only used to inflate the restocking
     * overlay.
     */
    private val layoutInflater: LayoutInflater by lazy(LazyThreadSafetyMode.NONE) {
        LayoutInflater.from(itemView.context)
    }
    /**
     * Stays null until an out-of-stock item is bound while isShowRestockingLayout is true; after
     * that the same inflated view is reused and only toggled.
     */
    private var restockingSoonLayout: View? = null
    /**
     * Must be set before binding; while false, setRestockingInfo returns at once and leaves any
     * existing overlay and the cart button as they are.
     */
    var isShowRestockingLayout: Boolean = false

    /**
     * Each lookup may return null when the inflated layout lacks that id, which is why every view
     * field is nullable and accessed with ?. below.
     */
    var imageView: ExposureImageView? = itemView.findViewById(R.id.goods_image_view)
    var discountTextView: AppCompatTextView? = itemView.findViewById(R.id.goods_discount_view)
    var tagImageView: AppCompatImageView? = itemView.findViewById(R.id.goods_tag_view)
    var collectCheckBox: AppCompatCheckBox? = itemView.findViewById(R.id.goods_collect_check_box)
    var goodsNameView: AppCompatTextView? = itemView.findViewById(R.id.goods_name_view)
    var finalPriceTextView: AppCompatTextView? = itemView.findViewById(R.id.goods_final_price_view)
    var marketPriceTextView: AppCompatTextView? = itemView.findViewById(R.id.goods_market_price_view)
    var addShoppingCartButton: View? = itemView.findViewById(R.id.goods_add_shopping_cart_button)
    var flashSaleProgressBar: ProgressBar? = itemView.findViewById(R.id.goods_flash_sale_progress_bar)
    var flashSaleLabelView: AppCompatTextView? = itemView.findViewById(R.id.goods_flash_sale_label_view)

    var preOrderProgressBar: ProgressBar? = itemView.findViewById(R.id.goods_pre_order_progress_bar)
    var preOrderGoalView: AppCompatTextView? = itemView.findViewById(R.id.goods_pre_order_goal_view)
    var preOrderCountdownTitleView: AppCompatTextView? = itemView.findViewById(R.id.end_in_title_view)
    var preOrderCountdownView: CountdownTextView? = itemView.findViewById(R.id.goods_pre_order_countdown_view)
    var colorStyleRecyclerView: RecyclerView? = itemView.findViewById(R.id.goods_color_style_scroll_view)
    var mixMatchIconView: AppCompatImageView? = itemView.findViewById(R.id.goods_mix_match_icon_view)
    var mixMatchTagView: AppCompatTextView? = itemView.findViewById(R.id.goods_mix_match_tag_view)

    var multipleInfoLabelView: AppCompatTextView? = itemView.findViewById(R.id.goods_multiple_info_label_view)
    var plusSizeLabelView: AppCompatTextView? = itemView.findViewById(R.id.goods_plus_size_label_view)

    var activityImageView: AppCompatImageView? = itemView.findViewById(R.id.goods_activity_image_view)
    var activityLabelView: AppCompatTextView? = itemView.findViewById(R.id.goods_activity_label_view)

    var clubOffLabelView: AppCompatTextView? = itemView.findViewById(R.id.goods_club_off_label_view)

    /**
     * Footer view for the swatch row showing how many colors were left out. getDimension already
     * returns pixels, so the size is applied with COMPLEX_UNIT_PX to avoid scaling the sp value
     * twice.
     */
    private val moreColorTextView: AppCompatTextView by lazy(LazyThreadSafetyMode.NONE) {
        AppCompatTextView(itemView.context).apply {
            val dimen = context.resources.getDimensionPixelSize(R.dimen.dp_24)
            val params  = LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            params.gravity = Gravity.START or Gravity.CENTER_VERTICAL
            layoutParams = params
            minimumWidth = dimen
            gravity = Gravity.CENTER

            setTextSize(TypedValue.COMPLEX_UNIT_PX, context.resources.getDimension(R.dimen.sp_12))
            setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        }
    }

    /**
     * Full bind for a newly attached item; callers that only need refreshed prices or flags can
     * call initDynamicData instead.
     */
    fun initData(goods: GoodsInfo) {
        setGoodsImageURL(goods)
        // Ads and items with a non-positive id show only the image set above; every other view,
        // including a restocking overlay added for an earlier item, is hidden so nothing from the
        // previous product remains.
        if (goods.itemType == "ads" || goods.goodsId <= 0) {
            discountTextView?.isVisible = false
            goodsNameView?.isVisible = false
            finalPriceTextView?.isVisible = false
            marketPriceTextView?.isVisible = false
            tagImageView?.isVisible = false
            collectCheckBox?.isVisible = false
            addShoppingCartButton?.isVisible = false
            flashSaleProgressBar?.isVisible = false
            flashSaleLabelView?.isVisible = false
            preOrderProgressBar?.isVisible = false
            preOrderGoalView?.isVisible = false
            preOrderCountdownView?.isVisible = false
            preOrderCountdownTitleView?.isVisible = false
            colorStyleRecyclerView?.isVisible = false
            mixMatchIconView?.isVisible = false
            mixMatchTagView?.isVisible = false
            multipleInfoLabelView?.isVisible = false
            plusSizeLabelView?.isVisible = false
            activityImageView?.isVisible = false
            activityLabelView?.isVisible = false
            clubOffLabelView?.isVisible = false
            restockingSoonLayout?.isVisible = false

            return
        }
        // Restored explicitly because the ad branch may have hidden it on this recycled holder.
        collectCheckBox?.isVisible = true
        setGoodsName(goods)
        setGoodsTag(goods)
        initDynamicData(goods)
    }

    /**
     * Refreshes everything that can change for the same product; the id guard repeats the check
     * from initData because this method is also public.
     */
    fun initDynamicData(goods: GoodsInfo) {
        if (goods.goodsId <= 0) {
            return
        }

        // The cart button shows only when goodsStatus is zero or negative.
        addShoppingCartButton?.isVisible = goods.goodsStatus <= 0
        setDiscountLabel(goods)
        setGoodsTag(goods)
        setMarketPrice(goods)
        // Must run after setDiscountLabel and setMarketPrice, since it reads the visibility they
        // set and may hide or restyle the market price again.
        setFinalPrice(goods)
        setGoodsCollectState(goods)
        setMixMatchTag(goods)
        setColorStyle(goods)
        setFlashSale(goods)
        setPreOrder(goods)
        setPlusSizeLabel(goods)
        setMultipleInfo(goods)
        setActivityInfo(goods)
        setClubInfo(goods)
        // Runs last so the bell icon or disabled state it applies to the cart button is not
        // overwritten by the visibility set above.
        setRestockingInfo(goods)
    }

    /**
     * Shows an overlay over the image and swaps the cart button to a bell when outOfStock is
     * positive, and reverses both otherwise.
     */
    private fun setRestockingInfo(goods: GoodsInfo) {
        if (isShowRestockingLayout.not()) {
            return
        }

        if (goods.outOfStock > 0) {
            if (null == restockingSoonLayout) {
                // The cast requires the item view to be a ConstraintLayout; any other root throws
                // ClassCastException here.
                val wrapView = itemView as ConstraintLayout
                restockingSoonLayout = layoutInflater.inflate(R.layout.goods_layout_restocking_soon_view, wrapView, false)
                restockingSoonLayout?.findViewById<AppCompatTextView>(R.id.restocking_text_view)?.apply {
                    setTypeface(TypefaceUtil.MEDIUM, Typeface.NORMAL)
                }
                // A 0x0 size with all four edges constrained to the image view makes the overlay
                // stretch to exactly the image's bounds.
                val params = ConstraintLayout.LayoutParams(0, 0).apply {
                    startToStart = R.id.goods_image_view
                    topToTop = R.id.goods_image_view
                    endToEnd = R.id.goods_image_view
                    bottomToBottom = R.id.goods_image_view
                }
                restockingSoonLayout?.layoutParams = params
                // Inserting at the checkbox's or cart button's index places the overlay below them
                // in drawing order, so those views stay on top; with neither present it is
                // appended last.
                if (null != collectCheckBox) {
                    wrapView.addView(restockingSoonLayout, wrapView.indexOfChild(collectCheckBox))
                } else if (null != addShoppingCartButton) {
                    wrapView.addView(restockingSoonLayout, wrapView.indexOfChild(addShoppingCartButton))
                } else {
                    wrapView.addView(restockingSoonLayout)
                }
            }

            restockingSoonLayout?.isVisible = true

            // ImageView buttons get the bell icon; any other kind of button is disabled instead,
            // and the else branch below undoes whichever change applies.
            if (addShoppingCartButton != null) {
                addShoppingCartButton?.apply {
                    if (this is ImageView) {
                        setImageResource(R.mipmap.goods_ic_bell)
                    } else {
                        isEnabled = false
                    }
                }
            }
        } else {
            restockingSoonLayout?.isVisible = false

            addShoppingCartButton?.apply {
                if (this is ImageView) {
                    setImageResource(R.drawable.ic_add_to_cart)
                } else {
                    isEnabled = true
                }
            }
        }
    }

    /**
     * Rebinds after a different color is chosen; name, tag, swatches, club label and restocking
     * state are left as they were.
     */
    fun initOnColorChanged(goods: GoodsInfo) {
        addShoppingCartButton?.isVisible = goods.goodsStatus <= 0
        setGoodsImageURL(goods)
        setDiscountLabel(goods)
        setFinalPrice(goods)
        setMarketPrice(goods)
        setGoodsCollectState(goods)
        setMixMatchTag(goods)
        setFlashSale(goods)
        setPreOrder(goods)
        setPlusSizeLabel(goods)
        setMultipleInfo(goods)
        setActivityInfo(goods)
    }

    /**
     * Prefers goodsImg and falls back to adImageUrl; when both are null or empty the image view is
     * hidden instead of showing a placeholder.
     */
    private fun setGoodsImageURL(goods: GoodsInfo) {
        // The label lets this@apply name the image view explicitly inside the block.
        imageView?.apply apply@ {
            val imageUrl = goods.goodsImg ?: goods.adImageUrl

            if (imageUrl.isNullOrEmpty()) {
                this@apply.isVisible = false
            } else {
                this@apply.isVisible = true
                setImageUrl(
                    imageUrl,
                    R.drawable.ic_rectangle_place_holder,
                    thumbnail = 0.6f
                )
            }
        }
    }

    /**
     * Shows at most four swatches; for example, six styles show the first four plus a "+2" footer,
     * while four or fewer remove any footer left from an earlier item. A null or empty list hides
     * the row.
     */
    private fun setColorStyle(goods: GoodsInfo) {
        colorStyleRecyclerView?.apply {
            val sameStyleList = goods.sameStyleList
            isVisible = if (sameStyleList == null || sameStyleList.isEmpty()) {
                false
            } else {
                adapter = colorStyleAdapter

                if (sameStyleList.size > 4) {
                    if (!colorStyleAdapter.hasFooterLayout()) {
                        colorStyleAdapter.addFooterView(moreColorTextView, 0, LinearLayout.HORIZONTAL)
                    }
                    // Tapping the "+N" footer forwards a click to the cart button, if one exists.
                    moreColorTextView.setOnClickListener {
                        addShoppingCartButton?.performClick()
                    }
                    colorStyleAdapter.setList(goods.sameStyleList?.subList(0, 4))
                    moreColorTextView.text = "+${sameStyleList.size - 4}"
                } else {
                    if (colorStyleAdapter.hasFooterLayout()) {
                        colorStyleAdapter.removeAllFooterView()
                    }
                    colorStyleAdapter.setList(goods.sameStyleList)
                }

                true
            }
        }
    }

    /**
     * Registers nothing when the layout has no swatch row. Example: with item 1 selected, tapping
     * item 3 clears item 1, marks item 3 and passes it to action; tapping item 3 again does
     * nothing.
     */
    fun setOnColorItemClickListener(action: (selectItem: SameStyle) -> Unit) {
        colorStyleRecyclerView ?: return

        colorStyleAdapter.setOnItemClickListener { _, _, position ->
            // An already selected color needs no handling
            val selectItem = colorStyleAdapter.getItem(position)
            if (selectItem.selected > 0) {
                return@setOnItemClickListener
            }

            // Find the position of the old color item
            val lastPosition = colorStyleAdapter.data.indexOfFirst {
                it.selected > 0
            }

            if (lastPosition >= 0) {
                colorStyleAdapter.getItem(lastPosition).selected = 0
                // Passing a payload routes to the payload overload of convert, which only toggles
                // the selected state instead of reloading the swatch image.
                colorStyleAdapter.notifyItemChanged(lastPosition, 0)
            }

            selectItem.selected = 1
            colorStyleAdapter.notifyItemChanged(position, 0)

            action(selectItem)
        }
    }

    private fun setGoodsName(goods: GoodsInfo) {
        goodsNameView?.apply {
            isVisible = true
            text = goods.goodsName
        }
    }

    /**
     * Public so the collect state can be refreshed alone; it sets only the checked state, not
     * visibility.
     */
    fun setGoodsCollectState(goods: GoodsInfo) {
        collectCheckBox?.apply {
            isChecked = goods.isChecked
        }
    }

    /**
     * One adapter per holder, so the item click listener set once stays attached across rebinds.
     */
    private val colorStyleAdapter: ColorStyleAdapter by lazy(LazyThreadSafetyMode.NONE) {
        ColorStyleAdapter()
    }

    /**
     * The tag shows only when getTagResourceId returns a positive resource id.
     */
    private fun setGoodsTag(goods: GoodsInfo) {
        tagImageView?.apply {
            val tagResourceId = goods.getTagResourceId()
            setImageResource(tagResourceId)
            isVisible = tagResourceId > 0
        }
    }

    /**
     * showDiscountVisibility supplies a View visibility constant directly; the text is updated
     * only when it is VISIBLE.
     */
    private fun setDiscountLabel(goods: GoodsInfo) {
        discountTextView?.apply {
            visibility = goods.showDiscountVisibility
            if (visibility == View.VISIBLE) {
                text = goods.showDiscount
            }
        }
    }

    /**
     * Shown only when priceInfo.viewMarketPrice is positive; a null priceInfo counts as zero and
     * hides it.
     */
    private fun setMarketPrice(goods: GoodsInfo) {
        marketPriceTextView?.apply {
            visibility = if ((goods.priceInfo?.viewMarketPrice ?: 0) > 0) {
                View.VISIBLE
            } else {
                View.GONE
            }
            if (visibility == View.VISIBLE) {
                text = goods.showMarketPrice
            }
        }
    }

    /**
     * getViewOrNull looks the label up by id and yields null when the layout lacks it, so both
     * labels are optional.
     */
    private fun setFinalPrice(goods: GoodsInfo) {
        finalPriceTextView?.apply {
            val appOnlyLabel = getViewOrNull<AppCompatTextView>(R.id.goods_app_only_price_label_view)
            val webOnlyLabel = getViewOrNull<AppCompatTextView>(R.id.goods_web_price_label_view)

            // Range prices are HTML-formatted text in the primary color and always hide the market
            // price; only the app-only label may appear.
            if (goods.isRangePrice) {
                setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                text = Html.fromHtml(goods.getShowRangePrice())
                visibility = View.VISIBLE
                if (appOnlyLabel != null && goods.isAppOnlyPrice) {
                    appOnlyLabel.visibility = View.VISIBLE
                    webOnlyLabel?.visibility = View.GONE
                    marketPriceTextView?.visibility = View.GONE
                } else {
                    appOnlyLabel?.visibility = View.GONE
                    webOnlyLabel?.visibility = View.GONE
                    marketPriceTextView?.visibility = View.GONE
                }
            } else {
                if (goods.priceInfo != null) {
                    visibility = View.VISIBLE
                    text = goods.getShowFinalPrice()
                    // App-only single prices show both labels and a struck-through market price,
                    // and color the final price red.
                    if (appOnlyLabel != null && goods.isAppOnlyPrice) {
                        appOnlyLabel.visibility = View.VISIBLE
                        webOnlyLabel?.visibility = View.VISIBLE
                        marketPriceTextView?.visibility = View.VISIBLE
                        // Here paint is the final price view's paint from the apply receiver, so
                        // the market price gets those flags plus strike-through and anti-aliasing.
                        marketPriceTextView?.paint?.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                        marketPriceTextView?.text = goods.showMarketPrice
                        setTextColor(ContextCompat.getColor(context, R.color.base_red_color))
                    } else {
                        appOnlyLabel?.visibility = View.GONE
                        webOnlyLabel?.visibility = View.GONE
                        // Without the app-only label, the price turns red with a struck-through
                        // market price only when a market price or discount is already visible.
                        if (marketPriceTextView?.visibility == View.VISIBLE || discountTextView?.visibility == View.VISIBLE) {
                            marketPriceTextView?.paint?.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                            setTextColor(ContextCompat.getColor(context, R.color.base_red_color))
                        } else {
                            setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
                        }
                    }
                } else {
                    // INVISIBLE rather than GONE keeps the price's space in the layout when there
                    // is no price info.
                    visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * The icon follows mixMatchVisibility; if the save message is empty only the text view is
     * hidden again, and the icon keeps the visibility set here.
     */
    private fun setMixMatchTag(goods: GoodsInfo) {
        mixMatchTagView?.apply {
            visibility = goods.mixMatchVisibility
            mixMatchIconView?.visibility = visibility

            if (visibility == View.VISIBLE) {
                val saveMessage = goods.mixMatchInfo?.saveMessage
                if (saveMessage.isNullOrEmpty()) {
                    visibility = View.GONE
                } else {
                    text = saveMessage
                }
            }
        }
    }

    /**
     * The label follows the progress bar's visibility, which is visible only when flashSaleInfo is
     * non-null.
     */
    private fun setFlashSale(goods: GoodsInfo) {
        flashSaleProgressBar?.isVisible = goods.flashSaleInfo != null
        flashSaleProgressBar?.apply {
            goods.flashSaleInfo?.apply {
                setProgress((width * 100).toInt())
                flashSaleLabelView?.text = leftNumberLabel
            }

            flashSaleLabelView?.visibility = visibility
        }
    }

    /**
     * Starts the pre-order countdown; returns true when the pre-order has already ended.
     */
    fun updatePreOrderTime(preOrderInfo: PresaleInfo?): Boolean {
        preOrderInfo ?: return false

        // The end timestamp is in seconds, matching currentTimeMillis divided by 1000. Example:
        // ending at 1000 with now at 1200 gives -200, clamped to 0, so the method returns true.
        val interval = (preOrderInfo.endTimeStamp - System.currentTimeMillis() / 1000).let {
            if (it <= 0L) {
                0L
            } else {
                it
            }
        }

        // Without a countdown view it returns false even for an ended pre-order; otherwise the
        // countdown is started with the raw end timestamp in both cases.
        val countdownView = preOrderCountdownView ?: return false
        countdownView.start(preOrderInfo.endTimeStamp)

        return interval <= 0L
    }

    /**
     * Nothing here runs when the layout lacks the pre-order progress bar. The goal, countdown
     * title and countdown views then copy the bar's visibility, which is visible only when
     * presaleInfo exists.
     */
    private fun setPreOrder(goods: GoodsInfo) {
        preOrderProgressBar?.let {
            it.isVisible = goods.presaleInfo != null
            it.apply {
                goods.presaleInfo?.apply {
                    progress = percentNumber
                    // For example, a leftNum of 12 shows "12 pc(s) to the goal".
                    preOrderGoalView?.text = "$leftNum pc(s) to the goal"
                }
                updatePreOrderTime(goods.presaleInfo)
            }

            preOrderGoalView?.visibility = it.visibility
            preOrderCountdownTitleView?.visibility = it.visibility
            preOrderCountdownView?.visibility = it.visibility
        }
    }

    /**
     * Hidden when multipleName is null or empty, or when multipleInfo exists with isShow equal to
     * 0; the text is set only in the visible branch.
     */
    private fun setMultipleInfo(goods: GoodsInfo) {
        multipleInfoLabelView?.apply {
            visibility = if (goods.multipleInfo?.multipleName.isNullOrEmpty()
                || (null != goods.multipleInfo && goods.multipleInfo?.isShow == 0)) {
                View.GONE
            } else {
                text = goods.multipleInfo?.multipleName
                View.VISIBLE
            }
        }
    }

    /**
     * Shows moreSizeLabel as text, or hides the view when it is null or empty.
     */
    private fun setPlusSizeLabel(goods: GoodsInfo) {
        plusSizeLabelView?.apply {
            visibility = if (goods.moreSizeLabel.isNullOrEmpty()) {
                View.GONE
            } else {
                text = goods.moreSizeLabel
                View.VISIBLE
            }
        }
    }

    /**
     * The same activityContent is loaded as an image URL for image activities and shown as text
     * for label activities; each view is decided on its own.
     */
    private fun setActivityInfo(goods: GoodsInfo) {
        activityImageView?.apply {
            visibility = if (null != goods.goodsActivityInfo && goods.goodsActivityInfo?.isImageActivity() == true) {
                setImageUrl(goods.goodsActivityInfo?.activityContent)
                View.VISIBLE
            } else {
                View.GONE
            }
        }
        activityLabelView?.apply {
            visibility = if (null != goods.goodsActivityInfo && goods.goodsActivityInfo?.isLabelActivity() == true) {
                text = goods.goodsActivityInfo?.activityContent
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * A null paidMemberInfo counts as 0 off and hides the label; for example, an off of 15 shows
     * "-15%".
     */
    private fun setClubInfo(goods: GoodsInfo) {
        clubOffLabelView?.apply {
            val off = goods.paidMemberInfo?.off ?: 0
            visibility = if (off > 0) {
                text = "-$off%"
                View.VISIBLE
            } else {
                View.GONE
            }
        }
    }

    /**
     * Binds each SameStyle through data binding, using iconThumb with goodsThumb as the fallback
     * image and selected > 0 as the button's selected state.
     */
    class ColorStyleAdapter() : BaseQuickAdapter<SameStyle, BaseDataBindingHolder<GoodsLayoutDetailSameStyleViewSmallBinding>>(
        R.layout.goods_layout_detail_same_style_view_small
    ) {
        override fun convert(holder: BaseDataBindingHolder<GoodsLayoutDetailSameStyleViewSmallBinding>, item: SameStyle) {
            holder.dataBinding?.apply {
                url = item.iconThumb ?: item.goodsThumb
                sameStyleButton.isSelected = item.selected > 0
                executePendingBindings()
            }
        }

        /**
         * Handles the payload updates sent from the click listener, re-applying only the selected
         * state on the bound button.
         */
        override fun convert(
            holder: BaseDataBindingHolder<GoodsLayoutDetailSameStyleViewSmallBinding>,
            item: SameStyle,
            payloads: List<Any>
        ) {
            super.convert(holder, item, payloads)
            holder.dataBinding?.apply {
                sameStyleButton.isSelected = item.selected > 0
            }
        }
    }
}
