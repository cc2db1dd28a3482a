/*
 * Shows a goods image gallery in a RecyclerView. Each row is bound with the item's original image
 * URL, or with imgUrl when imgOriginal is null.
 */
package com.yz.goods.detail

import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.base.extend.setImageUrl
import com.yz.goods.bean.GoodsImageInfo

class GoodsImageAdapter(layoutId: Int) :
    BaseQuickAdapter<GoodsImageInfo, BaseViewHolder>(layoutId) {

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Tells RecyclerView that adapter changes never resize it, so it can skip a full relayout
        // on updates.
        recyclerView.setHasFixedSize(true)
    }

    override fun convert(holder: BaseViewHolder, item: GoodsImageInfo) {
        // The item layout's root view must be an ImageView, or this cast throws
        // ClassCastException.
        val itemView = holder.itemView as ImageView
        itemView.setImageUrl(item.imgOriginal ?: item.imgUrl)
    }
}
