/*
 * Binds one cart goods row. The companion's initAction wires the row's click, check and counter
 * listeners once per binding. Each listener reads the current GoodsInfo through getItem when the
 * event fires, so a reused view acts on whatever item is bound at that moment, and forwards the
 * event to the BagFragment or its view model. The instance's initData then fills the binding for a
 * given item: the tag label, the counter, the size and colour spec text, and the gift limits.
 */
package com.yz.bag.adapter

import android.content.Context
import androidx.core.view.isVisible
import com.alibaba.android.arouter.launcher.ARouter
import com.yz.bag.BagFragment
import com.yz.bag.R
import com.yz.bag.databinding.BagItemGoodsViewBinding
import com.yz.common.view.CounterView
import com.yz.common.view.setTextWithDrawable
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.SizeColorFilterInfo
import kotlin.LazyThreadSafetyMode

class BagGoodsViewHelper(private val fragment: BagFragment) {

    companion object {
        /**
         * getItem is read at event time, not when the listener is created, so it can be wired
         * before any data is bound; every handler simply returns when getItem yields null.
         */
        fun initAction(
            fragment: BagFragment,
            binding: BagItemGoodsViewBinding,
            getItem: () -> GoodsInfo?,
        ) {
            binding.imageView.setOnClickListener {
                val item: GoodsInfo = getItem.invoke() ?: return@setOnClickListener
                // Items with any positive outOfStock do not open the detail page; zero or below
                // navigates with the item's goodsId and groupGoodsId.
                if (item.outOfStock > 0) {
                    return@setOnClickListener
                }
                ARouter.getInstance()
                    .build("/goods/detail")
                    .withInt("goodsId", item.goodsId)
                    .withInt("groupGoodsId", item.groupGoodsId)
                    .navigation()
            }
            binding.collectCheckBox.setOnCheckedChangeListener { buttonView, isChecked ->
                if (!buttonView.isPressed) {
                    return@setOnCheckedChangeListener
                }

                val item: GoodsInfo = getItem.invoke() ?: return@setOnCheckedChangeListener
                fragment.onCheckedChanged(buttonView, item, isChecked)
            }
            binding.counterView.setOnCountChangedListener(object : CounterView.OnCountChangedListener {
                // Each count change goes straight to the view model, keyed by cartRecordId, with
                // no batching here.
                override fun onCountChanged(count: Int) {
                    val item: GoodsInfo = getItem.invoke() ?: return
                    fragment.viewModel.updateCartGoodsCount(item.cartRecordId, count)
                }

                // The counter's delete and removeButton both go through the same confirm dialog
                // rather than deleting directly.
                override fun onDelete() {
                    val item: GoodsInfo = getItem.invoke() ?: return
                    fragment.showDeleteConfirmDialog(item)
                }
            })
            binding.specTextView.setOnClickListener {
                val item: GoodsInfo = getItem.invoke() ?: return@setOnClickListener
                fragment.updateGoodsSpec(item)
            }
            binding.removeButton.setOnClickListener {
                val item: GoodsInfo = getItem.invoke() ?: return@setOnClickListener
                fragment.showDeleteConfirmDialog(item)
            }
        }
    }

    /**
     * This is resolved on first use without locking, so the first read must happen on the main
     * thread while the fragment is attached, since requireContext throws otherwise.
     */
    private val context: Context by lazy(LazyThreadSafetyMode.NONE) {
        fragment.requireContext()
    }

    fun initData(binding: BagItemGoodsViewBinding, item: GoodsInfo) {
        binding.item = item
        // Flushing now applies any values set by the layout expressions before the manual
        // overrides below, rather than after them.
        binding.executePendingBindings()

        // App-only price wins over price guarantee, so an item with both shows only the discount
        // label. showPriceGuarantee must equal exactly 1, and with neither the tag is hidden.
        binding.secondTagView.isVisible = when {
            item.isAppOnlyPrice -> {
                binding.secondTagView.text = item.appOnlyDiscount?.label
                true
            }
            item.showPriceGuarantee == 1 -> {
                binding.secondTagView.setText(R.string.goods_text_price_guarantee)
                true
            }
            else -> {
                false
            }
        }

        setCounterView(item, binding.counterView)

        setSizeSpecView(item, binding)

        // This runs after setCounterView, so the cap of 1 replaces the stockNumber maximum set
        // there; other isGift values keep the stock-based limit.
        if (listOf(1, 21, 24, 27).contains(item.isGift)) {
            //部分商品不能再数量
            binding.specTextView.isEnabled = false
            binding.counterView.setMaxCount(1)
        } else {
            binding.specTextView.isEnabled = true
        }
    }

    /**
     * The selected size is taken from the main list first and from the extend list as a fallback.
     * When neither has a selection, the view shows only the colour, is hidden if that is empty,
     * and is disabled so its click does nothing.
     */
    private fun setSizeSpecView(item: GoodsInfo, binding: BagItemGoodsViewBinding) {
        with(binding.specTextView) {
            val sizeSpecs: List<SizeColorFilterInfo>? = item.sizeColorList?.size?.values
            val extendSizeSpecs: List<SizeColorFilterInfo>? = item.sizeColorList?.size?.extend?.values

            val info = sizeSpecs?.find { it.selected } ?: extendSizeSpecs?.find { it.selected }
            val colorValue: String = item.colorInfo?.value ?: ""
            if (info == null) {
                isVisible = colorValue.isNotEmpty()
                isEnabled = false
                text = colorValue
                return
            }
            isVisible = true
            isEnabled = true

            val sizeValue = formatSizeSpecLabel(info.formatLabel)

            val drawableSize = this@BagGoodsViewHelper.context.resources.getDimensionPixelSize(R.dimen.dp_14)
            //上衣和下装分别显示尺码
            if (item.sizeColorList?.size?.extendType == 2) {
                // topSize reuses info, which is the main-list selection when one exists, while
                // bottomSize always comes from the extend list. For example, colour Red with top
                // "S | M" and no extend selection gives "Red | Top:S/M\nBottom:".
                val extendInfo = extendSizeSpecs?.find { it.selected }

                val topSize = sizeValue
                val bottomSize = formatSizeSpecLabel(extendInfo?.formatLabel)
                val text = "${colorValue} | Top:${topSize}\nBottom:${bottomSize}"
                setTextWithDrawable(
                    text,
                    R.mipmap.review_icon_edit,
                    R.dimen.dp_8,
                    false,
                    drawableSize,
                    drawableSize,
                )
            } else {
                // Without a colour the text is the size alone, with no leading separator.
                var text = sizeValue
                if (colorValue.isNotEmpty()) {
                    text = "${colorValue} | ${sizeValue}"
                }
                setTextWithDrawable(
                    text,
                    R.mipmap.review_icon_edit,
                    R.dimen.dp_8,
                    false,
                    drawableSize,
                    drawableSize,
                )
            }
        }
    }

    /**
     * Pipes become slashes, then every space is stripped: "S | M" turns into "S / M" and then
     * "S/M". A null label yields an empty string.
     */
    private fun formatSizeSpecLabel(label: String?): String {
        return label
            ?.replace("|", "/")
            ?.replace(" ", "")
            ?: ""
    }

    private fun setCounterView(item: GoodsInfo, counterView: CounterView) {
        // Sold-out rows only hide the counter and leave its old count and limit untouched.
        // In-stock rows get the count goodsNumber and the maximum stockNumber.
        if (item.outOfStock > 0) {
            //售罄
            counterView.isVisible = false
        } else {
            counterView.isVisible = true
            counterView.setCount(item.goodsNumber)
            counterView.setMaxCount(item.stockNumber)
        }
    }
}
