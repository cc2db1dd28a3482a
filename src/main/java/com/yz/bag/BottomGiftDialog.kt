/*
 * Bottom sheet that lists gift goods the user can add to the cart. Callers build it with
 * newInstance, which passes isFreeGift in the arguments, then call setButtonText,
 * setRemainQuantity and setGoodsList before it is shown. initView copies those values into the
 * adapter once, so later setter calls do not reach the list. When the adapter reports a successful
 * add through onAddSuccess, the dialog may post a bus event and then closes.
 */
package com.yz.bag

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.yz.bag.adapter.BagGiftAdapter
import com.yz.bag.databinding.BagDialogGiftBinding
import com.yz.base.bus.LiveDataBus
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.bean.GoodsInfo
import kotlin.LazyThreadSafetyMode

/**
 * 描述：向用户展示可以添加到购物车的赠品
 */
class BottomGiftDialog : CommonBottomDialogFragment<BagDialogGiftBinding>(),
    BagGiftAdapter.OnAddToShoppingCartCallback {

    /**
     * Read back from the arguments in onCreate, which runs before the lazy adapter is first used.
     */
    private var isFreeGift = false
    /**
     * This field and the two below live only in memory, not in the arguments.
     */
    private var buttonText: String = ""
    private var remainQuantity = 0
    private var goodsList: List<GoodsInfo>? = null

    /**
     * Built on first use in initView, so it sees the restored isFreeGift; the second argument is 1
     * for free gifts and 24 otherwise.
     */
    private val goodsAdapter: BagGiftAdapter by lazy(LazyThreadSafetyMode.NONE) {
        BagGiftAdapter(
            lifecycleScope,
            if (isFreeGift) 1 else 24
        )
    }

    companion object {
        fun newInstance(isFreeGift: Boolean = false): BottomGiftDialog {
            val dialog = BottomGiftDialog()
            val args = Bundle().apply {
                putBoolean("isFreeGift", isFreeGift)
            }
            dialog.arguments = args
            return dialog
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no arguments, isFreeGift stays false.
        arguments?.run {
            isFreeGift = getBoolean("isFreeGift")
        }
    }

    override fun setCustomHeight() {
        super.setCustomHeight(0.8f)
    }

    override fun getLayoutId(): Int = R.layout.bag_dialog_gift

    /**
     * Colors the root's parent, which the cast assumes is a ViewGroup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as ViewGroup).setBackgroundColor(
            ContextCompat.getColor(
                binding.root.context, R.color.base_content_color
            )
        )
    }

    override fun initView() {
        binding.recyclerView.adapter = goodsAdapter
        goodsAdapter.setButtonText(buttonText)
        goodsAdapter.setRemainQuantity(remainQuantity)
        goodsAdapter.setOnAddToShoppingCartCallback(this)
        // Only this id is registered, so the when below has a single branch.
        goodsAdapter.addChildClickViewIds(R.id.add_cart_button)
        goodsAdapter.setOnItemChildClickListener { _, view, position ->
            val data = goodsAdapter.getItem(position)
            when (view.id) {
                R.id.add_cart_button -> {
                    goodsAdapter.addCart(view, data)
                }
            }
        }

        // A null or empty list, or a first item without priceInfo, takes the explicit null
        // overload.
        if (goodsList?.firstOrNull()?.priceInfo == null) {
            goodsAdapter.setList(goodsList, null)
        } else {
            goodsAdapter.setList(goodsList)
        }
    }

    fun setButtonText(buttonText: String) {
        this.buttonText = buttonText
    }

    fun setRemainQuantity(remainQuantity: Int) {
        this.remainQuantity = remainQuantity
    }

    fun setGoodsList(goodsList: List<GoodsInfo>?) {
        this.goodsList = goodsList
    }

    /**
     * Free gifts skip the bus event; dismissAllowingStateLoss still closes the dialog if its state
     * is already saved.
     */
    override fun onAddSuccess() {
        if (!isFreeGift) {
            LiveDataBus.with("add_surprise_price_goods").setData(true)
        }
        dismissAllowingStateLoss()
    }

}
