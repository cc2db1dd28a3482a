/*
 * Binds the header row with two tab labels, recommended and favorites, and keeps their styles
 * mutually exclusive. Tapping a label restyles both labels and sends payload 1 or 2 through
 * notifyItemChanged to the row right after the header. These values match the ones
 * RecommendBinder's payload convert checks.
 */
package com.yz.bag.binder

import android.graphics.Paint
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.bag.R

class RecommendTextBinder : QuickItemBinder<BagItemViewType.Recommend>() {

    override fun getLayoutId() = R.layout.bag_layout_recommend_text_view

    /**
     * Each new holder starts with the recommended tab styled as selected. Its click listeners are
     * attached here once, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val recommendTextView = holder.getView<AppCompatTextView>(R.id.recommend_text_view)
        val myFavoritesTextView = holder.getView<AppCompatTextView>(R.id.my_favorites_text_view)
        selectRecommendView(recommendTextView, myFavoritesTextView)
        recommendTextView.setOnClickListener {
            selectRecommendView(recommendTextView, myFavoritesTextView)
            notifyGoodsListRefresh(holder, 1)
        }

        myFavoritesTextView.setOnClickListener {
            selectFavoritesView(recommendTextView, myFavoritesTextView)
            notifyGoodsListRefresh(holder, 2)
        }
        return holder
    }

    /**
     * There is nothing to bind from the data, because all state is set when the holder is created.
     */
    override fun convert(holder: BaseViewHolder, data: BagItemViewType.Recommend) {

    }

    /**
     * The selected label gets the primary color and an underline, and is disabled so tapping it
     * again sends no refresh. The other label is reset to the tertiary color and stays clickable.
     */
    private fun selectRecommendView(recommendTextView: AppCompatTextView, myFavoritesTextView: AppCompatTextView) {
        recommendTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        recommendTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        recommendTextView.isEnabled = false

        myFavoritesTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorTertiary))
        myFavoritesTextView.paint.flags = Paint.ANTI_ALIAS_FLAG
        myFavoritesTextView.isEnabled = true
    }

    /**
     * Mirrors selectRecommendView with the two labels' roles swapped.
     */
    private fun selectFavoritesView(recommendTextView: AppCompatTextView, myFavoritesTextView: AppCompatTextView) {
        myFavoritesTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorPrimary))
        myFavoritesTextView.paint.flags = Paint.UNDERLINE_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
        myFavoritesTextView.isEnabled = false

        recommendTextView.setTextColor(ContextCompat.getColor(context, R.color.textColorTertiary))
        recommendTextView.paint.flags = Paint.ANTI_ALIAS_FLAG
        recommendTextView.isEnabled = true
    }

    private fun notifyGoodsListRefresh(holder: BaseViewHolder, payload: Int) {
        // 通知紧随其后的商品列表项刷新
        val position = holder.bindingAdapterPosition + 1
        // Stops when no item follows the header. Passing the payload makes the next row take the
        // payload convert path instead of a full rebind.
        if (adapter.getItemOrNull(position) == null) {
            return
        }
        adapter.notifyItemChanged(position, payload)
    }
}
