/*
 * Shows a bottom dialog, 80% of screen height, that lists goods similar to an item. A caller
 * passes the list with setGoodsList, and initView hands it to the adapter once, so the list must
 * be set before the view is built. onViewCreated whitens the sheet's container and moves the title
 * to the start with a 20dp margin.
 */
package com.yz.bag.dialog

import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.lifecycleScope
import com.yz.bag.R
import com.yz.bag.databinding.BagDialogFindSimilarBinding
import com.yz.common.view.dialog.CommonBottomDialogFragment
import com.yz.goods.adapter.GoodsAdapter
import com.yz.goods.bean.GoodsInfo

/**
 * 弹框底部抽屉拉出来的商品，屏幕自上而下占80%左右高度
 */
class BottomFindSimilarDialog : CommonBottomDialogFragment<BagDialogFindSimilarBinding>() {

    companion object {
        fun newInstance(): BottomFindSimilarDialog {
            return BottomFindSimilarDialog()
        }
    }

    /**
     * This may be null, and it is passed to the adapter as is.
     */
    private var goodsList: List<GoodsInfo>? = null

    fun setGoodsList(list: List<GoodsInfo>?) {
        goodsList = list
    }

    //显示商品列表
    private val goodsAdapter: GoodsAdapter by lazy(LazyThreadSafetyMode.NONE) {
        // The adapter is built on first access in initView and is bound to this dialog's
        // lifecycleScope and the similar-goods item layout.
        GoodsAdapter(
            lifecycleScope,
            0,
            R.layout.bag_item_find_similar_goods_view
        )
    }

    override fun setCustomHeight() {
        // 0.8f is the fraction of screen height, so on a 2000px screen the sheet is about 1600px
        // tall.
        setCustomHeight(0.8f)
    }

    override fun getLayoutId(): Int {
        return R.layout.bag_dialog_find_similar
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (binding.root.parent as ViewGroup).setBackgroundColor(Color.WHITE)
        // The cast assumes the title sits in a FrameLayout; requestLayout makes the new gravity
        // and margin take effect.
        val layoutParams = titleView.layoutParams as FrameLayout.LayoutParams
        layoutParams.gravity = Gravity.START or Gravity.CENTER_VERTICAL
        layoutParams.marginStart = resources.getDimensionPixelSize(R.dimen.dp_20)
        titleView.requestLayout()
    }

    override fun initView() {
        // This turns off the add-to-cart result dialog for items in this list.
        goodsAdapter.isShowAddCartResultDialog = false
        binding.recyclerView.adapter = goodsAdapter
        // The list is pushed only here, so a later call to setGoodsList does not refresh an open
        // dialog.
        goodsAdapter.setList(goodsList, null)
    }
}
