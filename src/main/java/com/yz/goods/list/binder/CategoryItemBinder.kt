/*
 * Shows a category row made of an optional top banner image above a nested RecyclerView of
 * recommended category entries. Every holder this binder creates shares one adapter.
 * onCreateViewHolder wires the spacing decoration, that adapter and its click handler once per
 * holder, and convert refreshes the banner and the list on each bind. Tapping a category opens a
 * dynamic link in the "list" page group, built from the entry's params with its name added under
 * "label". Entries whose params are null ignore taps.
 */
package com.yz.goods.list.binder

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.binder.QuickItemBinder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.yz.analytics.view.ExposureImageView
import com.yz.base.utils.DisplayUtil
import com.yz.common.link.DynamicLink
import com.yz.common.view.CommonItemDecoration
import com.yz.goods.R
import com.yz.goods.bean.DynamicImageURL
import com.yz.goods.list.GoodsListFragment
import com.yz.goods.list.GoodsListViewModel
import com.yz.goods.list.RecommendCategoryAdapter
import com.yz.router.bean.DynamicURL

class CategoryItemBinder(private val goodsListFragment: GoodsListFragment, private val viewModel: GoodsListViewModel) :
    QuickItemBinder<GoodsListViewItemType.CategoryList>() {

    /**
     * One adapter exists per binder, so setList in convert replaces the contents shown by every
     * holder using it. NONE mode takes no lock, so the first access must come from a single
     * thread.
     */
    private val categoryAdapter by lazy(mode = LazyThreadSafetyMode.NONE) {
        RecommendCategoryAdapter()
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_item_category_recycler_view
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateViewHolder(parent, viewType)
        val topView = holder.getView<RecyclerView>(R.id.top_recycler_view)
        topView.addItemDecoration(
            CommonItemDecoration(
                0,
                DisplayUtil.getDimen(context, R.dimen.dp_12)
            )
        )
        topView.adapter = categoryAdapter
        categoryAdapter.setOnItemClickListener { _, _, position ->
            val dynamicImageUrl = categoryAdapter.getItem(position)
            dynamicImageUrl.params?.let {
                // Copying into a new mutable map lets "label" be added without touching the
                // entry's own params map.
                val params = it.toMutableMap()
                params["label"] = dynamicImageUrl.name
                val dynamicUrl = DynamicURL(label = dynamicImageUrl.name, pageGroup = "list", params = params as Map<String, Any>)
                DynamicLink.open(dynamicUrl)
            }
        }
        return holder
    }

    override fun convert(holder: BaseViewHolder, data: GoodsListViewItemType.CategoryList) {
        val topBannerView = holder.getView<ExposureImageView>(R.id.top_banner_image_view)
        val imageUrl = data.topBanner?.mobileBannerImg
        // A missing or empty image hides the banner and removes the row click listener, so a
        // recycled holder never keeps opening an earlier banner's link.
        if (imageUrl.isNullOrEmpty()) {
            topBannerView.visibility = View.GONE
            holder.itemView.setOnClickListener(null)
        } else {
            topBannerView.visibility = View.VISIBLE
            Glide.with(topBannerView).load(imageUrl).into(topBannerView)
            // The whole row, not only the banner, opens the link. The !! holds because topBanner
            // is a val and a non-empty image URL was read from it.
            holder.itemView.setOnClickListener {
                DynamicLink.open(data.topBanner!!.url)
            }
        }

        val topView = holder.getView<RecyclerView>(R.id.top_recycler_view)
        // The list is set before the visibility check, so a null or empty list still clears
        // entries left over from a previous bind.
        categoryAdapter.setList(data.categoryList)
        if (data.categoryList.isNullOrEmpty()) {
            topView.visibility = View.GONE
        } else {
            topView.visibility = View.VISIBLE
        }
    }
}
