/*
 * Describes each section of the goods detail screen as one subtype of a single sealed hierarchy,
 * so the code that builds or binds the screen can branch on the row type and read only the data
 * that row needs. Most subtypes wrap the whole GoodsDetailData. Others carry just a title, a
 * GoodsInfo list, presale or paid-member info, or recommend data. The horizontal goods lists share
 * an open base class that holds their title.
 */
package com.yz.goods.detail.binder

import com.yz.goods.bean.GoodsDetailData
import com.yz.goods.bean.GoodsDetailRecommend
import com.yz.goods.bean.GoodsImageInfo
import com.yz.goods.bean.GoodsInfo
import com.yz.goods.bean.PresaleInfo
import com.yz.goods.bean.RecommendWord
import com.yz.router.bean.PaidMemberInfo

/**
 * Being sealed, every direct subtype is known at compile time, so a when over this type can be
 * exhaustive without an else branch. The data-class subtypes compare by their fields, while
 * HorizontalGoodsListViewType is a plain open class and compares by identity.
 */
sealed class GoodsDetailViewType {

    /**
     * 商品详情图片列表
     */
    data class GoodsImageListViewType(
        val list: List<GoodsImageInfo>?,
        val flashSaleEndTime: Long = 0
    ) : GoodsDetailViewType()

    /**
     * 基本信息布局
     */
    data class GoodsBasicInfoViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 预售商品信息
     */
    data class PresaleInfoViewType(
        val presaleInfo: PresaleInfo
    ) : GoodsDetailViewType()
    /**
     * 商品详情尺码规格选择
     */
    data class SizeSpecChooseViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 搭配单品布局
     */
    data class GoodsMatchViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 运费、运输方式等
     */
    data class ShippingViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 商品详情信息
     */
    data class GoodsDetailInfoViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 付费会员信息
     */
    data class PaidMemberInfoViewType(
        val info: PaidMemberInfo
    ) : GoodsDetailViewType()

    /**
     * 已购买的付费会员信息
     */
    data class PurchasedPaidMemberInfoViewType(
        val info: PaidMemberInfo
    ) : GoodsDetailViewType()

    /**
     * 横向商品列表
     */
    open class HorizontalGoodsListViewType(
        open val title: String
    ) : GoodsDetailViewType()
    /**
     * A data class must declare its properties in its primary constructor, so title is redeclared
     * here with override. Every read of title returns this override, and it takes part in equals,
     * hashCode and copy.
     */
    data class BuyItWithViewType(override val title: String) : HorizontalGoodsListViewType(title)
    /**
     * Built the same way as BuyItWithViewType, but the generated equals also checks the class. A
     * row of this type and a BuyItWithViewType row with the same title are therefore unequal and
     * can be told apart.
     */
    data class MayWeSuggestViewType(override val title: String) : HorizontalGoodsListViewType(title)

    /**
     * 带标题的商品列表
     */
    data class GoodsListViewType(
        val title: String,
        val list: List<GoodsInfo>
    ) : GoodsDetailViewType()

    /**
     * 带标题的推荐商品列表
     */
    data class SuggestGoodsListViewType(
        val title: String,
        val list: List<GoodsInfo>
    ) : GoodsDetailViewType()

    /**
     * 分页商品列表
     */
    data class PageGoodsListViewType(
        val title: String
    ) : GoodsDetailViewType()

    /**
     * 各种模块的标题头
     */
    data class HeaderViewType(
        val title: String
    ) : GoodsDetailViewType()

    /**
     * 商品评价
     */
    data class GoodsReviewViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 图片广告
     */
    data class ImageAdViewType(
        val goodsDetailData: GoodsDetailData
    ) : GoodsDetailViewType()

    /**
     * 底部tab
     */
    data class BottomTabViewType(
        val recommendData: GoodsDetailRecommend
    ) : GoodsDetailViewType()

    /**
     * 底部显示的item单个商品
     */
    data class BottomGoodsListViewType(
        val recommendData: GoodsDetailRecommend,
        val recommendWords: List<RecommendWord>?
    ) : GoodsDetailViewType()
}
