/*
 * Renders gift goods rows and lets each row add its gift to the cart, either directly or after a
 * size is picked from a popup. convert binds the item, and setAddCartButton then switches the
 * button between a "GOT" state and an add state. Whether the add state is enabled depends on
 * isUse, remainQuantity and goodsType. A click goes to addCart, which gathers the item's size
 * values: with none it calls the base adapter's directAddToCart, otherwise it shows one reused
 * SizeSelectorPopupWindow whose item click makes that same call. setButtonText and
 * setRemainQuantity must run before rows bind, because binding reads them.
 */
package com.yz.bag.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import androidx.appcompat.widget.AppCompatButton
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.core.widget.PopupWindowCompat
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.yz.bag.R
import com.yz.bag.databinding.BagItemGiftViewBinding
import com.yz.common.view.LineDividerItemDecoration
import com.yz.goods.adapter.BaseGoodsDataBindingAdapter
import com.yz.goods.bean.AddToCartResultData
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorFilterInfo
import kotlin.LazyThreadSafetyMode

class BagGiftAdapter(lifecycleScope: LifecycleCoroutineScope, private val goodsType: Int = 0) :
    BaseGoodsDataBindingAdapter<BagItemGiftViewBinding>(lifecycleScope, R.layout.bag_item_gift_view) {

    /**
     * Created on first use from the adapter context and shared by every row shown in the got
     * state.
     */
    private val gotIconDrawable: Drawable? by lazy(LazyThreadSafetyMode.NONE) {
        ContextCompat.getDrawable(context, R.mipmap.buy_successful)?.apply {
            setBounds(0, 0, 16, 16)
        }
    }
    private var addCallback: OnAddToShoppingCartCallback? = null
    /**
     * Gift stock left; zero disables the add button on usable items unless goodsType is 1.
     */
    private var remainQuantity: Int = 0
    /**
     * Created on the first size selection and reused for every later click, so its width comes
     * from the first button only.
     */
    private var sizeSelectorPopupWindow: SizeSelectorPopupWindow? = null
    private var buttonText: String? = null

    init {
        // Set false so adds from this list skip the base adapter's add-to-cart result dialog.
        isShowAddCartResultDialog = false
    }

    fun setRemainQuantity(remainQuantity: Int) {
        this.remainQuantity = remainQuantity
    }

    override fun convert(holder: BaseDataBindingHolder<BagItemGiftViewBinding>, item: GoodsInfo) {
        holder.itemView.tag = item
        holder.dataBinding?.apply {
            this.item = item
            executePendingBindings()
            addCartButton.text = buttonText
            // Only items not yet marked exposed pass their data and this adapter to the image's
            // exposure setup; exposed ones pass nulls.
            if (item.isExposed) {
                imageView.initExposureDataInRecyclerView(null, null)
            } else {
                imageView.initExposureDataInRecyclerView(item, this@BagGiftAdapter)
            }
            // The strike-through flag is OR'ed into the existing paint flags, so other flags
            // survive and repeated binds change nothing.
            marketPriceView.paint.flags = marketPriceView.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            // isUse above zero shows the market price and hides the tips; otherwise the reverse.
            marketPriceView.isVisible = item.isUse > 0
            tipsView.isVisible = !(item.isUse > 0)
            setAddCartButton(addCartButton, item)
        }
    }

    /**
     * Views are recycled, so each branch resets text, colour, drawable, background, padding,
     * listener and enabled state, and nothing carries over from a previous row.
     */
    private fun setAddCartButton(addCartButton: AppCompatButton, item: GoodsInfo) {
        if (item.isAddedToCart) {
            addCartButton.text = "GOT"
            addCartButton.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
            addCartButton.setCompoundDrawablesWithIntrinsicBounds(gotIconDrawable, null, null, null)
            addCartButton.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.bag_gift_got_button_background_color
                )
            )
            // With no listener, the got button does nothing when tapped even though it stays
            // enabled.
            addCartButton.setOnClickListener(null)
            addCartButton.setPadding(
                context.resources.getDimensionPixelSize(R.dimen.dp_48),
                0,
                context.resources.getDimensionPixelSize(R.dimen.dp_48),
                0
            )
            addCartButton.isEnabled = true
        } else {
            addCartButton.text = buttonText
            addCartButton.setPadding(0, 0, 0, 0)
            addCartButton.setTextColor(Color.WHITE)
            addCartButton.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            addCartButton.setBackgroundResource(R.drawable.base_selector_button_background)
            addCartButton.setOnClickListener {
                addCart(it, item)
            }
            // Enabled only when isUse > 0 and either stock remains or goodsType is 1. For example,
            // isUse 1, remainQuantity 0 and goodsType 0 give a disabled button, while goodsType 1
            // with the same values gives an enabled one.
            addCartButton.isEnabled = if (item.isUse > 0) {
                if (remainQuantity > 0 || goodsType == 1) {
                    true
                } else {
                    false
                }
            } else {
                false
            }
        }
    }

    /**
     * After the base handling, notifies the registered callback; nothing happens when none is set.
     */
    override fun onAddToShoppingCartSuccess(result: AddToCartResultData?) {
        super.onAddToShoppingCartSuccess(result)
        addCallback?.onAddSuccess()
    }

    /**
     * Size values and extended size values are merged into one list. A spec that is missing or has
     * no sizes adds directly; two sizes plus one extended size show a popup with three rows.
     */
    fun addCart(button: View, goodsInfo: GoodsInfo) {
        val sizeSpecList = arrayListOf<SizeColorFilterInfo>()
        val goodsSpec = goodsInfo.goodsSpec
        goodsSpec?.size?.values?.let { sizeSpecList.addAll(it) }
        goodsSpec?.size?.extend?.values?.let { sizeSpecList.addAll(it) }
        if (sizeSpecList.size == 0) {
            directAddToCart(
                goodsInfo.goodsId,
                goodsInfo.groupGoodsId,
                goodsInfo.goodsSpec,
                goodsType
            )
        } else {
            showSizeSelectorPopupWindow(button, goodsInfo, sizeSpecList)
        }
    }

    private fun showSizeSelectorPopupWindow(
        button: View,
        goodsInfo: GoodsInfo,
        sizeSpecList: List<SizeColorFilterInfo>
    ) {
        if (sizeSelectorPopupWindow == null) {
            sizeSelectorPopupWindow = SizeSelectorPopupWindow(context, button.measuredWidth)
        }
        sizeSelectorPopupWindow?.apply {
            setGoodsInfo(goodsInfo)
            setSizeSpecList(sizeSpecList)
            // The x offset of -button.left aligns the popup with the parent's left edge. The y
            // offset lifts it by the content height plus the button height, so it sits above the
            // button. The content height is the one measured in setSizeSpecList, which must
            // therefore run first.
            PopupWindowCompat.showAsDropDown(
                this,
                button,
                -button.left,
                -contentView.measuredHeight - button.measuredHeight,
                Gravity.START
            )
        }
    }

    fun setOnAddToShoppingCartCallback(addCallback: OnAddToShoppingCartCallback?) {
        this.addCallback = addCallback
    }

    fun setButtonText(text: String) {
        buttonText = text
    }

    interface OnAddToShoppingCartCallback {
        fun onAddSuccess()
    }

    /**
     * Inner class so its item click can call the outer adapter's directAddToCart and read
     * goodsType.
     */
    inner class SizeSelectorPopupWindow constructor(
        private val context: Context,
        windowWidth: Int = ViewGroup.LayoutParams.MATCH_PARENT
    ) : PopupWindow(context) {

        private var goodsInfo: GoodsInfo? = null
        private val sizeSpecAdapter: SizeSpecAdapter by lazy(LazyThreadSafetyMode.NONE) { SizeSpecAdapter() }

        init {
            this.width = windowWidth
            this.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // Being focusable and outside-touchable lets a tap outside or the back key dismiss the
            // popup.
            this.isOutsideTouchable = true
            this.isFocusable = true
            this.setBackgroundDrawable(ColorDrawable(Color.WHITE))
            val contentView = LayoutInflater.from(context).inflate(
                R.layout.bag_layout_gift_size,
                null
            ) as RecyclerView
            initRecyclerView(contentView)
            this.contentView = contentView
        }

        /**
         * Turns a layout-param width or height into a measure spec: WRAP_CONTENT becomes
         * UNSPECIFIED, and any other value becomes EXACTLY.
         */
        private fun makeDropDownMeasureSpec(measureSpec: Int): Int {
            val mode = if (measureSpec == ViewGroup.LayoutParams.WRAP_CONTENT) {
                View.MeasureSpec.UNSPECIFIED
            } else {
                View.MeasureSpec.EXACTLY
            }
            return View.MeasureSpec.makeMeasureSpec(
                View.MeasureSpec.getSize(measureSpec),
                mode
            )
        }

        private fun initRecyclerView(view: RecyclerView) {
            view.adapter = sizeSpecAdapter
            view.addItemDecoration(
                LineDividerItemDecoration(context)
            )
            // A click dismisses the popup and marks only the clicked entry selected. The entries
            // are the same objects that goodsInfo.goodsSpec holds, so the choice is visible
            // through the spec handed to directAddToCart. If no goods are set, the ids fall back
            // to 0.
            sizeSpecAdapter.setOnItemClickListener { _, _, position ->
                dismiss()
                sizeSpecAdapter.data.forEachIndexed { index, sizeSpecFilterInfo ->
                    sizeSpecFilterInfo.selected = index == position
                }
                this@BagGiftAdapter.directAddToCart(
                    goodsInfo?.goodsId ?: 0,
                    goodsInfo?.groupGoodsId ?: 0,
                    goodsInfo?.goodsSpec,
                    goodsType
                )
            }
        }

        fun setSizeSpecList(list: List<SizeColorFilterInfo>) {
            sizeSpecAdapter.setList(list)
            // Measuring right after the data changes gives showAsDropDown a current measuredHeight
            // for its offset.
            contentView.measure(
                makeDropDownMeasureSpec(width),
                makeDropDownMeasureSpec(height)
            )
        }

        fun setGoodsInfo(goodsInfo: GoodsInfo) {
            this.goodsInfo = goodsInfo
        }
    }
}
